/*
 * Public static shared state with two separate lock objects, LOCK and lock, plus several integer
 * and character fields.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final public class SessionDecodeState {
    public static final Object LOCK = new Object();
    public static final Object lock = new Object();
    public static int counter;
    public static char current;
    public static int index;
    public static int last;
    public static char lastChar;
}
