package com.ironsource.adqualitysdk.sdk.adapters;

/** A script source that names a value. */
public interface Key {

    String getName();
}
