package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ChainNode extends BaseNode {
    private static int charOffset = 121;
    private static int counter;
    private static int seed = 1;
    private Source init;
    private Source condition;
    private Source update;
    private BaseNode body;

    public ChainNode(Source init, Source condition, Source update, BaseNode body) {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    private static Result evaluateIfPresent(Source source, Request request, EvalContext context) {
        int counterValue = counter;
        int step = counterValue + 87;
        seed = step % 128;
        if (step % 2 != 0) {
            if (source == null) {
                return new Result(null);
            }
            counterValue += 99;
            seed = counterValue % 128;
            if (counterValue % 2 != 0) {
                return source.evaluate(request, context);
            }
            source.evaluate(request, context);
            throw null;
        }
        throw null;
    }

    // Shifts each character, then optionally rotates and reverses the result.
    private static String decode(int shift, boolean reverse, int length, String s, int delta) {
        char[] charArray = s != null ? s.toCharArray() : null;
        synchronized (ShiftState.lock) {
            char[] cArr = new char[length];
            ShiftState.index = 0;
            while (true) {
                int index = ShiftState.index;
                if (index >= length) {
                    break;
                }
                ShiftState.current = charArray[index];
                cArr[ShiftState.index] = (char) (ShiftState.current + delta);
                int position = ShiftState.index;
                cArr[position] -= charOffset;
                ShiftState.index = position + 1;
            }
            if (shift > 0) {
                ShiftState.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(cArr, 0, copy, 0, length);
                int count = ShiftState.shift;
                System.arraycopy(copy, 0, cArr, length - count, count);
                int start = ShiftState.shift;
                System.arraycopy(copy, start, cArr, 0, length - start);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftState.index = 0;
                while (true) {
                    int index = ShiftState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = cArr[length - index - 1];
                    index++;
                    ShiftState.index = index;
                }
                cArr = reversed;
            }
            return new String(cArr);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int step = counter + 95;
            seed = step % 128;
            int parity = step % 2;
            return true;
        }
        if (obj != null) {
            Class otherClass = obj.getClass();
            if (ChainNode.class == otherClass) {
                ChainNode chainNode = (ChainNode) obj;
                Source source = this.init;
                if (source != null) {
                    int step = counter + 21;
                    seed = step % 128;
                    if (step % 2 == 0) {
                        source.equals(chainNode.init);
                        throw null;
                    }
                    if (!source.equals(chainNode.init)) {
                        return false;
                    }
                } else if (chainNode.init != null) {
                    return false;
                }
                Source source2 = this.condition;
                if (source2 != null ? !source2.equals(chainNode.condition) : chainNode.condition != null) {
                    return false;
                }
                Source source3 = this.update;
                if (source3 != null ? !source3.equals(chainNode.update) : chainNode.update != null) {
                    return false;
                }
                BaseNode baseNode = this.body;
                BaseNode baseNode2 = chainNode.body;
                if (baseNode == null) {
                    if (baseNode2 != null) {
                        return false;
                    }
                    int step = counter + 121;
                    seed = step % 128;
                    int parity = step % 2;
                    return true;
                }
                return baseNode.equals(baseNode2);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Source source = this.init;
        int firstHash;
        if (source == null) {
            firstHash = 0;
        } else {
            int step = counter + 119;
            seed = step % 128;
            int parity = step % 2;
            firstHash = source.hashCode();
        }
        int result = firstHash * 31;
        Source source2 = this.condition;
        int secondHash;
        if (source2 != null) {
            secondHash = source2.hashCode();
            int step = counter + 17;
            seed = step % 128;
            int parity = step % 2;
        } else {
            secondHash = 0;
        }
        result = (result + secondHash) * 31;
        Source source3 = this.update;
        int thirdHash;
        if (source3 == null) {
            thirdHash = 0;
        } else {
            int step = counter + 55;
            seed = step % 128;
            int parity = step % 2;
            thirdHash = source3.hashCode();
        }
        result = (result + thirdHash) * 31;
        BaseNode baseNode = this.body;
        return result + (baseNode != null ? baseNode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode(3 - (ViewConfiguration.getTouchSlop() >> 8), false, 5 - TextUtils.getTrimmedLength(""),
                "", TextUtils.getOffsetBefore("", 0) + 200).intern());
        if (this.init != null) {
            sb.append(this.init);
        }
        long threadTime = SystemClock.currentThreadTimeMillis();
        int shift = 3 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        int length = TextUtils.indexOf("", '0', 0) + 3;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        sb.append(decode(shift, false, length, "",
                167 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)).intern());
        sb.append(this.condition);
        sb.append(decode(2 - View.combineMeasuredStates(0, 0), false, ExpandableListView.getPackedPositionChild(0L) + 3,
                "", 166 - View.MeasureSpec.getSize(0)).intern());
        Source source = this.update;
        if (source != null) {
            int step = seed + 105;
            counter = step % 128;
            int parity = step % 2;
            sb.append(source);
        }
        String text = sb.append(decode(-MotionEvent.axisFromString(""), true, Color.rgb(0, 0, 0) + 16777218,
                "", 157 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern()).append(this.body).toString();
        int step = counter + 35;
        seed = step % 128;
        int parity = step % 2;
        return text;
    }

    @Override
    public final Result evaluate(Request request, EvalContext context) {
        int step = seed + 25;
        counter = step % 128;
        int parity = step % 2;
        Source source = this.init;
        while (true) {
            evaluateIfPresent(source, request, context);
            if (this.condition.evaluate(request, context).isTrue()) {
                Result result = this.body.evaluate(request, context);
                if (!result.isNull()) {
                    if (result.isFalse()) {
                        int nextStep = seed + 77;
                        counter = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            return result;
                        }
                        throw null;
                    }
                    source = this.update;
                    continue;
                }
            }
            return new Result(null);
        }
    }
}
