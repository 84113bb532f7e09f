package com.ironsource.adqualitysdk.sdk.adapters;

import android.util.Log;

/** Stand-in for the ad-quality SDK's error reporting: errors go to the device log. */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(String tag, String message, Throwable error, boolean send) {
        Log.e(tag, message, error);
    }

    public static void report(String tag, String message, Throwable error) {
        report(tag, message, error, false);
    }

    public static void log(String tag, String message, Throwable error, boolean send) {
        Log.w(tag, message, error);
    }
}
