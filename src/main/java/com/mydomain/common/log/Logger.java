/*
 * Debug logging gate: log writes to Logcat at debug level only while the static isEnabled flag,
 * which starts false, is true.
 */
package com.mydomain.common.log;

import android.util.Log;

public class Logger {
    public static final String TAG = "Logger";
    public static boolean isEnabled = false;

    public static void log(String tag, String message) {
        if (isEnabled) {
            Log.d(tag, message);
        }
    }
}
