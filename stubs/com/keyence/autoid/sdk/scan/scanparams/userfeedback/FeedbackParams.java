// Stand-in for the scanner SDK of the handheld (no registry serves it; the device is not here):
// the device's own feedback for one kind of event.
package com.keyence.autoid.sdk.scan.scanparams.userfeedback;

public class FeedbackParams {
    public enum SoundType {
        DISABLE, ENABLE
    }

    public enum Led {
        DISABLE, ENABLE
    }

    public SoundType sound = SoundType.ENABLE;
    public boolean vibrator = true;
    public Led led = Led.ENABLE;
}
