/*
 * Network function set; its constructor accepts a Context and keeps nothing.
 */
package jp.co.galmemex.biz.util.poweruptool.functions.android;

import android.content.Context;

/**
 * ネットワークの機能.
 */
public class NetworkFunction {

    public NetworkFunction(Context context) {
    }
}
