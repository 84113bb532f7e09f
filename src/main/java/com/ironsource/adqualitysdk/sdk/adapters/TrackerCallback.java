package com.ironsource.adqualitysdk.sdk.adapters;

/** Told of what happens in a tracked web view. */
public interface TrackerCallback {
}
