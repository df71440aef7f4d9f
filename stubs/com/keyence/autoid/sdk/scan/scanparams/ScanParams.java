// Stand-in for the scanner SDK of the handheld (no registry serves it; the device is not here):
// scan settings.
package com.keyence.autoid.sdk.scan.scanparams;

import com.keyence.autoid.sdk.scan.scanparams.scanParams.Collection;
import com.keyence.autoid.sdk.scan.scanparams.scanParams.Decoder;
import com.keyence.autoid.sdk.scan.scanparams.scanParams.Trigger;

public class ScanParams {
    public Trigger trigger;
    public Decoder decoder;
    public Collection collection;

    public ScanParams() {
        setDefault();
    }

    public void setDefault() {
        trigger = new Trigger();
        decoder = new Decoder();
        collection = new Collection();
    }
}
