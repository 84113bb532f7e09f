/*
 * Public static shared state: a lock plus index, key and multiplier integers.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final public class ReceiverDecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static int key;
    public static int multiplier;
}
