package com.ironsource.adqualitysdk.sdk.adapters;

/** Listens to the events of a native ad's impression. */
public interface NativeEventListener {
}
