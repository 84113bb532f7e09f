package com.ironsource.adqualitysdk.sdk.adapters;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad-quality SDK's tracker of one web view: it keeps the view and the callbacks
 * told of its messages; no SDK script runs in the view, so it has no remote callable.
 */
final class ViewTracker {

    private final WebView view;
    private final String name;
    private final boolean verbose;
    private final List<TrackerCallback> listeners = new ArrayList<>();
    private boolean tracking = true;

    private ViewTracker(WebView view, String name, boolean verbose) {
        this.view = view;
        this.name = name;
        this.verbose = verbose;
    }

    static ViewTracker create(WebView view, String name, boolean verbose) {
        return new ViewTracker(view, name, verbose);
    }

    WebView getView() {
        return view;
    }

    RemoteCallable getRemoteCallable() {
        return null;
    }

    boolean isTracking() {
        return tracking;
    }

    void reset() {
        tracking = false;
    }

    void addListener(TrackerCallback listener) {
        listeners.add(listener);
    }

    void removeListener(TrackerCallback listener) {
        listeners.remove(listener);
    }
}
