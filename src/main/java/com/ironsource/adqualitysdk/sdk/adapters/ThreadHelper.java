package com.ironsource.adqualitysdk.sdk.adapters;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.ViewConfiguration;

public class ThreadHelper {
    private static Handler workerHandler;
    private static char[] keyChars;
    private static char keyRadix;
    private static int guardIndex;
    private static Handler mainHandler;
    private static int guardCounter;

    static {
        ThreadHelper.guardCounter = 1;
        ThreadHelper.initKeys();
        ThreadHelper.mainHandler = new Handler(Looper.getMainLooper());
        int next = guardIndex + 117;
        guardCounter = next % 128;
        int parity = next % 2;
    }

    static void initKeys() {
        keyRadix = '\u0003';
        keyChars = new char[]{};
    }

    private static boolean isMainThread() {
        int next = guardCounter + 93;
        guardIndex = next % 128;
        int parity = next % 2;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            int next2 = guardIndex + 63;
            guardCounter = next2 % 128;
            int parity2 = next2 % 2;
            return false;
        }
        return true;
    }

    // Decodes a string pairwise through the key table (grid of keyRadix columns).
    private static String transformChars(String s, int n, final byte b) {
        char[] source = s != null ? s.toCharArray() : null;
        String result;
        synchronized (DecodeState.lock) {
            final char[] array = ThreadHelper.keyChars;
            final char keyRadix = ThreadHelper.keyRadix;
            final char[] array2 = new char[n];
            if (n % 2 != 0) {
                --n;
                array2[n] = (char)(source[n] - b);
            }
            if (n > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < n) {
                    DecodeState.first = source[DecodeState.index];
                    DecodeState.second = source[DecodeState.index + 1];
                    if (DecodeState.first != DecodeState.second) {
                        DecodeState.row1 = DecodeState.first / (int)keyRadix;
                        DecodeState.col1 = DecodeState.first % (int)keyRadix;
                        DecodeState.row2 = DecodeState.second / (int)keyRadix;
                        DecodeState.col2 = DecodeState.second % (int)keyRadix;
                        if (DecodeState.col1 == DecodeState.col2) {
                            DecodeState.row1 = (DecodeState.row1 + (int)keyRadix - 1) % (int)keyRadix;
                            DecodeState.row2 = (DecodeState.row2 + (int)keyRadix - 1) % (int)keyRadix;
                            final int n3 = DecodeState.row1 * (int)keyRadix + DecodeState.col1;
                            final int n4 = DecodeState.row2 * (int)keyRadix + DecodeState.col2;
                            array2[DecodeState.index] = array[n3];
                            array2[DecodeState.index + 1] = array[n4];
                        }
                        else if (DecodeState.row1 == DecodeState.row2) {
                            DecodeState.col1 = (DecodeState.col1 + (int)keyRadix - 1) % (int)keyRadix;
                            DecodeState.col2 = (DecodeState.col2 + (int)keyRadix - 1) % (int)keyRadix;
                            final int n5 = DecodeState.row1 * (int)keyRadix + DecodeState.col1;
                            final int n6 = DecodeState.row2 * (int)keyRadix + DecodeState.col2;
                            array2[DecodeState.index] = array[n5];
                            array2[DecodeState.index + 1] = array[n6];
                        }
                        else {
                            final int n7 = DecodeState.row1 * (int)keyRadix + DecodeState.col2;
                            final int n8 = DecodeState.row2 * (int)keyRadix + DecodeState.col1;
                            array2[DecodeState.index] = array[n7];
                            array2[DecodeState.index + 1] = array[n8];
                        }
                    }
                    else {
                        array2[DecodeState.index] = (char)(DecodeState.first - b);
                        array2[DecodeState.index + 1] = (char)(DecodeState.second - b);
                    }
                    DecodeState.index += 2;
                }
            }
            result = new String(array2);
        }
        return result;
    }

    public static void postToMainHandler(final Runnable runnable) {
        int next = guardCounter + 121;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            getMainHandler().post(runnable);
            return;
        }
        getMainHandler().post(runnable);
        throw null;
    }

    public static void postToWorkerHandler(final Runnable runnable) {
        int next = guardCounter + 111;
        guardIndex = next % 128;
        int parity = next % 2;
        getWorkerHandler().post(runnable);
        int next2 = guardIndex + 27;
        guardCounter = next2 % 128;
        int parity2 = next2 % 2;
    }

    public static Handler getMainHandler() {
        int next = guardCounter + 73;
        guardIndex = next % 128;
        final Handler handler = ThreadHelper.mainHandler;
        if (next % 2 != 0) {
            int fail = 95 / 0;
        }
        return handler;
    }

    public static void runOnMainThread(final Runnable runnable) {
        int next = guardCounter + 123;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            if (!isMainThread()) {
                postToMainHandler(runnable);
                return;
            }
        } else {
            final boolean mainThread = isMainThread();
            int fail = 37 / 0;
            if (!mainThread) {
                postToMainHandler(runnable);
                return;
            }
        }
        runnable.run();
        int next2 = guardIndex + 83;
        guardCounter = next2 % 128;
        int parity = next2 % 2;
    }

    public static void postToWorkerDelayed(final Runnable runnable, final long n) {
        int next = guardCounter + 89;
        guardIndex = next % 128;
        getWorkerHandler().postDelayed(runnable, n);
        if (next % 2 != 0) {
            int fail = 79 / 0;
        }
    }

    public static Handler getWorkerHandler() {
        Handler handler;
        synchronized (ThreadHelper.class) {
            if (ThreadHelper.workerHandler == null) {
                final HandlerThread handlerThread = new HandlerThread(transformChars("",
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10,
                        (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 100)).intern());
                handlerThread.start();
                ThreadHelper.workerHandler = new Handler(handlerThread.getLooper());
            }
            handler = ThreadHelper.workerHandler;
        }
        return handler;
    }

    public static void postToMainDelayed(final BaseTask baseTask, final long n) {
        int next = guardIndex + 85;
        guardCounter = next % 128;
        int parity = next % 2;
        getMainHandler().postDelayed(baseTask, n);
        int next2 = guardIndex + 67;
        guardCounter = next2 % 128;
        if (next2 % 2 != 0) {
            return;
        }
        throw null;
    }

    public static void runOnWorkerThread(final Runnable runnable) {
        int next = guardCounter + 57;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            if (!isMainThread()) {
                runnable.run();
                return;
            }
        } else {
            final boolean mainThread = isMainThread();
            int fail = 30 / 0;
            if (!mainThread) {
                runnable.run();
                return;
            }
        }
        getWorkerHandler().post(runnable);
        int next2 = guardIndex + 113;
        guardCounter = next2 % 128;
        int parity = next2 % 2;
    }
}
