// Stand-in for the scanner SDK of the handheld (no registry serves it; the device is not here):
// trigger settings.
package com.keyence.autoid.sdk.scan.scanparams.scanParams;

public class Trigger {
    public enum TriggerMode {
        NORMAL, AUTO_OFF, TRIGGER_AT_RELEASE, HANDS_FREE
    }

    public TriggerMode triggerMode = TriggerMode.NORMAL;
}
