package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdEntry
{
    // Counters that drive the opaque branch checks below.
    private static int branchCounter = 0;
    private static int branchIndex = 1;
    private static int[] keys = {};
    private JSONObject payload;
    private ISAdQualityAdType type;
    private String name;
    private List<String> tags;
    private String url;
    private String title;
    
    public AdEntry(JSONObject object)
    {
        this.type = ISAdQualityAdType.UNKNOWN;
        this.name = Encoder.decode(object.optString(decryptString(new int[]{}, 4 - (ViewConfiguration.getTouchSlop() >> 8)).intern()));
        String str = Encoder.decode(object.optString(decryptString(new int[]{}, android.os.Process.getGidForName("") + 7).intern()));
        if (!TextUtils.isEmpty(str)) {
            this.type = ISAdQualityAdType.fromInt(Integer.parseInt(str));
        }
        this.payload = object.optJSONObject(decryptString(new int[]{}, 6 + (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        this.tags = JsonUtils.optStringList(object, decryptString(new int[]{}, 9 - android.os.Process.getGidForName("")).intern(), new ArrayList());
        this.url = Encoder.decode(object.optString(decryptString(new int[]{}, Color.rgb(0, 0, 0) + 16777226).intern()));
        this.title = Encoder.decode(object.optString(decryptString(new int[]{}, 14 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()));
    }

    private static String decryptString(int[] blocks, int length) {
        synchronized (BlockCipherState.lock) {
            char[] blockChars = new char[4];
            char[] outputChars = new char[blocks.length * 2];
            int[] blockKeys = (int[]) keys.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < blocks.length) {
                blockChars[0] = (char) (blocks[BlockCipherState.index] >> 16);
                blockChars[1] = (char) blocks[BlockCipherState.index];
                blockChars[2] = (char) (blocks[BlockCipherState.index + 1] >> 16);
                blockChars[3] = (char) blocks[BlockCipherState.index + 1];
                BlockCipherState.left = (blockChars[0] << 16) + blockChars[1];
                BlockCipherState.right = (blockChars[2] << 16) + blockChars[3];
                BlockCipherState.setKeys(blockKeys);
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.left = BlockCipherState.left ^ blockKeys[round];
                    BlockCipherState.right = BlockCipherState.feistel(BlockCipherState.left) ^ BlockCipherState.right;
                    int temp = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = temp;
                }
                int temp = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = temp;
                BlockCipherState.right = BlockCipherState.right ^ blockKeys[16];
                BlockCipherState.left = BlockCipherState.left ^ blockKeys[17];
                blockChars[0] = (char) (BlockCipherState.left >>> 16);
                blockChars[1] = (char) BlockCipherState.left;
                blockChars[2] = (char) (BlockCipherState.right >>> 16);
                blockChars[3] = (char) BlockCipherState.right;
                BlockCipherState.setKeys(blockKeys);
                outputChars[BlockCipherState.index << 1] = blockChars[0];
                outputChars[(BlockCipherState.index << 1) + 1] = blockChars[1];
                outputChars[(BlockCipherState.index << 1) + 2] = blockChars[2];
                outputChars[(BlockCipherState.index << 1) + 3] = blockChars[3];
                BlockCipherState.index += 2;
            }
            return new String(outputChars, 0, length);
        }
    }

    public final String getTitle()
    {
        int counter = branchCounter;
        int next = counter + 73;
        branchIndex = next % 128;
        int parity = next % 2;
        String title = this.title;
        int after = counter + 111;
        branchIndex = after % 128;
        if (after % 2 != 0) {
            return title;
        }
        throw null;
    }

    public final ISAdQualityAdType getType()
    {
        int next = branchCounter + 55;
        int wrapped = branchIndex = next % 128;
        int parity = next % 2;
        ISAdQualityAdType type = this.type;
        int after = wrapped + 97;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            return type;
        }
        int fault = 32 / 0;
        return type;
    }

    
    public final List<String> getTags()
    {
        int counter = branchCounter;
        int next = counter + 111;
        branchIndex = next % 128;
        if (next % 2 != 0) {
            List<String> tags = this.tags;
            counter += 33;
            branchIndex = counter % 128;
            if (counter % 2 != 0) {
                return tags;
            }
            throw null;
        }
        throw null;
    }

    public final JSONObject getPayload()
    {
        int counter = branchCounter;
        int next = counter + 91;
        branchIndex = next % 128;
        int parity = next % 2;
        JSONObject payload = this.payload;
        int after = counter + 67;
        branchIndex = after % 128;
        int afterParity = after % 2;
        return payload;
    }

    
    public final String getName() {
        int next = branchIndex + 71;
        int wrapped = next % 128;
        branchCounter = wrapped;
        if (next % 2 == 0) {
            String name = this.name;
            wrapped += 109;
            branchIndex = wrapped % 128;
            int parity = wrapped % 2;
            return name;
        }
        throw null;
    }

    
    public final String getUrl() {
        int counter = branchCounter;
        int next = counter + 65;
        branchIndex = next % 128;
        if (next % 2 != 0) {
            String url = this.url;
            counter += 31;
            branchIndex = counter % 128;
            if (counter % 2 == 0) {
                int fault = 56 / 0;
                return url;
            }
            return url;
        }
        throw null;
    }
}
