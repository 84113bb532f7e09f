package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

/** The impression of a native ad while it is shown: its info and listener. */
final class NativeSession {

    private JSONObject info;
    private NativeEventListener listener;

    NativeSession(JSONObject info) {
        this.info = info;
    }

    void update(JSONObject info) {
        this.info = info;
    }

    void setListener(NativeEventListener listener) {
        this.listener = listener;
    }

    void release() {
        listener = null;
    }
}
