/*
 * Public static shared state: a lock object and an index counter.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final public class IntDecodeState {
    public static final Object lock = new Object();
    public static int index;
}
