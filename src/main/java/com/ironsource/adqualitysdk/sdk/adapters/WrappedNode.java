package com.ironsource.adqualitysdk.sdk.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public class WrappedNode extends BaseNode {
    private Source delegate;

    private static int charOffset = 20;
    // Opaque control-flow counters.
    private static int phase;
    private static int cycle = 1;

    public WrappedNode(Source delegate) {
        this.delegate = delegate;
    }

    final Source inner() {
        return this.delegate;
    }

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

    final Source getDelegate() {
        phase = (cycle + 107) % 128;
        boolean even = phase % 2 == 0;
        try {
            if (even) {
                return delegate;
            } else {
                throw null;
            }
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            int start = cycle;
            phase = (start + 123) % 128;
            int step = start + 25;
            phase = step % 128;
            if (step % 2 == 0) {
                return true;
            }
            throw null;
        }
        if (other != null) {
            phase = (cycle + 107) % 128;
            if (getClass() == other.getClass()) {
                WrappedNode wrappedNode = (WrappedNode) other;
                Source mine = this.delegate;
                Source theirs = wrappedNode.delegate;
                if (mine != null) {
                    return mine.equals(theirs);
                }
                if (theirs == null) {
                    phase = (cycle + 115) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        phase = (cycle + 35) % 128;
        if (phase % 2 != 0) {
            Source current = this.delegate;
            int trap = 58 / 0;
            if (current == null) {
                cycle = (phase + 109) % 128;
                return 0;
            }
        } else if (this.delegate == null) {
            cycle = (phase + 109) % 128;
            return 0;
        }
        return this.delegate.hashCode();
    }

    @Override
    public String toString() {
        if (this.delegate != null) {
            String text = new StringBuilder().append(this.delegate).append(decode(1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), true, (ViewConfiguration.getEdgeSlop() >> 16) + 1, "", (ViewConfiguration.getTouchSlop() >> 8) + 79).intern()).toString();
            phase = (cycle + 87) % 128;
            if (phase % 2 == 0) {
                return text;
            }
            throw null;
        }
        String text = decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1, true, -TextUtils.lastIndexOf("", '0', 0, 0), "", 79 - View.resolveSizeAndState(0, 0, 0)).intern();
        cycle = (phase + 97) % 128;
        return text;
    }

    @Override
    public Result run(Request request, ScriptContext context) {
        cycle = (phase + 97) % 128;
        if (cycle % 2 == 0) {
            Source current = this.delegate;
            int trap = 94 / 0;
            if (current == null) {
                return new Result(null);
            }
        } else if (this.delegate == null) {
            return new Result(null);
        }
        Result evaluate = this.delegate.evaluate(request, context);
        phase = (cycle + 105) % 128;
        if (phase % 2 == 0) {
            return evaluate;
        }
        throw null;
    }
}
