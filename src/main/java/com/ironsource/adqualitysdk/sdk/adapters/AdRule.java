package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

/** A rule of the ad config, stored under its key for the app version it was read for. */
public final class AdRule {

    private final String version;
    private final String key;
    private final JSONObject rule;

    public AdRule(String version, String key, JSONObject rule) {
        this.version = version;
        this.key = key;
        this.rule = rule;
    }
}
