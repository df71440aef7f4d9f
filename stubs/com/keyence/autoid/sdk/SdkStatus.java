// Stand-in for the scanner SDK of the handheld (no registry serves it; the device is not here):
// the status that its calls answer.
package com.keyence.autoid.sdk;

public enum SdkStatus {
    SUCCESS(0),
    FAIL(-1),
    INVALID_PARAM(-2);

    private final int mValue;

    SdkStatus(int value) {
        mValue = value;
    }

    public int toInt() {
        return mValue;
    }
}
