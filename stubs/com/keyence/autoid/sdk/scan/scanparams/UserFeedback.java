// Stand-in for the scanner SDK of the handheld (no registry serves it; the device is not here):
// the device's own feedback settings.
package com.keyence.autoid.sdk.scan.scanparams;

import com.keyence.autoid.sdk.scan.scanparams.userfeedback.FeedbackParams;

public class UserFeedback {
    public FeedbackParams success;
    public FeedbackParams error;
    public FeedbackParams dataSend;
    public FeedbackParams ocrAlert;

    public UserFeedback() {
        setDefault();
    }

    public void setDefault() {
        success = new FeedbackParams();
        error = new FeedbackParams();
        dataSend = new FeedbackParams();
        ocrAlert = new FeedbackParams();
    }
}
