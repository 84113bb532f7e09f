package com.ironsource.adqualitysdk.sdk.adapters;

/** Something a script reads named values from. */
public interface ScriptContext {

    Object lookup(String name);
}
