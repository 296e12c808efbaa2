/*
 * Writes debug-level entries to the Android log, all under one fixed tag.
 */
package com.test.rommatch.util;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "RomMatch";

    private LogUtil() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
