/*
 * Holds a lock and int fields as static state, shared by all users in the process.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final public class DecodeState {
    public static final Object lock = new Object();
    public static int col1;
    public static int col2;
    public static int first;
    public static int index;
    public static int row1;
    public static int row2;
    public static int second;
}
