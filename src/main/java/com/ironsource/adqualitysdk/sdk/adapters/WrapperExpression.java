package com.ironsource.adqualitysdk.sdk.adapters;

import android.text.TextUtils;
import android.view.View;

/**
 *
 * <p>A {@code WrapperExpression} simply evaluates the underlying {@code inner} expression and
 * returns its computed {@link Result}.</p>
 *
 * <p><b>Equality:</b> Two {@code WrapperExpression} instances are equal if their contained
 * {@code inner} sources are equal.</p>
 *
 * @see Source
 * @see ScriptContext
 * @see Result
 */
public final class WrapperExpression extends Source {

    private Source inner;

    public WrapperExpression(Source inner, EvalContext context) {

        super(context);

        this.inner = inner;
    }

    @Override
    public final boolean equals(Object o) {

        int step = flowCounter + 75;
        int state = step % 128;
        flowState = state;

        if (step % 2 != 0) {

            if (this == o) {

                return true;
            }

            if (o != null) {

                state += 91;
                flowCounter = state % 128;

                if (WrapperExpression.class == o.getClass()) {

                    WrapperExpression that = (WrapperExpression) o;

                    if (inner != null) {

                        int next = flowCounter + 107;
                        flowState = next % 128;

                        return inner.equals(that.inner);
                    }

                    if (that.inner == null) {

                        return true;
                    }
                }
            }

            return false;
        }

        throw null;
    }

    @Override
    public final int hashCode() {

        int state = flowState;
        int step = state + 43;
        flowCounter = step % 128;

        if (inner == null) {

            state += 59;
            flowCounter = state % 128;

            return 0;
        }

        return inner.hashCode();
    }



    @Override
    public final String toString() {

        String text = decodeString3("", TextUtils.indexOf("", "", 0, 0) + 1).intern() + inner + decodeString3("", View.MeasureSpec.getMode(0) + 1).intern();

        int step = flowCounter + 71;
        flowState = step % 128;

        if (step % 2 != 0) {

            return text;
        }

        throw null;
    }

    @Override
    public final Result resolve(Request req, ScriptContext context) {
        int step = flowState + 43;
        flowCounter = step % 128;
        Result evaluate = inner.evaluate(req, context);
        step = flowCounter + 27;
        flowState = step % 128;
        return evaluate;
    }

    // Key used by decodeString3.
    private static long cipherKey = -5643078920974947679L;

    // Counters updated along the control flow.
    private static int flowCounter;
    private static int flowState = 1;

    private static String decodeString3(String s, int length) {
        char[] chars = s != null ? s.toCharArray() : null;
        synchronized (Codec.lock) {
            char[] charArray = Codec.expand(cipherKey, chars, length);
            Codec.index = 4;
            while (Codec.index < charArray.length) {
                int offset = Codec.index - 4;
                Codec.temp = offset;
                int position = Codec.index;
                charArray[position] = (char) (charArray[position] ^ charArray[position % 4] ^ Codec.temp * cipherKey);
                Codec.index++;
            }
            return new String(charArray, 4, charArray.length - 4);
        }
    }
}
