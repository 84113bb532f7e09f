package com.ironsource.adqualitysdk.sdk.adapters;

final public class DecryptState {
    public static final Object lock = new Object();

    public static int stepIndex;
    public static int keyIndex;
    public static char mixChar;
    public static char keyChar;
    public static byte keyByte;
    public static final Object LOCK = new Object();
    public static int count;
    public static char current;
    public static byte key;
    public static int position;
    public static char previous;
}
