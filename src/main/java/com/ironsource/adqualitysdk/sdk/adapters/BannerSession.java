/*
 * Holds the mutable state of one banner impression: it is created with its info and data provider
 * and updated in place as the banner changes, and release drops the listener and provider while
 * the info and version data stay.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

/** The impression of a banner ad while it is shown: its info, listener and data. */
final class BannerSession {

    private JSONObject info;
    private DataProvider dataProvider;
    private BannerEventListener listener;
    private SdkVersionData sdkVersionData;

    BannerSession(JSONObject info, DataProvider dataProvider) {
        this.info = info;
        this.dataProvider = dataProvider;
    }

    void update(JSONObject info) {
        this.info = info;
    }

    void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    void setListener(BannerEventListener listener) {
        this.listener = listener;
    }

    void setSdkVersionData(SdkVersionData sdkVersionData) {
        this.sdkVersionData = sdkVersionData;
    }

    void release() {
        listener = null;
        dataProvider = null;
    }
}
