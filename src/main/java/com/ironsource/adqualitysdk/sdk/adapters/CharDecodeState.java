package com.ironsource.adqualitysdk.sdk.adapters;

final public class CharDecodeState {
    public static int counter;
    public static final Object lock = new Object();
}
