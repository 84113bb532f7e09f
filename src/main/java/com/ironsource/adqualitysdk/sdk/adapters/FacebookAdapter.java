package com.ironsource.adqualitysdk.sdk.adapters;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.facebook.ads.AdSettings;

public final class FacebookAdapter implements AdNetworkAdapter {
    private static long cipherSeed = 419130200102151755L;
    private static int callCounter = 0;
    private static int stateIndex = 1;

    // XORs each char with a position-dependent key and the cipher seed.
    private static String decodeChars(String encoded, int seed) {
        char[] source = encoded != null ? encoded.toCharArray() : null;

        synchronized (ReceiverDecodeState.lock) {
            ReceiverDecodeState.key = seed;
            char[] decoded = new char[source.length];
            ReceiverDecodeState.index = 0;
            while (ReceiverDecodeState.index < source.length) {
                decoded[ReceiverDecodeState.index] = (char) (ReceiverDecodeState.key * ReceiverDecodeState.index ^ source[ReceiverDecodeState.index] ^ cipherSeed);
                ReceiverDecodeState.index++;
            }
            return new String(decoded);
        }
    }

    @Override
    public final Class getSdkClass() {
        int currentIndex = callCounter + 27;
        stateIndex = currentIndex % 128;
        boolean shouldReturn = currentIndex % 2 != 0;
        if (shouldReturn) {
            return AdSettings.class;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdUnitKey getAdUnitKey() {
        int base = 47599;
        int offset = TextUtils.getOffsetAfter("", 0);
        base = base - offset;
        String encoded = "";
        String decoded = decodeChars(encoded, base);
        String finalValue = decoded.intern();
        int increment = 27;
        int temp = callCounter;
        int newCount = temp + increment;
        stateIndex = newCount % 128;
        boolean even = newCount % 2 == 0;
        return new FacebookAdUnitKey(finalValue);
    }

    @Override
    public final String getAppId() {
        int counter = stateIndex;
        int inc = 37;
        counter += inc;
        callCounter = counter % 128;
        int mod = counter % 2;
        int base = 47600;
        char specialChar = '0';
        int index = TextUtils.indexOf("", specialChar, 0);
        int result = index + base;
        String encoded = "";
        String decoded = decodeChars(encoded, result);
        String finalValue = decoded.intern();
        int updated = callCounter + 71;
        stateIndex = updated % 128;
        int check = updated % 2;
        return finalValue;
    }

    @Override
    public final SdkMetadata.Credentials getCredentials() {
        int timeout = ViewConfiguration.getKeyRepeatTimeout();
        int shifted = timeout >> 16;
        int base = 39191 + shifted;
        String encoded1 = "";
        String decoded1 = decodeChars(encoded1, base);
        String key = decoded1.intern();

        int longPress = ViewConfiguration.getLongPressTimeout();
        int shiftedLong = longPress >> 16;
        base = 23593 - shiftedLong;
        String encoded2 = "";
        String decoded2 = decodeChars(encoded2, base);
        String secret = decoded2.intern();

        SdkMetadata.Credentials credentials = new SdkMetadata.Credentials(key, secret);

        int increment = 53;
        int newCount = callCounter + increment;
        stateIndex = newCount % 128;
        boolean check = newCount % 2 == 0;
        if (!check) {
            return credentials;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getDisplayName() {
        int idx = stateIndex;
        int inc = 7;
        idx += inc;
        callCounter = idx % 128;
        int modValue = idx % 2;
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int base = 33378;
        int diff = base - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        String encoded = "";
        String decoded = decodeChars(encoded, diff);
        String finalKey = decoded.intern();
        idx = stateIndex + 17;
        callCounter = idx % 128;
        int lastCheck = idx % 2;
        return finalKey;
    }
}
