package com.ironsource.adqualitysdk.sdk.adapters;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/** Picks the web views still to track: those whose page is not among the tracked events. */
final class WebViewFilter {

    private WebViewFilter() {
    }

    static List<WebView> filter(List<WebView> views, List<String> trackedEvents) {
        List<WebView> result = new ArrayList<>();
        for (WebView view : views) {
            if (view != null && !trackedEvents.contains(view.getUrl())) {
                result.add(view);
            }
        }
        return result;
    }
}
