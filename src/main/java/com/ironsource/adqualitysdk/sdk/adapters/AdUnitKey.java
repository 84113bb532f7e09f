package com.ironsource.adqualitysdk.sdk.adapters;

/** The key an ad network's ad units are known by. */
public abstract class AdUnitKey {

    private final String key;

    protected AdUnitKey(String key) {
        this.key = key;
    }
}
