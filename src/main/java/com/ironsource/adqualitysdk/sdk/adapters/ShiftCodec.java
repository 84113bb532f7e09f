/*
 * Public static shared state: a LOCK object and one index integer.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final public class ShiftCodec {
    public static final Object LOCK = new Object();
    public static int index;
}
