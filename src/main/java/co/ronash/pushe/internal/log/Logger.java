/*
 * Writes the library's log lines to the Android log under one fixed tag, so all of its output can
 * be filtered together.
 */
package co.ronash.pushe.internal.log;

import android.util.Log;

public class Logger {
    private static final String TAG = "Pushe";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }

    public static void warning(String message, LogData logData) {
        // Appends the LogData text in brackets after the message. For example: Sending upstream
        // message failed [server=x, error=y].
        Log.w(TAG, message + " [" + logData + "]");
    }

    public static void warning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
