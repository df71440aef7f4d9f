/*
 * Version information function set; its constructor accepts a Context and keeps nothing.
 */
package jp.co.galmemex.biz.util.poweruptool.functions.android;

import android.content.Context;

/**
 * バージョン情報の機能.
 */
public class VersionInfoFunctions {

    public VersionInfoFunctions(Context context) {
    }
}
