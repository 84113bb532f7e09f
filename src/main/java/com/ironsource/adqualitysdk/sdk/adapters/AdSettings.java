package com.ironsource.adqualitysdk.sdk.adapters;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class AdSettings {
    // Counters that drive the opaque branch checks below.
    private static int branchCounter;
    private static int branchIndex = 1;
    private static int[] keys = {};
    private boolean active;
    private boolean visible;
    private String token;

    public AdSettings(JSONObject object) {
        int[] activeData = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        this.active = object.optBoolean(decryptString(activeData, 11 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))).intern());
        int[] visibleData = {};
        float maxVolume = AudioTrack.getMaxVolume();
        this.visible = object.optBoolean(decryptString(visibleData, 10 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1))).intern());
        this.token = Encoder.decode(object.optString(decryptString(new int[]{-1612217941, 167968911, 821602697, 949821162}, 6 - (ViewConfiguration.getScrollBarSize() >> 8)).intern()));
    }

    private static String decryptString(int[] data, int length) {
        synchronized (BlockCipherState.lock) {
            char[] keyChars = new char[4];
            char[] output = new char[data.length * 2];
            int[] localKeys = (int[]) keys.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                keyChars[0] = (char) (data[BlockCipherState.index] >> 16);
                keyChars[1] = (char) data[BlockCipherState.index];
                keyChars[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                keyChars[3] = (char) data[BlockCipherState.index + 1];
                BlockCipherState.left = (keyChars[0] << 16) + keyChars[1];
                BlockCipherState.right = (keyChars[2] << 16) + keyChars[3];
                BlockCipherState.setKeys(localKeys);
                for (int i = 0; i < 16; i++) {
                    BlockCipherState.left = BlockCipherState.left ^ localKeys[i];
                    BlockCipherState.right = BlockCipherState.feistel(BlockCipherState.left) ^ BlockCipherState.right;
                    int temp = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = temp;
                }
                int temp = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = temp;
                BlockCipherState.right = BlockCipherState.right ^ localKeys[16];
                BlockCipherState.left = BlockCipherState.left ^ localKeys[17];
                keyChars[0] = (char) (BlockCipherState.left >>> 16);
                keyChars[1] = (char) BlockCipherState.left;
                keyChars[2] = (char) (BlockCipherState.right >>> 16);
                keyChars[3] = (char) BlockCipherState.right;
                BlockCipherState.setKeys(localKeys);
                output[BlockCipherState.index << 1] = keyChars[0];
                output[(BlockCipherState.index << 1) + 1] = keyChars[1];
                output[(BlockCipherState.index << 1) + 2] = keyChars[2];
                output[(BlockCipherState.index << 1) + 3] = keyChars[3];
                BlockCipherState.index += 2;
            }
            return new String(output, 0, length);
        }
    }

    public final boolean isActive() {
        int next = branchIndex + 69;
        branchCounter = next % 128;
        boolean active;
        if (next % 2 == 0) {
            active = this.active;
        } else {
            active = this.active;
            int fault = 82 / 0;
        }
        return active;
    }

    public final String getToken() {
        int next = branchCounter + 39;
        int wrapped = branchIndex = next % 128;
        int parity = next % 2;
        String token = this.token;
        int after = wrapped + 19;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            return token;
        }
        int fault = 82 / 0;
        return token;
    }

    
    public final boolean isVisible() {
        int counter = branchCounter;
        int next = counter + 21;
        branchIndex = next % 128;
        int parity = next % 2;
        boolean visible = this.visible;
        int after = counter + 11;
        branchIndex = after % 128;
        if (after % 2 != 0) {
            return visible;
        }
        int fault = 28 / 0;
        return visible;
    }
}
