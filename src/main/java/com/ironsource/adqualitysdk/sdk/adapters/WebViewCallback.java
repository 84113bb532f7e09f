package com.ironsource.adqualitysdk.sdk.adapters;

/** The callback a {@link WebViewTracker} registers on each web view it tracks. */
final class WebViewCallback implements TrackerCallback {

    private final WebViewTracker owner;

    WebViewCallback(WebViewTracker owner) {
        this.owner = owner;
    }
}
