package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdConfig {
    private static long xorKey = -1519035552031985227L;
    // Counters that drive the opaque branch checks below.
    private static int branchCounter = 0;
    private static int branchIndex = 1;
    
    private String id;
    private String label;
    private boolean enabled;
    private List<String> tags;
    private List<AdEntry> entries;
    private Map<String, AdSettings> settingsByKey;
    private Map<String, AdRule> rulesByKey;

    public AdConfig(String currentVersion, String id, JSONObject object) {
        this.id = Encoder.decode(id);
        this.label = Encoder.decode(object.optString(decryptString("", ExpandableListView.getPackedPositionGroup(0L) + 61403).intern()));
        this.enabled = object.optBoolean(decryptString("", ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 43117).intern());
        this.tags = orEmptyList(JsonUtils.mapArray(object.optJSONArray(decryptString("", 12799 - View.resolveSizeAndState(0, 0, 0)).intern()), new ConfigStringParser()));
        this.entries = orEmptyList(JsonUtils.mapArray(object.optJSONArray(decryptString("", ImageFormat.getBitsPerPixel(0) + 35448).intern()), new AdEntryParser()));
        this.settingsByKey = orEmptyMap(JsonUtils.mapObject(object.optJSONObject(decryptString("", 31247 - KeyEvent.getDeadChar(0, 0)).intern()), new AdSettingsParser()));
        this.rulesByKey = orEmptyMap(JsonUtils.mapObject(object.optJSONObject(decryptString("", ExpandableListView.getPackedPositionType(0L) + 58271).intern()), new AdRuleParser(currentVersion)));
    }

    private static String decryptString(String input, int key) {
        char[] keyChars = (input != null ? input.toCharArray() : null);
        synchronized (ReceiverDecodeState.lock) {
            ReceiverDecodeState.key = key;
            char[] buffer = new char[keyChars.length];
            ReceiverDecodeState.index = 0;
            while (ReceiverDecodeState.index < keyChars.length) {
                buffer[ReceiverDecodeState.index] = (char) (keyChars[ReceiverDecodeState.index]
                        ^ ReceiverDecodeState.key * ReceiverDecodeState.index ^ xorKey);
                ReceiverDecodeState.index++;
            }
            return new String(buffer);
        }
    }

    
    private static <T> List<T> orEmptyList(final List <T> value) {
        int next = branchCounter + 117;
        int wrapped = next % 128;
        branchIndex = wrapped;
        int parity = next % 2;
        if (value == null) {
            return new ArrayList<>();
        }
        wrapped += 107;
        branchCounter = wrapped % 128;
        if (wrapped % 2 == 0) {
            return value;
        }
        throw null;
    }

    
    private static <K, V> Map<K, V> orEmptyMap(final Map<K, V> value) {
        int next = branchIndex + 85;
        branchCounter = next % 128;
        int branch = next % 2 != 0 ? 55 : 48;
        if (branch != 48) {
            int fault = 73 / 0;
            if (value != null) {
                return value;
            }
        } else if (value != null) {
            return value;
        }
        HashMap<K, V> emptyMap = new HashMap<>();
        int after = branchIndex + 101;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            return emptyMap;
        }
        throw null;
    }

    public final List<AdEntry> getEntries() {
        int next = branchIndex + 17;
        int wrapped = branchCounter = next % 128;
        int parity = next % 2;
        List<AdEntry> entries = this.entries;
        int after = wrapped + 123;
        branchIndex = after % 128;
        if (after % 2 != 0) {
            return entries;
        }
        throw null;
    }

    public final Map<String, AdSettings> getSettingsByKey()
    {
        int index = branchIndex;
        int next = index + 85;
        branchCounter = next % 128;
        int parity = next % 2;
        Map<String, AdSettings> settings = this.settingsByKey;
        int after = index + 73;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            return settings;
        }
        int fault = 52 / 0;
        return settings;
    }

    public final String getId()
    {
        int next = branchCounter + 27;
        int wrapped = branchIndex = next % 128;
        int parity = next % 2;
        String id = this.id;
        int after = wrapped + 37;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            int fault = 61 / 0;
            return id;
        }
        return id;
    }

    public final boolean isEnabled()
    {
        int next = branchCounter + 99;
        branchIndex = next % 128;
        if (next % 2 != 0) {
            return this.enabled;
        }
        throw null;
    }

    
    public final List<String> getTags()
    {
        int index = branchIndex;
        int next = index + 115;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            List<String> tags = this.tags;
            index += 123;
            branchCounter = index % 128;
            if (index % 2 == 0) {
                return tags;
            }
            int fault = 67 / 0;
            return tags;
        }
        throw null;
    }

    public final String getLabel()
    {
        int next = branchIndex + 15;
        int wrapped = next % 128;
        branchCounter = wrapped;
        if (next % 2 == 0) {
            String label = this.label;
            wrapped++;
            branchIndex = wrapped % 128;
            int parity = wrapped % 2;
            return label;
        }
        throw null;
    }

    
    public final Map<String, AdRule> getRulesByKey()
    {
        int next = branchIndex + 43;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            return this.rulesByKey;
        }
        throw null;
    }
}
