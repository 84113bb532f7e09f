/*
 * Gives the tracker events one path: each event method ends in send, which fills the JSON with the
 * view's id and label and then writes it to the debug log under the subclass's simple name.
 * Subclasses can override getLabel or getViewId to change the values that are filled in.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the ad view trackers. Stand-in for the ad-quality SDK's event side: the events a tracker
 * makes are filled with the view's id and label and go to the debug log.
 */
public abstract class TrackerBase {

    private ViewFinder viewFinder;

    final void setViewFinder(ViewFinder viewFinder) {
        this.viewFinder = viewFinder;
    }

    protected String getViewId(Object view) {
        // The id is the view's identity hash in hex, so a hash of 255 becomes "ff"; a null view
        // gives null, which putOpt then skips.
        return view != null ? Integer.toHexString(System.identityHashCode(view)) : null;
    }

    public String getLabel(Object data) {
        return null;
    }

    public void fill(JSONObject json, Object view, Object target) {
        try {
            json.putOpt("viewId", getViewId(view));
            json.putOpt("label", getLabel(target));
        } catch (JSONException e) {
            ErrorReporter.report("TrackerBase", "fill", e, false);
        }
    }

    public void onImpression(JSONObject info, Object view, Object target) {
        handleImpression(info, view, target);
    }

    protected final void handleImpression(JSONObject info, Object view, Object target) {
        send("impression", info, view, target);
    }

    public void dispatchCleared(JSONObject json, Object view, Object target) {
        send("cleared", json, view, target);
    }

    protected void onWebViewFound(JSONObject json, WebView view, Object target) {
        send("webViewFound", json, view, target);
    }

    protected void onTrackingFinished(JSONObject json, WebView view, Object target) {
        send("trackingFinished", json, view, target);
    }

    private void send(String event, JSONObject json, Object view, Object target) {
        // Filling happens before logging, so the logged JSON already carries viewId and label;
        // fill changes the caller's own object.
        fill(json, view, target);
        DebugLogger.log(getClass().getSimpleName(), event + " " + json);
    }
}
