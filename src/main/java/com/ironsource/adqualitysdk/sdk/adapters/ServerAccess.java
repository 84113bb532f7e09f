package com.ironsource.adqualitysdk.sdk.adapters;

/** Access to the ad-quality server: its callers are told when the server refuses them. */
public final class ServerAccess {

    public interface Callback {
        void notifyCallback();
    }

    private ServerAccess() {
    }
}
