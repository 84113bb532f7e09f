package com.ironsource.adqualitysdk.sdk.adapters;

import android.view.View;
import android.view.ViewConfiguration;

public abstract class BinaryExpression extends Source {

    private Source left;

    private Source right;

    BinaryExpression(Source left, Source right, EvalContext context) {

        super(context);

        this.left = left;

        this.right = right;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {

            int step = flowState + 107;
            flowCounter = step % 128;
            return step % 2 == 0;
        }

        if (obj != null && getClass() == obj.getClass()) {

            BinaryExpression that = (BinaryExpression) obj;

            if (left != null) {

                int step = flowCounter + 17;
                flowState = step % 128;

                if (!left.equals(that.left)) {

                    return false;
                }
            }
            else if (that.left != null) {

                return false;
            }

            if (right == null) {

                return that.right == null;
            }

            int step = flowState + 107;
            flowCounter = step % 128;

            return right.equals(that.right);
        }

        int step = flowCounter + 57;
        flowState = step % 128;

        return false;
    }

    @Override
    public int hashCode() {

        int state = flowState;
        int step = state + 119;
        flowCounter = step % 128;

        int h;

        if (left != null) {

            state += 41;
            flowCounter = state % 128;

            if (state % 2 != 0) {

                left.hashCode();
                throw null;
            }

            h = left.hashCode();
        }
        else {

            h = 0;
        }

        int result = h * 31;
        int j = 0;

        if (right != null) {

            step = flowCounter + 121;
            flowState = step % 128;

            if (step % 2 == 0) {

                right.hashCode();
                throw null;
            }

            j = right.hashCode();
        } else {

            step = flowCounter + 1;
            flowState = step % 128;
        }

        return result + j;
    }

    @Override
    public String toString() {

        String text = getLeft().toString() + decodeString("", (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern() + getRight().toString() + decodeString("", 1 - View.resolveSize(0, 0)).intern();

        int step = flowState + 73;
        flowCounter = step % 128;

        return text;
    }

    final Source getRight() {

        int state = flowState;
        int step = state + 23;
        flowCounter = step % 128;

        Source value = right;

        step = state + 59;
        flowCounter = step % 128;

        return value;
    }

    final Source getLeft() {

        int counter = flowCounter;
        int step = counter + 103;
        flowState = step % 128;

        if (step % 2 != 0) {

            Source value = left;

            counter += 19;
            flowState = counter % 128;

            if (counter % 2 != 0) {

                return value;
            }

            throw null;
        }

        throw null;
    }

    // Counters updated along the control flow.
    private static int flowCounter;
    private static int flowState = 1;

    // Keys used by decodeString.
    private static char key0 = '\u38a0';
    private static char key1 = '\u5fba';
    private static char key2 = '\u65f3';
    private static char key3 = '\ufcda';

    private static String decodeString(String s, int length) {
        char[] encoded = s != null ? s.toCharArray() : null;
        synchronized (CharDecodeState.lock) {
            char[] decoded = new char[encoded.length];
            CharDecodeState.counter = 0;
            char[] block = new char[2];

            while (CharDecodeState.counter < encoded.length) {
                int index = CharDecodeState.counter;
                block[0] = encoded[index];
                block[1] = encoded[index + 1];
                int sum = 58224;

                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    char newHigh = (char) (high - (low + sum ^ (low << 4) + key2 ^ (low >>> 5) + key3));
                    block[1] = newHigh;
                    int mixed = newHigh + sum ^ (newHigh << 4) + key0;
                    block[0] = (char) (low - ((newHigh >>> 5) + key1 ^ mixed));
                    sum -= 40503;
                }

                int position = CharDecodeState.counter;
                decoded[position] = block[0];
                decoded[position + 1] = block[1];
                CharDecodeState.counter = position + 2;
            }

            return new String(decoded, 0, length);
        }
    }

}
