/*
 * Public static shared state: a lock object and an index integer.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final public class FeistelDecodeState {
    public static final Object lock = new Object();
    public static int index;
}
