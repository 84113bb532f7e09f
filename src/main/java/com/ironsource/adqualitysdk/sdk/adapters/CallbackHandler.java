package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

/** Receives the answer of a dispatched call. */
public interface CallbackHandler {

    void handle(JSONObject payload, Object event, Object additional);
}
