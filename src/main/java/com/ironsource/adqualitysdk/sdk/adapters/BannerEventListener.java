package com.ironsource.adqualitysdk.sdk.adapters;

/** Listens to the events of a banner ad's impression. */
public interface BannerEventListener {
}
