package com.ironsource.adqualitysdk.sdk.adapters;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class LoopAction extends BaseNode {

    private Source condition;
    private BaseNode body;

    private static int charOffset = 75;

    // Opaque control-flow counters.
    private static int phase;

    private static int cycle = 1;

    public LoopAction(Source condition, BaseNode body) {
        this.condition = condition;
        this.body = body;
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            cycle = (phase + 55) % 128;
            if (cycle % 2 == 0) {
                obj.getClass();
                throw null;
            }
            if (LoopAction.class == obj.getClass()) {
                LoopAction loopAction = (LoopAction) obj;
                if (this.condition != null) {
                    phase = (cycle + 81) % 128;
                    if (phase % 2 != 0) {
                        boolean equal = this.condition.equals(loopAction.condition);
                        int trap = 81 / 0;
                        if (!equal) {
                            return false;
                        }
                    } else if (!this.condition.equals(loopAction.condition)) {
                        return false;
                    }
                } else if (loopAction.condition != null) {
                    return false;
                }
                if (this.body != null) {
                    phase = (cycle + 89) % 128;
                    return this.body.equals(loopAction.body);
                }
                return loopAction.body == null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {

        int secondHash = 0;

        int firstHash = this.condition == null ? 0 : this.condition.hashCode();

        if (this.body != null) {
            phase = (cycle + 35) % 128;
            secondHash = this.body.hashCode();
            cycle = (phase + 69) % 128;
        }
        return (firstHash * 31) + secondHash;
    }

    @Override
    public final String toString() {
        String prefix = decode(2 - (ViewConfiguration.getScrollBarSize() >> 8), true, View.MeasureSpec.getSize(0) + 7, "", 162 - ExpandableListView.getPackedPositionType(0L)).intern();
        String separator = decode(2 - (KeyEvent.getMaxKeyCode() >> 16), true, (byte) KeyEvent.getModifierMetaStateMask() + 3, "", View.MeasureSpec.getMode(0) + 111).intern();
        String text = new StringBuilder().append(prefix).append(this.condition).append(separator).append(this.body).toString();

        cycle = (phase + 47) % 128;

        if (cycle % 2 == 0) {
            throw null;
        }
        return text;
    }

    @Override
    public final Result run(Request request, ScriptContext context) {
        while (true) {

            boolean doEvaluation = this.condition.evaluate(request, context).isTrue();

            if (!doEvaluation) {
                break;
            }
            cycle = (phase + 23) % 128;

            Result result;
            if (cycle % 2 == 0) {
                result = this.body.run(request, context);
                boolean stop = result.isBreak();
                int trap = 49 / 0;
                if (stop) {
                    break;
                }
            } else {
                result = this.body.run(request, context);
                if (result.isBreak()) {
                    break;
                }
            }

            if (result.isReturn()) {
                phase = (cycle + 69) % 128;
                if (phase % 2 == 0) {
                    return result;
                }
                throw null;
            }
        }
        return new Result(null);
    }
}
