package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

/** Base of the ad-quality configs: the flags a builder sets and the source a config reads. */
public abstract class BaseConfig {

    boolean strict;
    int depth;
    int options;
    int flags;
    private ConfigSource source;

    protected void reset() {
        strict = false;
        depth = 0;
        options = 0;
        flags = 0;
    }

    protected final void setSource(ConfigSource source) {
        this.source = source;
    }

    protected final JSONObject getSettings() {
        return source.getSettings();
    }

    protected final ConfigSource getDefaults() {
        return source;
    }

    public static class BaseBuilder {
    }
}
