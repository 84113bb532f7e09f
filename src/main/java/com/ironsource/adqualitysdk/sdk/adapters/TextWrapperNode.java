package com.ironsource.adqualitysdk.sdk.adapters;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class TextWrapperNode extends WrappedNode {
    private static int charBase = 283;
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static int counter;
    private static int seed = 1;
    private static char[] table = {};

    public TextWrapperNode(Source wrapped) {
        super(wrapped);
    }

    // Looks up each code, read back to front, in the table.
    private static String decode(int[] codes, String text, int offset, String byteText) {
        try {
            byte[] bytes = byteText != null ? byteText.getBytes("") : null;
            char[] charArray = text != null ? text.toCharArray() : null;
            String result;
            synchronized (TableState.lock) {
                char[] cArr = table;
                int base = charBase;
                if (useBytes) {
                    char[] out = new char[TableState.length = bytes.length];
                    TableState.index = 0;
                    while (TableState.index < TableState.length) {
                        int position = TableState.index;
                        int last = TableState.length - 1;
                        int current = TableState.index;
                        out[position] = (char) (cArr[bytes[last - current] + offset] - base);
                        TableState.index = current + 1;
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[TableState.length = charArray.length];
                    TableState.index = 0;
                    while (TableState.index < TableState.length) {
                        int position = TableState.index;
                        int last = TableState.length - 1;
                        int current = TableState.index;
                        out[position] = (char) (cArr[charArray[last - current] - offset] - base);
                        TableState.index = current + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[TableState.length = codes.length];
                TableState.index = 0;
                while (TableState.index < TableState.length) {
                    int position = TableState.index;
                    int last = TableState.length - 1;
                    int current = TableState.index;
                    out[position] = (char) (cArr[codes[last - current] - offset] - base);
                    TableState.index = current + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        int step = seed + 29;
        counter = step % 128;
        int parity = step % 2;
        if (inner() != null) {
            String text = new StringBuilder()
                    .append(decode(null, null, TextUtils.getOffsetAfter("", 0) + 127,
                    "").intern()).append(super.toString()).toString();
            int nextStep = counter + 73;
            seed = nextStep % 128;
            int nextParity = nextStep % 2;
            return text;
        }
        return decode(null, null, 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                "").intern();
    }

    @Override
    public final Result evaluate(Request request, EvalContext context) {
        int step = seed + 5;
        counter = step % 128;
        boolean odd = step % 2 != 0;
        Result eval = super.evaluate(request, context);
        if (!odd) {
            eval.setValue(true);
        } else {
            eval.setValue(false);
        }
        int nextStep = seed + 47;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return eval;
        }
        throw null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
