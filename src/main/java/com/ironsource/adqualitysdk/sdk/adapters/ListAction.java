package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

public final class ListAction extends BaseNode {
    private static long xorKey = -5342018974568705296L;
    // Opaque control-flow counters.
    private static int phase;
    private static int cycle = 1;

    private List<Source> steps;

    // Decodes an obfuscated string by XOR-ing each char with a position-dependent key.
    private static String decode(String input, int key) {
        char[] source = input != null ? input.toCharArray() : null;
        char[] out;
        synchronized (ReceiverDecodeState.lock) {
            ReceiverDecodeState.key = key;
            out = new char[source.length];
            ReceiverDecodeState.index = 0;
            while (ReceiverDecodeState.index < source.length) {
                out[ReceiverDecodeState.index] = (char) (int) (source[ReceiverDecodeState.index] ^ ReceiverDecodeState.key * ReceiverDecodeState.index ^ xorKey);
                ReceiverDecodeState.index++;
            }
        }
        return new String(out);
    }

    public ListAction(List<Source> list) {
        this.steps = list;
    }

    @Override
    public final String toString() {
        phase = (cycle + 79) % 128;
        if (phase % 2 != 0) {
            throw null;
        } else if (this.steps != null) {
            String text = new StringBuilder().append(decode("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14281).intern()).append(TextUtils.join(decode("", -16726799 - Color.rgb(0, 0, 0)).intern(), this.steps)).append(decode("", 57828 - ImageFormat.getBitsPerPixel(0)).intern()).toString();
            phase = (cycle + 23) % 128;
            if (phase % 2 == 0) {
                return text;
            }
            throw null;
        } else {
            return decode("", (ViewConfiguration.getTouchSlop() >> 8) + 18583).intern();
        }
    }

    @Override
    public final Result run(Request request, ScriptContext context) {
        for (Source source : this.steps) {
            Key key = null;
            if ((source instanceof Key) == true) {
                phase = (cycle + 101) % 128;
                if (phase % 2 != 0) {
                    throw null;
                }
                key = (Key) source;
            } else if ((source instanceof Keyed) == true) {
                key = ((Keyed) source).getKey();
            }
            if (key != null) {
                phase = (cycle + 107) % 128;
                List<String> names;
                if (phase % 2 != 0) {
                    String[] single = new String[1];
                    single[1] = key.getName();
                    names = Arrays.asList(single);
                } else {
                    names = Arrays.asList(new String[]{key.getName()});
                }
                request.setNames(names);
            }
            source.resolve(request, context);
        }
        return new Result(null);
    }
}
