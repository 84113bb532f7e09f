package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class TikTokAdapter implements AdNetworkAdapter {
    private static char[] lookupTable = new char[]{};
    private static int offsetValue = 200;
    private static boolean useCharSource = true;
    private static boolean useByteSource = true;
    private static int callCounter = 0;
    private static int stateIndex = 1;

    // Maps each source element, read in reverse order, through the lookup table.
    private static String decodeChars(int[] data, String charSource, int offset, String byteVersion) {
        try {
            byte[] byteData = null;
            if (byteVersion != null) {
                byteData = byteVersion.getBytes("");
            }
            char[] chars = null;
            if (charSource != null) {
                chars = charSource.toCharArray();
            }
            synchronized (TableDecodeState.lock) {
                char[] decoded;
                char[] table = lookupTable;
                int baseOffset = offsetValue;

                if (useByteSource) {
                    decoded = new char[TableDecodeState.length = byteData.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        int index = TableDecodeState.index;
                        decoded[index] = (char) (table[byteData[TableDecodeState.length - index - 1] + offset] - baseOffset);
                        ++TableDecodeState.index;
                    }
                } else if (useCharSource) {
                    decoded = new char[TableDecodeState.length = chars.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        int index = TableDecodeState.index;
                        decoded[index] = (char) (table[chars[TableDecodeState.length - index - 1] - offset] - baseOffset);
                        ++TableDecodeState.index;
                    }
                } else {
                    decoded = new char[TableDecodeState.length = data.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        int index = TableDecodeState.index;
                        decoded[index] = (char) (table[data[TableDecodeState.length - index - 1] - offset] - baseOffset);
                        ++TableDecodeState.index;
                    }
                }

                return new String(decoded);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Class getSdkClass() {
        boolean flag;
        int index = callCounter;
        int next = index + 1;
        stateIndex = next % 128;
        flag = (next % 2) != 0;
        if (flag) {
            Class<TTAdSdk> result = TTAdSdk.class;
            index += 95;
            stateIndex = index % 128;
            if (index % 2 != 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        Class<TTAdSdk> result = TTAdSdk.class;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdUnitKey getAdUnitKey() {
        int baseVal = 16777343;
        int param = Color.rgb(0, 0, 0);
        String encoded = decodeChars(null, null, param + baseVal, "");
        String interned = encoded.intern();
        TikTokAdUnitKey key = new TikTokAdUnitKey(interned);
        int increment = 45;
        int newIndex = stateIndex + increment;
        callCounter = newIndex % 128;
        int parity = newIndex % 2;
        boolean isDivisible = parity == 0;
        if (isDivisible) return key;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getAppId() {
        int computedValue = 0x00000080;
        int delta = 17;
        int updatedIndex = stateIndex + delta;
        callCounter = updatedIndex % 128;
        int check = updatedIndex % 2;
        String decoded = decodeChars(null, null, MotionEvent.axisFromString("") + computedValue, "");
        decoded = decoded.intern();
        int delta2 = 15;
        int updatedIndex2 = callCounter + delta2;
        stateIndex = updatedIndex2 % 128;
        int modCheck = updatedIndex2 % 2;
        return decoded;
    }

    @Override
    public final SdkMetadata.Credentials getCredentials() {
        long base = 0L;
        int length = ExpandableListView.getPackedPositionGroup(base);
        int value = 127 - length;
        String encoded = "";
        String decoded = decodeChars(null, null, value, encoded);
        decoded = decoded.intern();

        length = ExpandableListView.getPackedPositionGroup(base);
        int num2 = 127 - length;
        String encoded2 = "";
        String decoded2 = decodeChars(null, null, num2, encoded2);
        decoded2 = decoded2.intern();

        SdkMetadata.Credentials creds = new SdkMetadata.Credentials(decoded, decoded2);

        int delta = 15;
        int newIndex = stateIndex + delta;
        callCounter = newIndex % 128;
        int check = newIndex % 2;
        return creds;
    }

    @Override
    public final String getDisplayName() {
        int increment = 47;
        int tempIndex = callCounter + increment;
        stateIndex = tempIndex % 128;
        int check = tempIndex % 2;
        int shiftFactor = android.os.Process.myPid() >> 22;
        int value = 127 - shiftFactor;
        String encoded = "";
        String decoded = decodeChars(null, null, value, encoded);
        String finalValue = decoded.intern();

        tempIndex = stateIndex + 101;
        callCounter = tempIndex % 128;
        if (!((tempIndex % 2 == 0)) != true) return finalValue;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
