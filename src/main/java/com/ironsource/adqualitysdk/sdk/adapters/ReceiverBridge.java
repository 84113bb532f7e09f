package com.ironsource.adqualitysdk.sdk.adapters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class ReceiverBridge {

    /*
     * XORs each char with the key and a position-dependent multiplier
     */
    private static String decodeXor(String codedString, int magic) {
        int index = 0;
        long xorKey = 618740444680817584L;
        char[] decoded;
        char[] codedChar = codedString != null ? codedString.toCharArray() : null;
        synchronized (ReceiverDecodeState.lock) {
            ReceiverDecodeState.multiplier = magic;
            decoded = new char[codedChar.length];
            ReceiverDecodeState.index = 0;
            while (ReceiverDecodeState.index < codedChar.length) {
                decoded[ReceiverDecodeState.index] = (char) (codedChar[ReceiverDecodeState.index] ^ ReceiverDecodeState.multiplier * ReceiverDecodeState.index ^ xorKey);
                index = ReceiverDecodeState.index + 1;
                ReceiverDecodeState.index = index;
            }
        }
        return new String(decoded);
    }

    public static Object createReceiverHolder(Context context) {
        try {
            Class receiverClass = loadReceiverClass();
            return ReflectionHelper.findMethodCached(receiverClass, decodeXor("", 18838 - TextUtils.lastIndexOf("", '0', 0)).intern(), Arrays.asList(new Object[]{context})).invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    public static void unregisterReceiver(Object receiverHolder, BroadcastReceiver broadcastReceiver) {
        try {
            ReflectionHelper.findMethodCached(receiverHolder, decodeXor("", 18731 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), Arrays.asList(new Object[]{broadcastReceiver})).invoke(receiverHolder, broadcastReceiver);
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    public static void registerReceiver(Object receiverHolder, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        try {
            ReflectionHelper.findMethodCached(receiverHolder, decodeXor("", 11311 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), Arrays.asList(new Object[]{broadcastReceiver, intentFilter})).invoke(receiverHolder, broadcastReceiver, intentFilter);
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    public static Class loadReceiverClass() {
        String className = decodeXor("", View.MeasureSpec.getSize(0) + 44263).intern();
        return ReflectionHelper.loadClass(className, false);
    }

}
