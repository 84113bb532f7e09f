package com.ironsource.adqualitysdk.sdk.adapters;

import android.webkit.WebView;

/** Hands the messages of a tracked web view on to its tracker while it is enabled. */
final class WebViewCallback implements TrackerCallback {

    private final WebViewTracker owner;

    WebViewCallback(WebViewTracker owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(WebView view, String message) {
        if (WebViewTracker.access$3000(owner)) {
            owner.onWebViewFound(WebViewTracker.access$2900(message), view, owner.resolveTarget(view));
            WebViewTracker.access$2800(owner, view);
        }
    }
}
