package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

/** Receives the ad-quality events handed on to listeners. */
public interface EventReceiver {

    void onEventReceived(JSONObject event);
}
