package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;

public final class FairBidAdapter implements AdNetworkAdapter {
    private static char keyA = 0xA955;
    private static char keyB = 0x8180;
    private static char keyC = 0xF252;
    private static char keyD = 0x9F0F;
    private static int callCounter = 0;
    private static int stateIndex = 1;

    // Decrypts the input two chars at a time with a 16-round Feistel cipher keyed by keyA..keyD.
    private static String decodeChars(String encodedText, int length) {
        char[] chars = encodedText != null ? encodedText.toCharArray() : null;
        synchronized (FeistelDecodeState.lock) {
            char[] result = new char[chars.length];
            FeistelDecodeState.index = 0;
            char[] temp = new char[2];
            while (FeistelDecodeState.index < chars.length) {
                temp[0] = chars[FeistelDecodeState.index];
                temp[1] = chars[FeistelDecodeState.index + 1];
                int power = 58224;
                int i = 0;
                while (i < 16) {
                    temp[1] -= (temp[0] + power) ^ (((temp[0] << 4) + keyC) ^ ((temp[0] >>> 5) + keyD));
                    temp[0] -= (temp[1] + power) ^ (((temp[1] << 4) + keyA) ^ ((temp[1] >>> 5) + keyB));
                    power -= 40503;
                    i++;
                }
                result[FeistelDecodeState.index] = temp[0];
                result[FeistelDecodeState.index + 1] = temp[1];
                FeistelDecodeState.index += 2;
            }
            return new String(result, 0, length);
        }
    }

    @Override
    public final Class getSdkClass() {
        int offset1 = 13;
        int computedIndex = callCounter + offset1;
        stateIndex = computedIndex % 128;
        int modCheck = computedIndex % 2;
        Class<FairBid> sdkClass = FairBid.class;
        int shift = 99;
        int nextIndex = stateIndex + shift;
        callCounter = nextIndex % 128;
        int checkVal = nextIndex % 2;
        return sdkClass;
    }

    @Override
    public final AdUnitKey getAdUnitKey() {
        int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
        int adjustedSize = 6 - bitsPerPixel;
        String encoded = "";
        String decoded = decodeChars(encoded, adjustedSize);
        String key = decoded.intern();
        FairBidAdUnitKey adKey = new FairBidAdUnitKey(key);
        int delta = 45;
        int currentState = stateIndex + delta;
        callCounter = currentState % 128;
        int parityCheck = currentState % 2;
        return adKey;
    }

    @Override
    public final String getAppId() {
        int delta = 89;
        int updatedState = stateIndex + delta;
        callCounter = updatedState % 128;
        int modVal = updatedState % 2;
        boolean flag = modVal == 0;
        int length = flag ? 0 : 1;
        if (length == 1) {
            length = (ViewConfiguration.getKeyRepeatDelay() >>> 0x71) * 0x32;
        } else {
            int ticks = ViewConfiguration.getKeyRepeatDelay() >> 16;
            length = 7 - ticks;
        }
        String encodedData = "";
        String result = decodeChars(encodedData, length);
        result = result.intern();
        delta = 0x49;
        int finalState = callCounter + delta;
        stateIndex = finalState % 128;
        int finalMod = finalState % 2;
        return result;
    }

    @Override
    public final SdkMetadata.Credentials getCredentials() {
        int shift = TextUtils.getOffsetAfter("", 0);
        int finalLength = 18 + shift;
        String observer = "";
        String decodedObserver = decodeChars(observer, finalLength).intern();
        String scheme = "";
        int delta = Color.argb(0, 0, 0, 0);
        int finalShift = 3 - delta;
        String decodedScheme = decodeChars(scheme, finalShift).intern();
        SdkMetadata.Credentials credentials = new SdkMetadata.Credentials(decodedObserver, decodedScheme);
        int bump = 0x29;
        int finalIndex = bump + callCounter;
        stateIndex = finalIndex % 128;
        int check = finalIndex % 2;
        boolean flag = check == 0;
        int branch = flag ? 0x24 : 69;
        if (branch == 69) return credentials;
        try {
            int divisor = 32 / 0;
            return credentials;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final String getDisplayName() {
        int inc = 0x73;
        int newIndex = inc + callCounter;
        stateIndex = newIndex % 128;
        int dummy = newIndex % 2;
        long position = ExpandableListView.getPackedPositionForChild(0, 0);
        int comparison = 16 - (position < 0L ? -1 : position == 0L ? 0 : 1);
        String result = decodeChars("", comparison).intern();
        int epoch = 0x5B;
        int finalEpoch = epoch + callCounter;
        stateIndex = finalEpoch % 128;
        int mod = finalEpoch % 2;
        boolean flag = mod == 0;
        int target = flag ? 0x35 : 0x1D;
        if (target != 0x35) return result;
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }
}
