package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewActivityAdapter implements ViewEventCallback {

    public void handleStart(JSONObject config, View host, Activity activity) { }

    @Override
    public void handleStart(JSONObject config, Object host, Object activity) {
        handleStart(config, (View) host, (Activity) activity);
    }

    @Override
    public void handleStart(JSONObject config, Object host, Object extra, Object activity) {
        handleStart(config, (View) host, extra, (Activity) activity);
    }

    public void handleStop(JSONObject config, View host, Activity activity) { }

    @Override
    public void handleStop(JSONObject config, Object host, Object activity) {
        handleStop(config, (View) host, (Activity) activity);
    }

    @Override
    public void handleStop(JSONObject config, Object host, Object extra, Object activity) {
        handleStop(config, (View) host, extra, (Activity) activity);
    }

    public void handleError(JSONObject config, View host, Activity activity) { }

    public void handleStop(JSONObject config, View host, Object extra, Activity activity) { }

    @Override
    public void handleError(JSONObject config, Object host, Object activity) {
        handleError(config, (View) host, (Activity) activity);
    }

    public void handleResume(JSONObject config, View host, Activity activity) { }

    public void handleResume(JSONObject config, View host, Object extra, Activity activity) { }

    @Override
    public void handleResume(JSONObject config, Object host, Object activity) {
        handleResume(config, (View) host, (Activity) activity);
    }

    @Override
    public void handleResume(JSONObject config, Object host, Object extra, Object activity) {
        handleResume(config, (View) host, extra, (Activity) activity);
    }

    public void handlePause(JSONObject config, View host, Activity activity) { }

    public void handleStart(JSONObject config, View host, Object extra, Activity activity) { }

    @Override
    public void handlePause(JSONObject config, Object host, Object activity) {
        handlePause(config, (View) host, (Activity) activity);
    }
}
