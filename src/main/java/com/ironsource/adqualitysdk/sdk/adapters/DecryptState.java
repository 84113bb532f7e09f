package com.ironsource.adqualitysdk.sdk.adapters;

final public class DecryptState {
    public static final Object lock = new Object();

    public static int stepIndex;
    public static int keyIndex;
    public static char mixChar;
    public static char keyChar;
    public static byte keyByte;
}
