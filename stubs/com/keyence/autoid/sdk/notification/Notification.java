// Stand-in for the scanner SDK of the handheld (no registry serves it; the device is not here):
// the notification LED. Each command is logged under the tag "Notification" and accepted.
package com.keyence.autoid.sdk.notification;

import android.content.Context;
import android.util.Log;

public class Notification {
    private static final String TAG = "Notification";

    public enum Led {
        DISABLE, GREEN, RED, YELLOW, CYAN, MAGENTA, BLUE, WHITE
    }

    public static Notification createNotification(Context context) {
        return new Notification();
    }

    public boolean startLed(Led led, int onMsec, int offMsec, int repeatCount) {
        Log.i(TAG, "startLed " + led + " " + onMsec + " " + offMsec + " " + repeatCount);
        return true;
    }

    public void stopLed() {
        Log.i(TAG, "stopLed");
    }

    public void releaseNotification() {
        Log.i(TAG, "releaseNotification");
    }
}
