/*
 * Public static shared state: a LOCK object with index and length integers.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final public class ReverseDecodeState {
    public static final Object LOCK = new Object();
    public static int index;
    public static int length;
}
