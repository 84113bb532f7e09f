package com.ironsource.adqualitysdk.sdk.adapters;

/** Told on each tick of the SDK's timer. */
public interface TaskCallback {

    void onTick();
}
