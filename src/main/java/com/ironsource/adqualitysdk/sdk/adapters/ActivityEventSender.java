package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.Activity;

/** Stand-in for the ad-quality SDK's activity event: the foreground activity goes to the debug log. */
final class ActivityEventSender {

    private ActivityEventSender() {
    }

    static void send(Activity activity) {
        DebugLogger.log("ActivityEventSender", "foreground: " + activity.getClass().getName());
    }
}
