package com.ironsource.adqualitysdk.sdk.adapters;

import com.hyprmx.android.sdk.placement.PlacementType;

public final class HyprMxAdapter implements AdNetworkAdapter {
    private static char[] lookupTable = new char[]{};
    private static int callCounter = 0;
    private static int stateIndex = 1;

    // Copies a window of the lookup table, then optionally unmasks, rotates, reverses and shifts it.
    private static String decodeChars(boolean reverseMode, String byteInput, int[] configParams) {
        try {
            char[] decoded = null;
            char[] data;
            synchronized (DecodeState.lock) {
                byte[] byteArray = null;
                if (byteInput != null) {
                    byteArray = byteInput.getBytes("");
                }

                int windowStart = configParams[0];
                int windowLength = configParams[1];
                int baseOffset = configParams[2];
                int rotateAmount = configParams[3];

                char[] original = lookupTable;
                data = new char[windowLength];
                System.arraycopy(original, windowStart, data, 0, windowLength);

                char prevValue;
                int index;

                if (byteArray != null) {
                    decoded = new char[windowLength];
                    DecodeState.index = 0;
                    prevValue = 0;
                    while (DecodeState.index < windowLength) {
                        index = DecodeState.index;
                        if (byteArray[index] == 1) {
                            int value1 = data[index] << 1;
                            int value2 = value1 + 1;
                            int value3 = value2 - prevValue;
                            decoded[index] = (char) value3;
                        } else {
                            int value2 = data[index] << 1;
                            int value3 = value2 - prevValue;
                            decoded[index] = (char) value3;
                        }
                        prevValue = decoded[index];
                        DecodeState.index = index + 1;
                    }
                    data = decoded;
                }

                if (rotateAmount > 0) {
                    char[] rotatedTemp = new char[windowLength];
                    System.arraycopy(data, 0, rotatedTemp, 0, windowLength);
                    int firstSegment = windowLength - rotateAmount;
                    System.arraycopy(rotatedTemp, 0, data, firstSegment, rotateAmount);
                    System.arraycopy(rotatedTemp, rotateAmount, data, 0, firstSegment);
                }
                if (reverseMode) {
                    char[] reversed = new char[windowLength];
                    DecodeState.index = 0;
                    while (DecodeState.index < windowLength) {
                        reversed[DecodeState.index] = data[windowLength - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    data = reversed;
                }
                if (baseOffset > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < windowLength) {
                        data[DecodeState.index] = (char) (data[DecodeState.index] - configParams[2]);
                        DecodeState.index++;
                    }
                }
                return new String(data);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Class getSdkClass() {
        int counter = stateIndex;
        int inc = 115;
        counter += inc;
        callCounter = counter % 128;
        int parity = counter % 2;
        Class<PlacementType> innerClass = PlacementType.class;
        inc = 11;
        int next = callCounter + inc;
        stateIndex = next % 128;
        boolean useInnerClass = next % 2 == 0;
        if (useInnerClass) {
            try {
                int zero = 34 / 0;
                return innerClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return innerClass;
    }

    @Override
    public final AdUnitKey getAdUnitKey() {
        String emptyMarker = "";
        int[] params = new int[]{};
        String decoded = decodeChars(true, emptyMarker, params);
        String internedKey = decoded.intern();
        HyprMxAdUnitKey key = new HyprMxAdUnitKey(internedKey);
        int increment = 93;
        int temp = callCounter + increment;
        stateIndex = temp % 128;
        int modVal = temp % 2;
        return key;
    }

    @Override
    public final String getAppId() {
        int updated = callCounter + 85;
        stateIndex = updated % 128;
        boolean shouldXOR = (updated % 2) == 0;
        String result = "";
        int[] configParams = new int[]{};
        if (shouldXOR) {
            result = decodeChars(false, "", configParams);
        } else {
            result = decodeChars(true, "", configParams);
        }
        result = result.intern();
        return result;
    }

    @Override
    public final SdkMetadata.Credentials getCredentials() {
        String emptyKey = "";
        int[] emptyParams = new int[]{};
        String keyPart1 = decodeChars(false, emptyKey, emptyParams).intern();

        String emptySecret = "";
        int[] emptySecretParams = new int[]{};
        String keyPart2 = decodeChars(false, emptySecret, emptySecretParams).intern();

        SdkMetadata.Credentials credential = new SdkMetadata.Credentials(keyPart1, keyPart2);

        int incr = 55;
        int newCount = stateIndex + incr;
        callCounter = newCount % 128;
        int parityBit = newCount % 2;
        boolean throwIt = parityBit != 0;
        if (throwIt) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return credential;
    }

    @Override
    public final String getDisplayName() {
        int counter = stateIndex;
        int offset = 121;
        counter += offset;
        callCounter = counter % 128;
        int check = counter % 2;
        boolean pushExit = check != 0;
        int[] mappingParams = new int[]{};
        if (pushExit) {
            return decodeChars(false, "", mappingParams).intern();
        }
        return decodeChars(false, "", mappingParams).intern();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
