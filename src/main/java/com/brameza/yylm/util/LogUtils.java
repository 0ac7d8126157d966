/*
 * Sends messages to the Android log under the tag "yylm" at four levels: debug, error, info (log)
 * and verbose (print).
 */
package com.brameza.yylm.util;

import android.util.Log;

/**
 * Log output under one tag.
 */
public class LogUtils {
    private static final String TAG = "yylm";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void print(String message) {
        Log.v(TAG, message);
    }
}
