/*
 * Power function set; its constructor accepts a Context and keeps nothing.
 */
package jp.co.galmemex.biz.util.poweruptool.functions.android;

import android.content.Context;

/**
 * 電源の機能.
 */
public class PowerFunctions {

    public PowerFunctions(Context context) {
    }
}
