package com.ironsource.adqualitysdk.sdk.adapters;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewViewAdapter implements ViewEventCallback {

    public void handleStart(JSONObject config, WebView webView, View host) { }

    @Override
    public void handleStart(JSONObject config, Object webView, Object host) {
        handleStart(config, (WebView) webView, (View) host);
    }

    @Override
    public void handleStart(JSONObject config, Object webView, Object extra, Object host) {
        handleStart(config, (WebView) webView, extra, (View) host);
    }

    public void handleStop(JSONObject config, WebView webView, View host) { }

    public void handleStop(JSONObject config, WebView webView, Object extra, View host) { }

    @Override
    public void handleStop(JSONObject config, Object webView, Object host) {
        handleStop(config, (WebView) webView, (View) host);
    }

    @Override
    public void handleStop(JSONObject config, Object webView, Object extra, Object host) {
        handleStop(config, (WebView) webView, extra, (View) host);
    }

    public void handleError(JSONObject config, WebView webView, View host) { }

    public void handleStart(JSONObject config, WebView webView, Object extra, View host) { }

    @Override
    public void handleError(JSONObject config, Object webView, Object host) {
        handleError(config, (WebView) webView, (View) host);
    }

    public void handleResume(JSONObject config, WebView webView, View host) { }

    public void handleResume(JSONObject config, WebView webView, Object extra, View host) { }

    @Override
    public void handleResume(JSONObject config, Object webView, Object host) {
        handleResume(config, (WebView) webView, (View) host);
    }

    @Override
    public void handleResume(JSONObject config, Object webView, Object extra, Object host) {
        handleResume(config, (WebView) webView, extra, (View) host);
    }

    public void handlePause(JSONObject config, WebView webView, View host) { }

    @Override
    public void handlePause(JSONObject config, Object webView, Object host) {
        handlePause(config, (WebView) webView, (View) host);
    }
}
