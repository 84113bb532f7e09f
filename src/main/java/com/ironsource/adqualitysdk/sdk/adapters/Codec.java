package com.ironsource.adqualitysdk.sdk.adapters;

final public class Codec {
    public static final Object LOCK = new Object();
    public static final Object lock = new Object();
    public static int index;
    public static int offset;
    public static int position;
    public static int shift;
    public static int temp;
    public static int value;

    // The key steps of the hidden-string decoders are not written (no working decoder is to be
    // written for the code's own hidden strings): they leave their input as it is.
    public static char[] expand(long key, char[] chars, int length) {
        return chars;
    }

    public static char[] decodeChars(long key, char[] chars, int length) {
        return chars;
    }

    public static char[] transform(long key, char[] chars, int length) {
        return chars;
    }
}
