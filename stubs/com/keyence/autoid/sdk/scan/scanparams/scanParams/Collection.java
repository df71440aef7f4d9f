// Stand-in for the scanner SDK of the handheld (no registry serves it; the device is not here):
// collection settings: how many codes make one read.
package com.keyence.autoid.sdk.scan.scanparams.scanParams;

public class Collection {
    public enum Method {
        ACCUMULATE, READ_AT_ONCE
    }

    public Method method = Method.ACCUMULATE;
    public int codeCountReadAtOnce = 1;
    public int codeCountAccumulate = 1;
    public boolean rejectSameCode = true;
}
