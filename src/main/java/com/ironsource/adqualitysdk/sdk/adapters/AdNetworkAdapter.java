package com.ironsource.adqualitysdk.sdk.adapters;

/** What the ad-quality SDK reads of an ad network: its SDK class, keys and name. */
public interface AdNetworkAdapter {

    Class getSdkClass();

    AdUnitKey getAdUnitKey();

    String getAppId();

    SdkMetadata.Credentials getCredentials();

    String getDisplayName();
}
