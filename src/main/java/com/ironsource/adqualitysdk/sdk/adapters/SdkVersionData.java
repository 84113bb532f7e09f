package com.ironsource.adqualitysdk.sdk.adapters;

/** The version data of the SDK that shows a banner. */
public interface SdkVersionData {
}
