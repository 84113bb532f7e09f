package com.ironsource.adqualitysdk.sdk.adapters;

/** Told when the app goes to the foreground or the background. */
public interface LifecycleDelegate {

    void onAppForeground();

    void onAppBackground();
}
