package com.ironsource.adqualitysdk.sdk.adapters;

import android.webkit.WebView;

/** What a tracked web view belongs to: the view it is shown in, or the value it is tagged with. */
final class WebViewUtils {

    private WebViewUtils() {
    }

    static Object getTarget(WebView view) {
        return view.getParent();
    }

    static Object extractValue(WebView view) {
        return view.getTag();
    }
}
