package com.ironsource.adqualitysdk.sdk.adapters;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Base class for objects capable of resolving dynamic values at runtime.
 */
public abstract class Source {

    public Source(EvalContext context) {
        this.context = context;
    }

    private EvalContext context;

    public abstract Result resolve(Request request, ScriptContext context);

    public final Result evaluate(Request request, ScriptContext context) {
        Source next = this;

        while (true) {

            Result result = next.resolve(request, context);

            if (result == null) {

                return result;
            }

            int step = flowState + 103;
            flowCounter = step % 128;

            Object value = result.value();

            if (!(value instanceof Source)) {

                return result;
            }

            step = flowState + 29;
            flowCounter = step % 128;

            next = (Source) result.value();

            if (step % 2 != 0) {

                throw null;
            }

            step = flowCounter + 89;
            flowState = step % 128;
        }
    }

    // Keys used by decodeString.
    private static char key0 = '\ub550';
    private static char key1 = '\ua244';
    private static char key2 = '\u01a5';
    private static char key3 = '\udd6d';


    /**
     * Returns the depth reported by the {@link EvalContext}.
     *
     * @return the context's depth, or -1 if the context is null
     */
    public final int getDepth() {

        int step = flowCounter + 123;
        flowState = step % 128;

        if (step % 2 == 0) {

            EvalContext current = context;
            int quotient = 71 / 0;

            if (current == null) {

                return -1;
            }
        } else if (context == null) {

            return -1;
        }

        int depth = context.depth();

        step = flowCounter + 121;
        flowState = step % 128;

        if (step % 2 != 0) {

            return depth;
        }

        throw null;
    }

    /**
     * Returns a description of the context.
     *
     * @return a string describing the context, or an empty string if no context is set
     */
    public final String describe() {

        int state = flowState;
        int step = state + 83;
        flowCounter = step % 128;

        if (context != null) {

            return decodeString("", 10 - TextUtils.lastIndexOf("", '0')).intern() + context;
        }

        state += 111;
        flowCounter = state % 128;

        if (state % 2 == 0) {

            return "";
        }

        int quotient = 17 / 0;
        return "";
    }

    // Counters updated along the control flow.
    private static int flowCounter;
    private static int flowState = 1;

    static String joinParts(Object[] objects) {

        StringBuilder builder = new StringBuilder();

        boolean first = true;

        for (Object object : objects) {

            int step = flowCounter + 21;
            flowState = step % 128;

            if (!first) {

                builder.append(decodeString("", 1 - ExpandableListView.getPackedPositionChild(0L)).intern());
            }

            if (object instanceof String) {

                builder.append(decodeString("", 1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());

                builder.append(object);

                long n = ViewConfiguration.getZoomControlsTimeout();

                builder.append(decodeString("", n < 0 ? -1 : n == 0 ? 0 : 1).intern());
            }
            else  {

                builder.append(object);
            }

            if (first) {

                first = false;
            }
        }

        String joined = builder.toString();
        int step = flowCounter + 123;
        flowState = step % 128;

        return joined;
    }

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
