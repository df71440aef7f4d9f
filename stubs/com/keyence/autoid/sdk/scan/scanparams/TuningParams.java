// Stand-in for the scanner SDK of the handheld (no registry serves it; the device is not here):
// the reader's tuning state.
package com.keyence.autoid.sdk.scan.scanparams;

public class TuningParams {
    public boolean isTuned = false;
}
