package com.ironsource.adqualitysdk.sdk.adapters;

import android.webkit.WebViewClient;

/** A web view client that serves calls by name and hands on to the client it wraps. */
public interface RemoteCallable extends WebClientHandler {

    WebViewClient getFallbackClient();
}
