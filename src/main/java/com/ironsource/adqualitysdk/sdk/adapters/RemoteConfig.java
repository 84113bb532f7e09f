package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class RemoteConfig extends BaseConfig {

    /*
     * Expands the input with the key, then XORs every char after the 4-char header
     */
    private static String decodeXor(String codedString, int magic) {
        long key = -7132644287375047257L;
        int index = 0;
        char[] decoded;
        char[] chars = codedString != null ? codedString.toCharArray() : null;
        synchronized (Codec.lock) {
            decoded = Codec.expand(key, chars, magic);
            Codec.position = 4;
            while (Codec.position < decoded.length) {
                Codec.offset = Codec.position - 4;
                int length = Codec.position;
                decoded[length] = (char) (decoded[length] ^ decoded[Codec.position % 4] ^ Codec.offset * key);
                index = Codec.position + 1;
                Codec.position = index;
            }
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    private static char keyOne = 0x20c0;
    private static char keyTwo = 0x8380;
    private static char keyThree = 0x2d89;
    private static char keyFour = 0x5ca8;

    /*
     * TEA decrypt
     */
    private static String decodePair(String codedString, int magic) {
        char[] codedChar = codedString != null ? codedString.toCharArray() : null;
        synchronized (CharDecodeState.lock) {
            char[] decoded = new char[codedChar.length];
            CharDecodeState.index = 0;
            char[] pair = new char[2];
            while (CharDecodeState.index < codedChar.length) {
                pair[0] = codedChar[CharDecodeState.index];
                pair[1] = codedChar[CharDecodeState.index + 1];
                int sum = 0xE358;
                for (int index = 0; index < 16; ++index) {
                    pair[1] = (char) ((pair[1]) - ((pair[0] << 4) + keyThree ^ pair[0] + sum ^ (pair[0] >>> 5) + keyFour));
                    pair[0] = (char) ((pair[0]) - ((pair[1] << 4) + keyOne ^ pair[1] + sum ^ (pair[1] >>> 5) + keyTwo));
                    sum -= 0x9E37;
                }
                decoded[CharDecodeState.index] = pair[0];
                decoded[CharDecodeState.index + 1] = pair[1];
                CharDecodeState.index += 2;
            }
            return new String(decoded, 0, magic);
        }
    }

    private final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120);

    @SuppressWarnings("ConstantConditions")
    public RemoteConfig(final ConfigSource source) {
        decodeXor("", 1 - TextUtils.getCapsMode("", 0, 0)).intern();
        decodePair("", (byte) KeyEvent.getModifierMetaStateMask() + 10).intern();
        setSource(source);
    }

    public final String getFallbackString() {
        JSONObject settings = getSettings();
        JSONObject remoteConfig = settings.optJSONObject(decodeXor("", 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern());
        if (remoteConfig != null) {
            return remoteConfig.optString(decodeXor("", TextUtils.indexOf("", "") + 1).intern(), decodeXor("", -TextUtils.lastIndexOf("", '0')).intern());
        }
        return decodeXor("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern();
    }

    public final String getConfigString() {
        JSONObject settings = getSettings();
        JSONObject remoteConfig = settings.optJSONObject(decodeXor("", 1 - View.resolveSizeAndState(0, 0, 0)).intern());
        if (remoteConfig != null) {
            return remoteConfig.optString(decodeXor("", 1 - Color.alpha(0)).intern(), decodePair("", 9 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        }
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        return decodePair("", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9).intern();
    }

    public final long getConfigLongWithDefault() {
        JSONObject settings = getSettings();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        return settings.optLong(decodeXor("", globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1).intern(), 0L);
    }

    public final long getConfigLong() {
        long value;
        JSONObject settings = getSettings();
        value = settings.optLong(decodeXor("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern(), 0);
        return value;
    }

    public final long getLongValue() {
        long value;
        JSONObject settings = getSettings();
        value = settings.optLong(decodePair("", 2 - TextUtils.getTrimmedLength("")).intern(), 0);
        return value;
    }

    public final List<String> getStringList() {
        List<String> result;
        result = getDefaults().getStrings();
        JSONObject settings = getSettings();
        result.addAll(JsonUtils.optStringList(settings, decodeXor("", -MotionEvent.axisFromString("")).intern(), new ArrayList<String>()));

        return result;
    }

    public final List<String> getAltStringList() {
        List<String> result;
        result = getDefaults().getAltStrings();
        JSONObject settings = getSettings();
        result.addAll(JsonUtils.optStringList(settings, decodePair("", 2 - TextUtils.indexOf("", '0')).intern(), new ArrayList<String>()));
        return result;
    }

    public final int getDefaultInt() {
        int value;
        JSONObject settings = getSettings();
        value = settings.optInt(decodeXor("", Color.alpha(0) + 1).intern(), 40);
        return value;
    }

    public final int getIntValue() {
        int value;
        JSONObject settings = getSettings();
        value = settings.optInt(decodePair("", 3 - TextUtils.indexOf("", "", 0)).intern(), 9850);
        return value;
    }

    public final int getConfigInt() {
        int value;
        JSONObject settings = getSettings();
        value = settings.optInt(decodeXor("", (ViewConfiguration.getLongPressTimeout() >> 16) + 1).intern(), timeoutMillis);
        return value;
    }
}
