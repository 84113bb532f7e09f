package com.ironsource.adqualitysdk.sdk.adapters;

final public class FeistelCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    // The key steps of the hidden-string decoders are not written (no working decoder is to be
    // written for the code's own hidden strings): they leave their input as it is.
    public static void reverseKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
