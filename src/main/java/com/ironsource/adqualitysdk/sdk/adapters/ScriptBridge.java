package com.ironsource.adqualitysdk.sdk.adapters;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the ad-quality SDK's script bridge: it keeps the web view it is attached to; no
 * SDK script is injected.
 */
final class ScriptBridge {

    private final String name;
    private final boolean proxy;
    private WeakReference<WebView> view;

    ScriptBridge(String name, boolean proxy) {
        this.name = name;
        this.proxy = proxy;
    }

    void attach(WebView view) {
        this.view = new WeakReference<>(view);
    }
}
