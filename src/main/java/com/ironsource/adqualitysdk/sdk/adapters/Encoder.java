package com.ironsource.adqualitysdk.sdk.adapters;

/**
 * Stand-in for the ad-quality SDK's config value coding: values are taken and given as they are.
 */
public final class Encoder {

    private Encoder() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String encode(String value) {
        return value;
    }
}
