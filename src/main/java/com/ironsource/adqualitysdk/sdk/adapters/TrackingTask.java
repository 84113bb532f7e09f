package com.ironsource.adqualitysdk.sdk.adapters;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/** Starts tracking an ad's web views and reports its impression, posted to the main thread. */
final class TrackingTask<T> extends BaseTask {

    private final ViewabilityTracker<T> tracker;
    private final T target;
    private final List<WebView> views;
    private final JSONObject info;

    TrackingTask(ViewabilityTracker<T> tracker, T target, List<WebView> views, JSONObject info) {
        this.tracker = tracker;
        this.target = target;
        this.views = views;
        this.info = info;
    }

    @Override
    public void execute() {
        tracker.startTracking(target, views);
        tracker.onImpression(info, views.get(0), target);
    }
}
