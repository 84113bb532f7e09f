package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for the ad-quality SDK's registry: its remote config has no server to load from, so it
 * reads empty settings and gives its own defaults; its timer callbacks are kept.
 */
public final class SdkRegistry {

    private static final SdkRegistry INSTANCE = new SdkRegistry();

    private final List<TaskCallback> callbacks = new ArrayList<>();
    private final RemoteConfig remoteConfig = new RemoteConfig(new ConfigSource() {
        @Override
        public JSONObject getSettings() {
            return new JSONObject();
        }

        @Override
        public List<String> getStrings() {
            return new ArrayList<>();
        }

        @Override
        public List<String> getAltStrings() {
            return new ArrayList<>();
        }
    });

    public static SdkRegistry getInstance() {
        return INSTANCE;
    }

    public void addCallback(TaskCallback callback) {
        callbacks.add(callback);
    }

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    /** @return the delay before a revenue is reported, in milliseconds */
    public long getDelay() {
        return remoteConfig.getConfigLong();
    }
}
