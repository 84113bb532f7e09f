package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class CompositeNode extends BaseNode {
    private static int baseIndex = -936829618;
    private static int lengthOffset = 24;
    private static int charBase = 533948238;
    private static short[] shortTable;
    private static int counter;
    private static int seed = 1;
    private static byte[] byteTable = {};
    private Source condition;
    private BaseNode thenBranch;
    private BaseNode elseBranch;

    public CompositeNode(Source condition, BaseNode thenBranch, BaseNode elseBranch) {
        this.condition = condition;
        this.thenBranch = thenBranch;
        this.elseBranch = elseBranch;
    }

    // Each character is the previous one plus a table entry xor-ed with the key.
    private static String decode(byte key, int start, short delta, int index, int length) {
        String result;
        synchronized (State.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            int count = length + offset;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[baseIndex + index] + offset);
                } else {
                    count = (short) (shortTable[baseIndex + index] + offset);
                }
            }
            if (count > 0) {
                State.index = index + count - 2 + baseIndex + (lengthFromTable ? 1 : 0);
                State.key = key;
                builder.append(State.curr = (char) (start + charBase));
                State.prev = State.curr;
                State.pos = 1;
                while (State.pos < count) {
                    byte[] bytes = byteTable;
                    char previous;
                    short value;
                    byte xorKey;
                    if (bytes != null) {
                        byte entry = bytes[State.index--];
                        previous = State.prev;
                        value = (byte) (entry + delta);
                        xorKey = State.key;
                    } else {
                        short entry = shortTable[State.index--];
                        previous = State.prev;
                        value = (short) (entry + delta);
                        xorKey = State.key;
                    }
                    State.curr = (char) (previous + (value ^ xorKey));
                    builder.append(State.curr);
                    State.prev = State.curr;
                    State.pos++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        int seedValue = seed;
        int step = seedValue + 57;
        counter = step % 128;
        if (step % 2 == 0) {
            if (this == obj) {
                seedValue += 111;
                counter = seedValue % 128;
                int parity = seedValue % 2;
                return true;
            }
            if (obj != null) {
                Class otherClass = obj.getClass();
                if (CompositeNode.class == otherClass) {
                    CompositeNode compositeNode = (CompositeNode) obj;
                    Source source = this.condition;
                    if (source != null ? !source.equals(compositeNode.condition) : compositeNode.condition != null) {
                        return false;
                    }
                    BaseNode baseNode = this.thenBranch;
                    if (baseNode == null) {
                        if (compositeNode.thenBranch != null) {
                            return false;
                        }
                    } else {
                        int secondStep = counter + 23;
                        seed = secondStep % 128;
                        int parity = secondStep % 2;
                        if (!baseNode.equals(compositeNode.thenBranch)) {
                            return false;
                        }
                    }
                    BaseNode baseNode2 = this.elseBranch;
                    BaseNode baseNode3 = compositeNode.elseBranch;
                    if (baseNode2 != null) {
                        return baseNode2.equals(baseNode3);
                    }
                    if (baseNode3 != null) {
                        int thirdStep = counter + 53;
                        seed = thirdStep % 128;
                        int parity = thirdStep % 2;
                        return false;
                    }
                    return true;
                }
            }
            int otherStep = counter + 61;
            seed = otherStep % 128;
            if (otherStep % 2 != 0) {
                return false;
            }
            throw null;
        }
        throw null;
    }

    @Override
    public final int hashCode() {
        int step = seed + 91;
        counter = step % 128;
        if (step % 2 == 0) {
            Source source = this.condition;
            int hashCode;
            if (source != null) {
                hashCode = source.hashCode();
                int firstStep = counter + 25;
                seed = firstStep % 128;
                int parity = firstStep % 2;
            } else {
                hashCode = 0;
            }
            BaseNode baseNode = this.thenBranch;
            int result = (hashCode * 31 + (baseNode != null ? baseNode.hashCode() : 0)) * 31;
            BaseNode baseNode2 = this.elseBranch;
            int thirdHash = 0;
            if (baseNode2 != null) {
                int thirdStep = counter + 37;
                seed = thirdStep % 128;
                if (thirdStep % 2 == 0) {
                    baseNode2.hashCode();
                    throw null;
                }
                thirdHash = baseNode2.hashCode();
            }
            return result + thirdHash;
        }
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        long threadTime = SystemClock.currentThreadTimeMillis();
        byte key = (byte) (-37 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        int start = -533948133 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        short delta = (short) (TextUtils.indexOf("", '0', 0, 0) + 14);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        sb.append(decode(key, start, delta, 936829618 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                TextUtils.indexOf("", '0') - 19).intern());
        sb.append(this.condition);
        byte secondKey = (byte) (43 - (byte) KeyEvent.getModifierMetaStateMask());
        int secondStart = -533948197 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        float minVolume = AudioTrack.getMinVolume();
        short secondDelta = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 27);
        int secondIndex = 936829621 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long secondThreadTime = SystemClock.currentThreadTimeMillis();
        sb.append(decode(secondKey, secondStart, secondDelta, secondIndex,
                (secondThreadTime < -1L ? -1 : secondThreadTime == -1L ? 0 : 1) - 24).intern());
        String secondSeparator;
        if (this.thenBranch instanceof BlockNode) {
            int step = seed + 75;
            counter = step % 128;
            int parity = step % 2;
            long uptime = SystemClock.uptimeMillis();
            secondSeparator = decode((byte) (95 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                    -533948206 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (short) (-1 - TextUtils.getOffsetAfter("", 0)),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 936829621, Color.rgb(0, 0, 0) + 16777193);
        } else {
            byte plainKey = (byte) (-9 - android.os.Process.getGidForName(""));
            float plainFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            secondSeparator = decode(plainKey, -533948228 - (plainFraction > 0.0F ? 1 : plainFraction == 0.0F ? 0 : -1),
                    (short) (35 - KeyEvent.keyCodeFromString("")), TextUtils.lastIndexOf("", '0') + 936829622,
                    ExpandableListView.getPackedPositionChild(0L) - 22);
        }
        sb.append(secondSeparator.intern());
        sb.append(this.thenBranch);
        BaseNode baseNode = this.elseBranch;
        if (baseNode != null) {
            int seedValue = seed;
            int step = seedValue + 13;
            counter = step % 128;
            int parity = step % 2;
            if (baseNode instanceof BlockNode) {
                seedValue += 27;
                counter = seedValue % 128;
                int blockParity = seedValue % 2;
                float blockVolume = AudioTrack.getMinVolume();
                byte blockKey = (byte) (94 - (blockVolume > 0.0F ? 1 : blockVolume == 0.0F ? 0 : -1));
                int blockStart = -533948206 - (ViewConfiguration.getTapTimeout() >> 16);
                short blockDelta = (short) (View.combineMeasuredStates(0, 0) - 1);
                int blockIndex = 936829621 - ExpandableListView.getPackedPositionGroup(0L);
                float complexValue = TypedValue.complexToFloat(0);
                sb.append(decode(blockKey, blockStart, blockDelta, blockIndex,
                        (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) - 23).intern());
            } else {
                byte plainKey = (byte) (-8 - TextUtils.getOffsetBefore("", 0));
                int plainStart = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 533948228;
                short plainDelta = (short) (35 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                sb.append(decode(plainKey, plainStart, plainDelta,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 936829621,
                        TextUtils.indexOf("", '0', 0) - 22).intern());
                int plainStep = counter + 109;
                seed = plainStep % 128;
                int plainParity = plainStep % 2;
            }
            sb.append(decode((byte) (Color.green(0) + 122), -533948138 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 85),
                    MotionEvent.axisFromString("") + 936829622, -20 - KeyEvent.keyCodeFromString("")).intern());
            String thirdSeparator;
            if (this.elseBranch instanceof BlockNode) {
                int blockStep = counter + 45;
                seed = blockStep % 128;
                int blockParity = blockStep % 2;
                float blockFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte blockKey = (byte) ((blockFraction > 0.0F ? 1 : blockFraction == 0.0F ? 0 : -1) + 94);
                int blockStart = -533948206 - View.resolveSizeAndState(0, 0, 0);
                short blockDelta = (short) (View.MeasureSpec.getMode(0) - 1);
                float indexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                thirdSeparator = decode(blockKey, blockStart, blockDelta,
                        (indexFraction > 0.0F ? 1 : indexFraction == 0.0F ? 0 : -1) + 936829621,
                        -23 - TextUtils.getOffsetAfter("", 0));
            } else {
                thirdSeparator = decode((byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 8),
                        -533948229 - TextUtils.indexOf("", '0', 0, 0), (short) (MotionEvent.axisFromString("") + 36),
                        KeyEvent.keyCodeFromString("") + 936829621, -23 - KeyEvent.normalizeMetaState(0));
            }
            sb.append(thirdSeparator.intern());
            sb.append(this.elseBranch);
        }
        return sb.toString();
    }

    @Override
    public final Result evaluate(Request request, EvalContext context) {
        if (this.condition.evaluate(request, context).isTrue()) {
            int step = seed + 5;
            counter = step % 128;
            int parity = step % 2;
            return this.thenBranch.evaluate(request, context);
        }
        BaseNode baseNode = this.elseBranch;
        if (baseNode != null) {
            int step = counter + 101;
            seed = step % 128;
            boolean odd = step % 2 != 0;
            Result evaluate = baseNode.evaluate(request, context);
            if (odd) {
                return evaluate;
            }
            int unreachable = 51 / 0;
            return evaluate;
        }
        Result result = new Result(Boolean.FALSE);
        int step = seed + 81;
        counter = step % 128;
        int parity = step % 2;
        return result;
    }
}
