/*
 * Sends messages to Logcat at debug, error or info level under one fixed tag, reading
 * GLEnvironments.isLogYn on every call, so the switch can change at run time.
 */
package co.kr.sydatro.dokdokkids.utils;

import android.util.Log;

/**
 * Log helper. Nothing is written while GLEnvironments.isLogYn is false.
 */
public class GLLog {

    private static final String TAG = "dokdokkids";

    public static void d(String message) {
        if (GLEnvironments.isLogYn) Log.d(TAG, message);
    }

    public static void e(String message) {
        if (GLEnvironments.isLogYn) Log.e(TAG, message);
    }

    public static void i(String message) {
        if (GLEnvironments.isLogYn) Log.i(TAG, message);
    }
}
