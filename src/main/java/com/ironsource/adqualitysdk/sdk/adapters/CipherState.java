/*
 * Holds a lock and int fields as static state, so all users in the process share one copy.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final public class CipherState {
    public static final Object lock = new Object();
    public static int first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static int second;
    public static int secondColumn;
    public static int secondRow;
}
