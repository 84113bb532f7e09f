package com.ironsource.adqualitysdk.sdk.adapters;

import android.view.ViewConfiguration;

final class DestroyedTask extends BaseTask {
    private static char mixKeyA = '\u4549';
    private static char mixKeyB = '\u812a';
    private static char mixKeyC = '\ue42a';
    private static char mixKeyD = '\u2c26';
    private ActivityWatcher owner;

    DestroyedTask(ActivityWatcher watcher) {
        super();
        owner = watcher;
    }

    // Block-decrypts an obfuscated string and keeps its first resultLength chars
    private static String decodeBlocks(String data, int resultLength) {
        char[] encoded = data != null ? data.toCharArray() : null;
        synchronized (CharDecodeState.lock) {
            char[] output = new char[encoded.length];
            CharDecodeState.index = 0;
            char[] block = new char[2];

            while (CharDecodeState.index < encoded.length) {
                block[0] = encoded[CharDecodeState.index];
                block[1] = encoded[CharDecodeState.index + 1];
                int sum = 58224;
                int rounds = 16;

                for (int i = 0; i < rounds; ++i) {
                    block[1] = (char) (block[1] - (block[0] + sum ^ (block[0] << 4) + mixKeyC ^ (block[0] >>> 5) + mixKeyD));
                    block[0] = (char) (block[0] - ((block[1] << '\u0004') + mixKeyA ^ block[1] + sum ^ (block[1] >>> 5) + mixKeyB));
                    sum -= 40503;
                }

                output[CharDecodeState.index] = block[0];
                output[CharDecodeState.index + 1] = block[1];
                CharDecodeState.index += 2;
            }

            return (new String(output, 0, resultLength));
        }
    }

    @Override
    public final void execute() throws Exception {
        if (owner.reporter.reported) {
            owner.reporter.eventSender.flush(decodeBlocks("", 24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
            owner.reporter.reported = false;
        }

    }
}
