package com.ironsource.adqualitysdk.sdk.adapters;

/** A script source that stores into a named value. */
public interface Keyed {

    Key getKey();
}
