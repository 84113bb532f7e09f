package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class SdkInfo implements Provider {

    private static int charOffset = 99;

    // Opaque control-flow counters.
    private static int phase;

    private static int cycle = 1;

    // Decodes an obfuscated string: offsets each char, rotates by shift and optionally reverses.
    private static String decode(int shift, boolean reverse, int length, String input, int offset) {

        char[] source = input != null ? input.toCharArray() : null;
        char[] out;

        synchronized (ShiftDecodeState.lock) {
            out = new char[length];
            ShiftDecodeState.index = 0;
            while (ShiftDecodeState.index < length) {
                ShiftDecodeState.current = source[ShiftDecodeState.index];
                out[ShiftDecodeState.index] = (char) (ShiftDecodeState.current + offset);
                out[ShiftDecodeState.index] = (char) (out[ShiftDecodeState.index] - charOffset);
                ShiftDecodeState.index++;
            }
            if (shift > 0) {
                ShiftDecodeState.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                System.arraycopy(copy, 0, out, length - ShiftDecodeState.shift, ShiftDecodeState.shift);
                System.arraycopy(copy, ShiftDecodeState.shift, out, 0, length - ShiftDecodeState.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecodeState.index = 0;
                while (ShiftDecodeState.index < length) {
                    reversed[ShiftDecodeState.index] = out[(length - ShiftDecodeState.index) - 1];
                    ShiftDecodeState.index++;
                }
                out = reversed;
            }
        }
        return new String(out);
    }

    @Override
    public final Class getMainClass() {

        phase = (cycle + 101) % 128;

        if (phase % 2 != 0) {
            int trap = 91 / 0;
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final SettingsHolder getSettings() {
        Settings settings = new Settings(decode((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5, false, 14 - TextUtils.indexOf("", '0'), "", 206 - View.MeasureSpec.getSize(0)).intern());
        cycle = (phase + 113) % 128;
        if (cycle % 2 != 0) {
            return settings;
        }
        throw null;
    }

    @Override
    public final String getName() {
        phase = (cycle + 55) % 128;
        String name = phase % 2 == 0 ? decode(TextUtils.indexOf("", "") + 5, false, 15 - Color.red(0), "", 206 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern() : decode(4 << TextUtils.indexOf("", ""), false, 124 >>> Color.red(0), "", ViewConfiguration.getWindowTouchSlop() / 23 + 4532).intern();
        cycle = (phase + 101) % 128;
        return name;
    }

    @Override
    public final Descriptor.Pair getPair() {
        Descriptor.Pair pair = new Descriptor.Pair(decode(TextUtils.lastIndexOf("", '0', 0) + 10, true, View.MeasureSpec.getMode(0) + 26, "", TextUtils.getOffsetAfter("", 0) + 204).intern(), decode(3 - KeyEvent.normalizeMetaState(0), false, 3 - TextUtils.getOffsetBefore("", 0), "", (android.os.Process.myPid() >> 22) + 148).intern());
        cycle = (phase + 81) % 128;
        return pair;
    }

    @Override
    public final String getVersion() {

        cycle = (phase + 23) % 128;
        float maxVolume = AudioTrack.getMaxVolume();
        int shift = (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 11;
        int length = 50 - TextUtils.lastIndexOf("", '0', 0);
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String version = decode(shift, false, length, "", 200 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1)).intern();
        cycle = (phase + 81) % 128;

        if (cycle % 2 != 0) {
            return version;
        }
        int trap = 62 / 0;
        return version;
    }
}
