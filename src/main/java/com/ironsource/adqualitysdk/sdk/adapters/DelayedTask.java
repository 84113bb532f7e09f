package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.view.ViewConfiguration;

/**
 * Processing the event via {@link TimeoutListener}
 */
final class DelayedTask extends BaseTask {
    private TimeoutListener owner;

    /** Constructor
     * @param listener: instance of {@link TimeoutListener}
     */
    DelayedTask(TimeoutListener listener) {

        owner = listener;
    }

    @Override
    public final void run() {
        // Flow counter; its result is never used
        int flow = flowCounter + 93;
        flowState = flow % 128;
        int parity = flow % 2;

        try {

            EventManager.processEvent(owner.owner);
        }
        catch (Throwable throwable) {
            DebugLogger.logError(decodeText("", Color.alpha(0)).intern(), decodeText("",ViewConfiguration.getTouchSlop()>>8).intern(), throwable);
            EventManager.onEventFailed(owner.owner);
            return;
        }

        // The sum stays odd, so the division below never runs
        int nextFlow = flowCounter + 23;
        flowState = nextFlow % 128;
        if (nextFlow % 2 != 0) {
            return;
        }
        try {
            int crash = 50 / 0;
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    //<editor-fold desc="Decoder">
    private static long key = -5256674143117243080L;

    private static int flowCounter;
    private static int flowState = 1;

    private static String decodeText(String text, int shift) {
        char[] chars = text != null? text.toCharArray() : null;
        synchronized(Codec.LOCK) {
            chars = Codec.decodeChars(key, chars, shift);
            Codec.index = 4;

            while(Codec.index < chars.length) {
                Codec.value = Codec.index - 4;
                chars[Codec.index] = (char) (chars[Codec.index] ^ chars[Codec.index % 4] ^ Codec.value * key);
                ++Codec.index;
            }

            return new String(chars, 4, chars.length - 4);
        }
    }
    //</editor-fold>
}
