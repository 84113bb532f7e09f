package com.ironsource.adqualitysdk.sdk.adapters;

final public class ByteDecodeState {
    public static int lastIndex;
    public static int tempIndex;
    public static final Object lock = new Object();
    public static int index;
    public static int length;
}
