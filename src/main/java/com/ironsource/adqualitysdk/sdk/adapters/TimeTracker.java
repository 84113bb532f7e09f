package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

final class TimeTracker {
    private long elapsedTime;
    private long offsetTime;
    private long lastEventTime;
    private long lastReportTime;
    private int eventType;
    private Boolean pendingFlag = null;


    TimeTracker(int i) {
        eventType = i;
        SdkRegistry.getInstance().addCallback(new TaskCallback() {
            private char[] charTable = {};
            private int charOffset = 129;
            private boolean useBytes = true;
            private boolean useChars = true;

            // Reads the input codes back to front and maps each one through charTable.
            private String decodeChars(int[] codes, String chars, int shift, String bytes) {
                byte[] byteCodes;
                try {
                    byteCodes = bytes != null ? bytes.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                char[] charCodes = chars != null ? chars.toCharArray() : null;
                synchronized (ReverseDecodeState.LOCK) {
                    char[] table = charTable;
                    int offset = charOffset;
                    if (useBytes) {
                        char[] out = new char[ReverseDecodeState.length = byteCodes.length];
                        for (ReverseDecodeState.index = 0; ReverseDecodeState.index < ReverseDecodeState.length; ReverseDecodeState.index++) {
                            out[ReverseDecodeState.index] = (char) (table[byteCodes[ReverseDecodeState.length - 1 - ReverseDecodeState.index] + shift] - offset);
                        }
                        return new String(out);
                    }
                    if (useChars) {
                        char[] out = new char[ReverseDecodeState.length = charCodes.length];
                        for (ReverseDecodeState.index = 0; ReverseDecodeState.index < ReverseDecodeState.length; ReverseDecodeState.index++) {
                            out[ReverseDecodeState.index] = (char) (table[charCodes[ReverseDecodeState.length - 1 - ReverseDecodeState.index] - shift] - offset);
                        }
                        return new String(out);
                    }
                    char[] out = new char[ReverseDecodeState.length = codes.length];
                    for (ReverseDecodeState.index = 0; ReverseDecodeState.index < ReverseDecodeState.length; ReverseDecodeState.index++) {
                        out[ReverseDecodeState.index] = (char) (table[codes[ReverseDecodeState.length - 1 - ReverseDecodeState.index] - shift] - offset);
                    }
                    return new String(out);
                }
            }

            @Override
            public final void onTick() {
                final RemoteConfig remoteConfig = SdkRegistry.getInstance().getRemoteConfig();
                long configLong = remoteConfig.getConfigLong();
                if (configLong != 0) {
                    pendingFlag = true;
                } else {
                    pendingFlag = false;
                    configLong = remoteConfig.getConfigLongWithDefault();
                    ErrorReporter.log(
                            decodeChars(null, null, View.resolveSizeAndState(0, 0, 0) + 127, "").intern(),
                            decodeChars(null, null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern(),
                            null,
                            false
                    );
                }
                lastReportTime = remoteConfig.getLongValue();
                lastEventTime = remoteConfig.getConfigLongWithDefault();
                elapsedTime = (configLong) - (lastReportTime);
                offsetTime = (configLong) - (lastEventTime);
            }
        });
    }

    private void putTimestamps(JSONObject json) {
        boolean elapsed;
        try {
            String str = decryptField(-2055677829 - View.combineMeasuredStates(0, 0), "", (char) (Color.blue(0) + 5889), "", "").intern();
            long timestamp = 0;
            if ((json.optInt(str, 1) != this.eventType) && (!isWithinTolerance(json))) {
                float f = TypedValue.complexToFraction(0, 0, 0);
                timestamp = (json.optLong(decryptString("", 3 - (f > 0 ? 1 : (f == 0 ? 0 : -1))).intern())) + (this.offsetTime);
                json.put(decryptString("", Color.blue(0) + 3).intern(), this.offsetTime);
                elapsed = false;
            } else {
                timestamp = (json.optLong(decryptString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2).intern())) + (this.elapsedTime);
                json.put(decryptField(2132138892 - ImageFormat.getBitsPerPixel(0), "", (char) (TextUtils.indexOf("", '0', 0) + 47851), "", "").intern(), elapsedTime);
                elapsed = true;
            }
            json.put(JsonKeys.TIMESTAMP, timestamp);
            if (!pendingFlag) {
                long uptimeMillis = SystemClock.uptimeMillis();
                json.put(decryptField(1250482704 + TextUtils.getTrimmedLength(""), "", (char) (56280 - (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1)), "", "").intern(), false);
            }
            putDuration(json, elapsed);
            putOffsetTimes(json, elapsed);
        } catch (JSONException unused) {
        }
    }

    private void putOffsetTimes(JSONObject json, boolean elapsed) throws JSONException {
        JSONObject nested = json.optJSONObject(decryptField(863476391 + TextUtils.getTrimmedLength(""), "", (char) (KeyEvent.getMaxKeyCode() >> 16), "", "").intern());
        if (nested != null) {
            Long adjusted = null;
            if (!elapsed) {
                String str = decryptString("", 1 - TextUtils.getOffsetBefore("", 0)).intern();
                long storedOffset = nested.optLong(str);
                if (storedOffset > 0) {
                    adjusted = (storedOffset) + (this.offsetTime);
                }
            } else {
                long storedElapsed = nested.optLong(decryptString("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1).intern());
                if (storedElapsed > 0) {
                    adjusted = (storedElapsed) + (this.elapsedTime);
                }
            }
            if (adjusted != null) {
                nested.put(decryptString("", -ImageFormat.getBitsPerPixel(0)).intern(), adjusted);
            }
        }
    }

    private boolean isWithinTolerance(JSONObject json) {
        String str = decryptString("", Color.alpha(0) + 3).intern();
        long optLong = json.optLong(str);
        String str2 = decryptString("", ImageFormat.getBitsPerPixel(0) + 3).intern();
        return Math.abs((lastEventTime - lastReportTime) - (optLong - json.optLong(str2))) <= 10;
    }

    final boolean track(JSONObject json) {
        if (!hasTimeKeys(json) && (pendingFlag != null)) {
            try {
                putTimestamps(json);
                return true;
            } catch (Exception e) {
                String str = decryptString("", 20 - TextUtils.indexOf("", '0')).intern();
                String str2 = decryptString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 25).intern();
                ErrorReporter.log(str, str2, e, false);
            }
        }
        return false;
    }

    private static boolean hasTimeKeys(JSONObject json) {
        float maxVolume = AudioTrack.getMaxVolume();
        String str = decryptField(2132138893 - View.MeasureSpec.getSize(0), "", (char) (47851 - (maxVolume > 0 ? 1 : (maxVolume == 0 ? 0 : -1))), "", "").intern();
        if (!json.has(str)) {
            if (!json.has(decryptString("", TextUtils.getOffsetAfter("", 0) + 3).intern())) {
                return false;
            }
        }
        return true;
    }

    private void putDuration(JSONObject json, boolean elapsed) {
        long duration;
        long stored;
        long added;
        if (json.has(decryptString("", 3 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
            if (!elapsed) {
                stored = json.optLong(decryptString("", Color.rgb(0, 0, 0) + 16777219).intern());
                added = this.offsetTime;
            } else {
                stored = json.optLong(decryptString("", TextUtils.getTrimmedLength("") + 3).intern());
                added = this.elapsedTime;
            }
            duration = stored + added;

            float f = PointF.length(0, 0);
            try {
                json.put(decryptString("", (f > 0 ? 1 : (f == 0 ? 0 : -1)) + 3).intern(), duration);
            } catch (JSONException unused) {
            }
        }
    }

    private static char mixKeyA = 48988, mixKeyB = 37363, mixKeyC = 2285, mixKeyD = 47359, mixKeyE = 24311;
    private static int xorSeedInt;
    private static long xorSeedLong;

    // Decodes an embedded string with a multiply-with-carry keystream XORed over the key chars.
    private static String decryptField(int seed, String prefix, char charMask, String keyBuffer, String cipherBuffer) {
        char[] cipherChars = cipherBuffer != null ? cipherBuffer.toCharArray() : null;
        char[] keyChars = keyBuffer != null ? keyBuffer.toCharArray() : null;
        char[] prefixChars = prefix != null ? prefix.toCharArray() : null;
        synchronized (SessionDecodeState.LOCK) {
            char[] mutableCipherChars = cipherChars.clone();
            char[] mutablePrefixChars = prefixChars.clone();
            mutableCipherChars[0] = (char) (charMask ^ mutableCipherChars[0]);
            mutablePrefixChars[2] = (char) (mutablePrefixChars[2] + (char) seed);
            int outputLength = keyChars.length;
            char[] outputBuffer = new char[outputLength];
            for (SessionDecodeState.index = 0; SessionDecodeState.index < outputLength; SessionDecodeState.index++) {
                int nextIndexB = (SessionDecodeState.index + 2) % 4;
                int nextIndexC = (SessionDecodeState.index + 3) % 4;
                int mixedValue = mutableCipherChars[(SessionDecodeState.index) % 4] * 32718 + mutablePrefixChars[nextIndexB];
                SessionDecodeState.lastChar = (char) (mixedValue % 65535);
                mutablePrefixChars[nextIndexC] = (char) ((mutableCipherChars[nextIndexC] * 32718 + mutablePrefixChars[nextIndexB]) / 65535);
                mutableCipherChars[nextIndexC] = SessionDecodeState.lastChar;
                outputBuffer[SessionDecodeState.index] = (char) (SessionDecodeState.lastChar ^ keyChars[SessionDecodeState.index] ^ xorSeedLong ^ xorSeedInt ^ mixKeyE);
            }
            return new String(outputBuffer);
        }
    }

    // Decrypts char pairs with 16 TEA-style rounds and keeps the first length chars.
    private static String decryptString(String input, int length) {
        char[] inputChars = input != null ? input.toCharArray() : null;
        synchronized (CharDecodeState.LOCK) {
            char[] result = new char[inputChars.length];
            for (int i = 0; i < inputChars.length; ) {
                char[] pair = new char[]{inputChars[i], inputChars[i + 1]};

                int sum = 58224;
                for (int j = 0; j < 16; j++) {
                    pair[1] -= ((pair[0] << 4) + mixKeyC) ^ (pair[0] + sum) ^ ((pair[0] >>> 5) + mixKeyD);
                    pair[0] -= ((pair[1] << 4) + mixKeyA) ^ (pair[1] + sum) ^ ((pair[1] >>> 5) + mixKeyB);
                    sum -= 40503;
                }

                result[i] = pair[0];
                result[i + 1] = pair[1];
                i += 2;
            }
            return new String(result, 0, length);
        }
    }
}
