package com.ironsource.adqualitysdk.sdk.adapters;

import android.webkit.WebView;

/** Told of the messages a tracked web view sends. */
public interface TrackerCallback {

    void onMessage(WebView view, String message);
}
