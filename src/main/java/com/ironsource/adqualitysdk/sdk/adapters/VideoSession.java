package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

/** The impression of a video ad while it plays: its info, callback and listener. */
final class VideoSession {

    private JSONObject info;
    private VideoEventCallback callback;
    private VideoAdsEventListener listener;

    VideoSession(JSONObject info, VideoEventCallback callback) {
        update(info, callback);
    }

    void update(JSONObject info, VideoEventCallback callback) {
        this.info = info;
        this.callback = callback;
    }

    void setListener(VideoAdsEventListener listener) {
        this.listener = listener;
    }

    void release() {
        listener = null;
        callback = null;
    }
}
