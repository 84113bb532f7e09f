/*
 * Public static shared state: a lock with current, index and shift integers.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final public class ShiftDecodeState {
    public static final Object lock = new Object();
    public static int current;
    public static int index;
    public static int shift;
}
