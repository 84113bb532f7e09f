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
    private Source first;
    private Source second;
    private Source third;
    private BaseNode fourth;

    public ChainNode(Source source, Source source2, Source source3, BaseNode baseNode) {
        this.first = source;
        this.second = source2;
        this.third = source3;
        this.fourth = baseNode;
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
                Source source = this.first;
                if (source != null) {
                    int step = counter + 21;
                    seed = step % 128;
                    if (step % 2 == 0) {
                        source.equals(chainNode.first);
                        throw null;
                    }
                    if (!source.equals(chainNode.first)) {
                        return false;
                    }
                } else if (chainNode.first != null) {
                    return false;
                }
                Source source2 = this.second;
                if (source2 != null ? !source2.equals(chainNode.second) : chainNode.second != null) {
                    return false;
                }
                Source source3 = this.third;
                if (source3 != null ? !source3.equals(chainNode.third) : chainNode.third != null) {
                    return false;
                }
                BaseNode baseNode = this.fourth;
                BaseNode baseNode2 = chainNode.fourth;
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
        Source source = this.first;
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
        Source source2 = this.second;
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
        Source source3 = this.third;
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
        BaseNode baseNode = this.fourth;
        return result + (baseNode != null ? baseNode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode(3 - (ViewConfiguration.getTouchSlop() >> 8), false, 5 - TextUtils.getTrimmedLength(""),
                "", TextUtils.getOffsetBefore("", 0) + 200).intern());
        if (this.first != null) {
            sb.append(this.first);
        }
        long threadTime = SystemClock.currentThreadTimeMillis();
        int shift = 3 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        int length = TextUtils.indexOf("", '0', 0) + 3;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        sb.append(decode(shift, false, length, "",
                167 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)).intern());
        sb.append(this.second);
        sb.append(decode(2 - View.combineMeasuredStates(0, 0), false, ExpandableListView.getPackedPositionChild(0L) + 3,
                "", 166 - View.MeasureSpec.getSize(0)).intern());
        Source source = this.third;
        if (source != null) {
            int step = seed + 105;
            counter = step % 128;
            int parity = step % 2;
            sb.append(source);
        }
        String text = sb.append(decode(-MotionEvent.axisFromString(""), true, Color.rgb(0, 0, 0) + 16777218,
                "", 157 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern()).append(this.fourth).toString();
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
        Source source = this.first;
        while (true) {
            evaluateIfPresent(source, request, context);
            if (this.second.evaluate(request, context).isTrue()) {
                Result result = this.fourth.evaluate(request, context);
                if (!result.isNull()) {
                    if (result.isFalse()) {
                        int nextStep = seed + 77;
                        counter = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            return result;
                        }
                        throw null;
                    }
                    source = this.third;
                    continue;
                }
            }
            return new Result(null);
        }
    }
}
