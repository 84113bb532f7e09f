/*
 * Public static shared state: a lock, two chars, two ints and a byte key.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final public class State {
    public static final Object lock = new Object();
    public static char curr;
    public static int index;
    public static byte key;
    public static int pos;
    public static char prev;
}
