package com.ironsource.adqualitysdk.sdk.adapters;

/** Something a script reads named values from. */
public interface Context2 {

    Object lookup(String name);
}
