package com.ironsource.adqualitysdk.sdk.adapters;

/** Called back on the playback of a video ad. */
public interface VideoEventCallback {
}
