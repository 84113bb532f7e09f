/*
 * Wraps android.util.Log at fixed levels: both log overloads write at debug, logInfo at info and
 * both logError overloads at error, each passing the tag through.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.util.Log;

/** Stand-in for the ad-quality SDK's debug log: messages go to the device log. */
public final class DebugLogger {

    private DebugLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public static void logInfo(String tag, String message, Object details) {
        // The details are concatenated after a space, so null details show as the word null.
        Log.i(tag, message + " " + details);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
