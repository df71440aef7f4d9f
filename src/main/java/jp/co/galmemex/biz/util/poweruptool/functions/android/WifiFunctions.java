/*
 * Wi-Fi function set; its constructor accepts a Context and keeps nothing.
 */
package jp.co.galmemex.biz.util.poweruptool.functions.android;

import android.content.Context;

/**
 * Wi-Fiの機能.
 */
public class WifiFunctions {

    public WifiFunctions(Context context) {
    }
}
