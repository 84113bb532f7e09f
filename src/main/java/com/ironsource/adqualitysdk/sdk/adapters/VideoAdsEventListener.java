package com.ironsource.adqualitysdk.sdk.adapters;

/** Listens to the events of a video ad's impression. */
public interface VideoAdsEventListener {
}
