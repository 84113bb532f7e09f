package com.ironsource.adqualitysdk.sdk.adapters;

import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * Source implementation that resolves a single field from another object.
 *
 * <p>
 * A {@code FieldExpression} evaluates its {@code target} first, then looks up
 * {@code fieldName} either in a {@link ScriptContext} or, by reflection, among the
 * declared fields of the resolved object.
 *
 * <p>If lookup fails, the result is a {@link Result} with a {@code null} value.</p>
 *
 * <p><b>Equality</b> is value-based (target/fieldName + type).</p>
 *
 * @see Source
 * @see ScriptContext
 */
public final class FieldExpression extends Source {

    private Source target;

    private String fieldName;

    public FieldExpression(Source target, String fieldName, EvalContext context) {

        super(context);

        this.target = target;

        this.fieldName = fieldName;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;

        if (obj != null) {

            int step = flowState + 9;
            flowCounter = step % 128;

            if (FieldExpression.class == obj.getClass()) {

                FieldExpression that = (FieldExpression) obj;

                if (target != null ? target.equals(that.target) : that.target == null) {

                    if (fieldName != null) {

                        return fieldName.equals(that.fieldName);
                    }

                    if (that.fieldName == null) {

                        return true;
                    }

                    step = flowCounter + 83;
                    flowState = step % 128;

                    if (step % 2 != 0) {

                        return false;
                    }

                    int quotient = 13 / 0;
                    return false;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {

        int result = target != null ? target.hashCode() : 0;

        int fieldHash = 0;
        int step;

        if (fieldName != null) {

            fieldHash = fieldName.hashCode();
            step = flowState + 111;
        } else {

            step = flowState + 125;
        }

        flowCounter = step % 128;

        return 31 * result + fieldHash;
    }

    @Override
    public final String toString() {

        String text = target.toString() + decodeCipher(TextUtils.indexOf("", "") - 501610421, "", (char) (59079 - TextUtils.getCapsMode("", 0, 0)), "", "").intern() + fieldName;

        int step = flowState + 63;
        flowCounter = step % 128;

        return text;
    }

    @Override
    public final Result resolve(Request request, ScriptContext context) {

        int step = flowCounter + 61;
        flowState = step % 128;

        Object obj = target.evaluate(request, context).value();

        if (obj instanceof ScriptContext) {

            return new Result(((ScriptContext) obj).lookup(fieldName));
        }

        Result result;

        try {
            Field declaredField = obj.getClass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);

            result = new Result(declaredField.get(obj));

        } catch (Exception e) {

            return new Result(null);
        }

        step = flowState + 93;
        flowCounter = step % 128;

        return result;
    }

    // Counters updated along the control flow.
    private static int flowCounter;

    private static int flowState = 1;

    // Keys used by decodeCipher.
    private static long keyLong;

    private static int keyInt;

    private static char keyChar = '\u2e8a';

    private static String decodeCipher(int offset, String seed, char mask, String data, String key) {

        char[] keyChars = key != null ? key.toCharArray() : null;

        char[] dataChars = data != null ? data.toCharArray() : null;

        char[] seedChars = seed != null ? seed.toCharArray() : null;

        synchronized (SessionDecodeState.lock)
        {
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            state[0] = (char) (mask ^ state[0]);
            carry[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            SessionDecodeState.counter = 0;

            while (SessionDecodeState.counter < length)
            {
                int index = SessionDecodeState.counter;
                int carryIndex = (index + 2) % 4;
                int nextIndex = (index + 3) % 4;
                int product = state[index % 4] * 32718;
                char carryChar = carry[carryIndex];
                char mixed = (char) ((product + carryChar) % 65535);
                SessionDecodeState.last = mixed;
                carry[nextIndex] = (char) ((state[nextIndex] * 32718 + carryChar) / 65535);
                state[nextIndex] = mixed;
                int position = SessionDecodeState.counter;
                result[position] = (char) (mixed ^ dataChars[position] ^ keyLong ^ keyInt ^ keyChar);
                SessionDecodeState.counter = position + 1;
            }

            return new String(result);
        }
    }
}
