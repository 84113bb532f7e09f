package com.ironsource.adqualitysdk.sdk.adapters;

final public class CharDecodeState {
    public static int counter;
    public static final Object lock = new Object();
    public static int index;
    public static final Object LOCK = new Object();
}
