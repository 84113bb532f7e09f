package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewActivityAdapter implements ViewEventCallback {

    public void handleStart(JSONObject config, WebView webView, Activity activity) { }

    @Override
    public void handleStart(JSONObject config, Object webView, Object activity) {
        handleStart(config, (WebView) webView, (Activity) activity);
    }

    @Override
    public void handleStart(JSONObject config, Object webView, Object extra, Object activity) {
        handleStart(config, (WebView) webView, extra, (Activity) activity);
    }

    public void handleStop(JSONObject config, WebView webView, Activity activity) { }

    public void handleStop(JSONObject config, WebView webView, Object extra, Activity activity) { }

    @Override
    public void handleStop(JSONObject config, Object webView, Object activity) {
        handleStop(config, (WebView) webView, (Activity) activity);
    }

    @Override
    public void handleStop(JSONObject config, Object webView, Object extra, Object activity) {
        handleStop(config, (WebView) webView, extra, (Activity) activity);
    }

    public void handleError(JSONObject config, WebView webView, Activity activity) { }

    @Override
    public void handleError(JSONObject config, Object webView, Object activity) {
        handleError(config, (WebView) webView, (Activity) activity);
    }

    public void handleResume(JSONObject config, WebView webView, Activity activity) { }

    public void handleResume(JSONObject config, WebView webView, Object extra, Activity activity) { }

    @Override
    public void handleResume(JSONObject config, Object webView, Object activity) {
        handleResume(config, (WebView) webView, (Activity) activity);
    }

    @Override
    public void handleResume(JSONObject config, Object webView, Object extra, Object activity) {
        handleResume(config, (WebView) webView, extra, (Activity) activity);
    }

    public void handlePause(JSONObject config, WebView webView, Activity activity) { }

    public void handleStart(JSONObject config, WebView webView, Object extra, Activity activity) { }

    @Override
    public void handlePause(JSONObject config, Object webView, Object activity) {
        handlePause(config, (WebView) webView, (Activity) activity);
    }
}
