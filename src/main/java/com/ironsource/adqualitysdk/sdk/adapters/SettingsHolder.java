package com.ironsource.adqualitysdk.sdk.adapters;

/** The settings an SDK gives. */
public interface SettingsHolder {
}
