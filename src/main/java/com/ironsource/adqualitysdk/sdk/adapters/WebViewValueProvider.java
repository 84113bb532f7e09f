package com.ironsource.adqualitysdk.sdk.adapters;

import android.webkit.WebView;

final class WebViewValueProvider extends WebViewTracker {
    @Override
    final Object resolveTarget(WebView webView) {
        return WebViewUtils.extractValue(webView);
    }
}
