/*
 * Sound function set that plays tones on the notification stream at full volume through one
 * ToneGenerator built at construction; @Invocable marks playBuzzer as callable by name.
 */
package jp.co.galmemex.biz.util.poweruptool.functions.android;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

import jp.co.galmemex.biz.lib.externalserviceprotocolstack.helper.interop.annotation.Invocable;

/**
 * 音の機能.
 */
public class SoundFunctions {

    /** トーン生成. */
    private final ToneGenerator mToneGenerator;

    public SoundFunctions(Context context) {
        // One generator is kept for the object's life, so every playBuzzer call shares this stream
        // and volume.
        mToneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
    }

    /**
     * ブザーを鳴らす.
     * @param tone ToneGenerator のトーン種別
     * @param durationMs 鳴らす時間 (msec)
     */
    @Invocable
    public void playBuzzer(int tone, int durationMs) {
        // Returns without waiting for the tone to end; the type and duration pass through
        // unchanged.
        mToneGenerator.startTone(tone, durationMs);
    }
}
