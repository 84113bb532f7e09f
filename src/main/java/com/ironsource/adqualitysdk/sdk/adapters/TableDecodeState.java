/*
 * Holds a public lock object and static index and length integers.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final public class TableDecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static int length;
}
