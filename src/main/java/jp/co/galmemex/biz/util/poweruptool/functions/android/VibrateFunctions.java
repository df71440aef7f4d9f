/*
 * Vibration function set that looks up the system Vibrator once at construction; startVibration,
 * marked @Invocable as callable by name, sends it one-shot pulses.
 */
package jp.co.galmemex.biz.util.poweruptool.functions.android;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import jp.co.galmemex.biz.lib.externalserviceprotocolstack.helper.interop.annotation.Invocable;

/**
 * バイブの機能.
 */
public class VibrateFunctions {

    /** バイブレータ. */
    private final Vibrator mVibrator;

    public VibrateFunctions(Context context) {
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * 振動させる.
     * @param ms 振動時間 (msec)
     */
    @Invocable
    public void startVibration(int ms) {
        // Each call is one pulse at the default amplitude, so startVibration(300) vibrates for 300
        // ms; createOneShot refuses a length of zero or less.
        mVibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
