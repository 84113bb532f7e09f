package com.ironsource.adqualitysdk.sdk.adapters;

import android.webkit.WebView;

final class WebViewTracker2 extends WebViewTracker {
    
    @Override
    final Object resolveTarget(WebView webView) {
        return WebViewUtils.getTarget(webView);
    }
}
