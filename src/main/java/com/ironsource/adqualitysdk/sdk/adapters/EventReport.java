/*
 * Keeps the state of one event report and serves every read and write through one name-based
 * dispatch method. The state is five string tag lists, two optional ReportValue fields, and a
 * JSONObject of loose string fields. Every tag addition made here passes through addUnique.
 * dispatch matches the requested name by hash code, confirms it with equals against a string
 * rebuilt at run time by decodeString or decodeText, maps it to an action number and runs one
 * accessor or mutator. buildJson gathers the non-empty parts into one JSONObject. The static
 * counters and decoder tables are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member apart from dispatch is private, so dispatch is the only way other code reads or
 * changes an instance.
 */
public class EventReport extends BaseHandler implements WebClientHandler {

    /**
     * Starts null and stays null until setPrimaryValue receives a non-null ReportValue; buildJson
     * writes it only when set, and dispatch action 5 reads it through getSecondaryValueHolder.
     */
    private ReportValue primaryValue;
    /**
     * Starts null; it is set only by setSecondaryValue with a non-null argument, and read by
     * getSecondaryValue (dispatch action 6) and buildJson.
     */
    private ReportValue secondaryValue;
    /**
     * The five tag lists are final, so their identity never changes. Within this class entries are
     * added only through addUnique and nothing removes them, so each list only grows and keeps
     * first-insertion order. The getters hand out the live lists, so edits made by callers show up
     * in later buildJson output.
     */
    private final List<String> primaryTags = new ArrayList<>();
    private final List<String> secondaryTags = new ArrayList<>();
    private final List<String> extraTags = new ArrayList<>();
    private final List<String> blockedTags = new ArrayList<>();
    private final List<String> excludedTags = new ArrayList<>();
    /**
     * Holds loose string fields written by the set*String methods under JsonKeys names. It is
     * separate from the tag lists even where the key names match, because buildJson nests the
     * whole object as one string under EXTRA_DATA. setExtraJson replaces the object outright
     * rather than merging into it.
     */
    private JSONObject extraJson = new JSONObject();

    /**
     * Returns the live primaryTags list, not a copy, for dispatch action 0.
     */
    private List<String> getPrimaryTags() {
        int counter = opCounter;
        int step = counter + 125;
        opIndex = step % 128;
        if (step % 2 == 0) {
            List<String> tags = this.primaryTags;
            counter += 43;
            opIndex = counter % 128;
            return tags;
        }
        throw null;
    }

    /**
     * Shared insertion rule for every tag list. It does nothing when the destination is null or
     * the tag is null or empty (TextUtils.isEmpty), and appends only when no equal string is
     * present yet. Example: with destination ["a"], adding "a" or "" leaves it unchanged, and
     * adding "b" gives ["a", "b"]. The presence check is a linear scan, so a bulk insert of n tags
     * costs up to n times the list length.
     */
    private static void addUnique(String tag, List<String> destination) {
        int step = opCounter + 107;
        opIndex = step % 128;
        if (step % 2 == 0) {
            if (destination != null && !TextUtils.isEmpty(tag)) {
                int next = opCounter + 53;
                opIndex = next % 128;
                if (next % 2 != 0) {
                    destination.contains(tag);
                    throw null;
                }
                // List.contains compares with equals, so the duplicate check is case-sensitive:
                // "A" and "a" are kept as two tags.
                if (!destination.contains(tag)) {
                    destination.add(tag);
                }
            }
            return;
        }
        throw null;
    }

    /**
     * Merges a list into extraTags through addAllTags, so a null list adds nothing and repeats
     * collapse (dispatch action 12).
     */
    private void addAllToExtra(List<String> tags) {
        int step = opCounter + 37;
        opIndex = step % 128;
        if (step % 2 == 0) {
            addAllTags(tags, extraTags);
            int next = opCounter + 49;
            opIndex = next % 128;
            if (next % 2 == 0) {
                return;
            }
            int quotient = 5 / 0;
            return;
        }
        addAllTags(tags, extraTags);
        throw null;
    }

    /**
     * Rebuilds a string from an int array under BlockCipherState.LOCK, because the block halves
     * and the read position live in static fields of that class. Each pair of ints is one 64-bit
     * block that passes through 16 Feistel-style rounds keyed by a clone of keyWords and yields
     * four chars. The result is cut to length chars. The array length must be even, because every
     * step reads encryptedData[index + 1], and length must not exceed twice the array length.
     * Example: a 6-int array gives 3 blocks and 12 chars.
     */
    private static String decodeString(int[] encryptedData, int length) {
        synchronized (BlockCipherState.LOCK) {
            char[] keychars = new char[4];
            // Two chars per int, so each block of two ints fills four slots.
            char[] resultchars = new char[encryptedData.length << 1];
            // Working on a clone means whatever rotateKey does to the key during this call never
            // reaches the shared keyWords, so every call starts from the same key.
            int[] key = keyWords.clone();
            // The shared position must be reset here because the static index still holds the
            // value left by the previous call.
            BlockCipherState.index = 0;
            while (true) {
                int index = BlockCipherState.index;
                // The loop ends once the position passes the last int; with an even-length array
                // it lands exactly on the array length.
                if (index >= encryptedData.length) {
                    return new String(resultchars, 0, length);
                }
                int word = encryptedData[index];
                // Splits the block's two ints into four 16-bit halves. The char cast keeps only
                // the low 16 bits, so the sign bits carried in by the arithmetic shift are
                // dropped.
                char high = keychars[0] = (char) (word >> 16);
                char low = keychars[1] = (char) word;
                char nextHigh = keychars[2] = (char) (encryptedData[index + 1] >> 16);
                // This increment moves only the local copy, which then points at the block's
                // second int. The shared index still points at the first int and is used below as
                // the write position.
                index++;
                char nextLow = keychars[3] = (char) encryptedData[index];
                // Recombines the halves into 32-bit left and right words; since each char is 0 to
                // 65535, the sum restores the original int bit pattern.
                BlockCipherState.left = (high << 16) + low;
                BlockCipherState.right = (nextHigh << 16) + nextLow;
                BlockCipherState.rotateKey(key);
                // Each round XORs the left word with the round key, passes it through scramble,
                // XORs the result into the right word and swaps the halves. Keys 0 through 15 are
                // each used once, in order.
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.scramble(BlockCipherState.left ^= key[round])
                            ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // After the sixteenth round the last swap is undone and the halves are whitened.
                // The right word becomes the pre-swap left XOR key[16], and the left word becomes
                // the pre-swap right XOR key[17].
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ key[16];
                BlockCipherState.left ^= key[17];
                int left = BlockCipherState.left;
                // Splits the output words back into four chars, high half first, in the same order
                // the block was read.
                keychars[0] = (char) (left >>> 16);
                keychars[1] = (char) left;
                int right = BlockCipherState.right;
                keychars[2] = (char) (right >>> 16);
                keychars[3] = (char) right;
                // rotateKey runs on the key both before and after each block, so every block sees
                // the key state left by the block before it, and the block order matters.
                BlockCipherState.rotateKey(key);
                int position = BlockCipherState.index;
                // The block at int position p writes chars 2p to 2p+3. Because p advances by 2 per
                // block, the writes never overlap. Example: the second block, p = 2, fills chars 4
                // to 7.
                resultchars[position << 1] = keychars[0];
                resultchars[(position << 1) + 1] = keychars[1];
                resultchars[(position << 1) + 2] = keychars[2];
                resultchars[(position << 1) + 3] = keychars[3];
                // Advances the shared position by one whole block of two ints.
                BlockCipherState.index = position + 2;
            }
        }
    }

    /**
     * Returns the live secondaryTags list for dispatch action 1.
     */
    private List<String> getSecondaryTags() {
        int counter = opCounter;
        int step = counter + 31;
        opIndex = step % 128;
        List<String> tags = this.secondaryTags;
        int next = counter + 35;
        opIndex = next % 128;
        return tags;
    }

    /**
     * Adds one tag to secondaryTags under the addUnique rule (dispatch action 9).
     */
    private void addSecondaryTag(String tag) {
        int step = opCounter + 55;
        opIndex = step % 128;
        addUnique(tag, secondaryTags);
        int next = opCounter + 125;
        opIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Merges a list into excludedTags through addAllTags (dispatch action 16).
     */
    private void addAllToExcluded(List<String> tags) {
        int step = opCounter + 31;
        opIndex = step % 128;
        if (step % 2 == 0) {
            addAllTags(tags, this.excludedTags);
        } else {
            addAllTags(tags, this.excludedTags);
            int quotient = 60 / 0;
        }
        int next = opCounter + 63;
        opIndex = next % 128;
    }

    /**
     * Replaces extraJson with whatever JsonUtils.copy returns for the argument (dispatch action
     * 30). Values written earlier by the set*String methods survive only if the new object carries
     * them.
     */
    private void setExtraJson(JSONObject jsonObject) {
        int step = opCounter + 29;
        opIndex = step % 128;
        extraJson = JsonUtils.copy(jsonObject);
        if (step % 2 == 0) {
            int next = opIndex + 35;
            opCounter = next % 128;
            if (next % 2 != 0) {
                return;
            }
        }
        throw null;
    }

    /**
     * Returns the live blockedTags list for dispatch action 3.
     */
    private List<String> getBlockedTags() {
        int step = opCounter + 79;
        int index = opIndex = step % 128;
        List<String> tags = this.blockedTags;
        int next = index + 69;
        opCounter = next % 128;
        if (next % 2 != 0) {
            return tags;
        }
        throw null;
    }

    /**
     * A null argument is ignored, so once set the primary value can be replaced but never cleared
     * (dispatch action 17).
     */
    private void setPrimaryValue(ReportValue primaryValue) {
        int step = opIndex + 63;
        int counter = step % 128;
        opCounter = counter;
        if (primaryValue != null) {
            this.primaryValue = primaryValue;
        }
        counter += 11;
        opIndex = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Merges a list into blockedTags through addAllTags (dispatch action 14).
     */
    private void addAllToBlocked(List<String> tags) {
        int step = opCounter + 53;
        opIndex = step % 128;
        if (step % 2 == 0) {
            addAllTags(tags, blockedTags);
            int next = opCounter + 67;
            opIndex = next % 128;
            if (next % 2 != 0) {
                int quotient = 58 / 0;
                return;
            }
            return;
        }
        addAllTags(tags, blockedTags);
        throw null;
    }

    /**
     * Assembles the report for dispatch action 34 in a fresh JSONObject on each call. Unset values
     * and empty lists are left out rather than written as null or an empty array.
     */
    private JSONObject buildJson() {
        JSONObject jsonObj = new JSONObject();
        // A JSONException while writing the primary value leaves this whole labelled block, so
        // none of the later fields are written and an empty object is returned.
        collect: {
            ReportValue primaryValue = this.primaryValue;
            if (primaryValue != null) {
                int step = opIndex + 71;
                opCounter = step % 128;
                try {
                    jsonObj.put(JsonKeys.PRIMARY_VALUE, primaryValue.getValue());
                } catch (JSONException e) {
                    break collect;
                }
                if (step % 2 == 0) {
                    throw null;
                }
            }
            // All remaining puts share one try. The first put that throws stops the rest, while
            // fields already written stay in the result, so the order of these steps decides which
            // fields survive such a failure.
            try {
                ReportValue secondaryValue = this.secondaryValue;
                if (secondaryValue != null) {
                    jsonObj.put(JsonKeys.SECONDARY_VALUE, secondaryValue.getValue());
                }
                // Each non-empty list is written as a JSONArray built from its current contents,
                // in insertion order.
                if (this.primaryTags.size() > 0) {
                    jsonObj.put(JsonKeys.PRIMARY_TAGS, new JSONArray(this.primaryTags));
                }
                if (secondaryTags.size() > 0) {
                    jsonObj.put(JsonKeys.SECONDARY_TAGS, new JSONArray(secondaryTags));
                }
                if (extraTags.size() > 0) {
                    jsonObj.put(JsonKeys.EXTRA_TAGS, new JSONArray(extraTags));
                }
                if (blockedTags.size() > 0) {
                    jsonObj.put(JsonKeys.BLOCKED_TAGS, new JSONArray(blockedTags));
                }
                if (this.excludedTags.size() > 0) {
                    jsonObj.put(JsonKeys.EXCLUDED_TAGS, new JSONArray(this.excludedTags));
                }
                // extraJson is stored as its toString text, not as a nested object, so a reader
                // must parse the string under EXTRA_DATA to reach its fields; an empty object is
                // skipped.
                if (extraJson.length() > 0) {
                    jsonObj.putOpt(JsonKeys.EXTRA_DATA, extraJson.toString());
                }
            } catch (JSONException e) {
                // entries that fail to serialize are left out
            }
        }
        int step = opIndex + 11;
        opCounter = step % 128;
        if (step % 2 != 0) {
            return jsonObj;
        }
        throw null;
    }

    /**
     * Reads the PRIMARY_STRING field of extraJson (dispatch action 31). optString returns an empty
     * string when the field is absent, so callers cannot tell a missing field from an empty one.
     */
    private String getPrimaryString() {
        int step = opIndex + 63;
        opCounter = step % 128;
        String result = extraJson.optString(JsonKeys.PRIMARY_STRING);
        int next = opIndex + 93;
        opCounter = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw null;
    }

    /**
     * Reports whether any primary, secondary or excluded tags are present, as a boxed Boolean for
     * dispatch action 33; extra and blocked tags do not count. Example: with only blockedTags
     * non-empty the result is false.
     */
    private Object hasTags() {
        int step = opIndex + 59;
        opCounter = step % 128;
        boolean result = true;
        if (step % 2 != 0) {
            // Primary tags are checked first; a non-empty list returns true without looking at the
            // other lists.
            if (this.primaryTags.size() > 0) {
                int next = opCounter + 39;
                opIndex = next % 128;
                return result;
            }
        } else {
            int size = this.primaryTags.size();
            int quotient = 60 / 0;
            if (size > 0) {
                int next = opCounter + 39;
                opIndex = next % 128;
                return result;
            }
        }
        // Reached only when primaryTags is empty, so false requires both secondaryTags and
        // excludedTags to be empty as well.
        if (secondaryTags.size() <= 0 && this.excludedTags.size() <= 0) {
            result = false;
        } else {
            int next = opCounter + 39;
            opIndex = next % 128;
        }
        return result;
    }

    /**
     * Writes PRIMARY_STRING into extraJson (dispatch action 32). A JSONException is swallowed and
     * the field stays as it was. With org.json, a null value removes the key instead of storing
     * null.
     */
    private void setPrimaryString(String value) {
        int step = opCounter + 31;
        opIndex = step % 128;
        try {
            extraJson.put(JsonKeys.PRIMARY_STRING, value);
        } catch (JSONException e) {
            return;
        }
        if (step % 2 != 0) {
            throw null;
        }
        int next = opIndex + 93;
        opCounter = next % 128;
    }

    /**
     * Reads the BLOCKED_TAGS field of extraJson, not the blockedTags list (dispatch action 26); an
     * absent field gives an empty string.
     */
    private String getBlockedString() {
        int step = opCounter + 53;
        opIndex = step % 128;
        String result = extraJson.optString(JsonKeys.BLOCKED_TAGS);
        int next = opCounter + 73;
        opIndex = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Returns the live extraJson object for dispatch action 29. A caller's edits to it therefore
     * change what buildJson emits later and what the string getters read.
     */
    private JSONObject getExtraJson() {
        int index = opIndex;
        int step = index + 63;
        opCounter = step % 128;
        JSONObject result = this.extraJson;
        int next = index + 37;
        opCounter = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw null;
    }

    /**
     * Reads the EXTRA_TAGS field of extraJson, the field setExtraTagString writes (dispatch action
     * 28); an absent field gives an empty string.
     */
    private String getExcludedString() {
        int step = opIndex + 27;
        opCounter = step % 128;
        String tags = extraJson.optString(JsonKeys.EXTRA_TAGS);
        int next = opIndex + 109;
        opCounter = next % 128;
        if (next % 2 != 0) {
            return tags;
        }
        throw null;
    }

    /**
     * Reads the EXCLUDED_TAGS field of extraJson, paired with setExcludedString (dispatch action
     * 24); an absent field gives an empty string.
     */
    private String getExcludedTagString() {
        int step = opIndex + 59;
        opCounter = step % 128;
        String tags = extraJson.optString(JsonKeys.EXCLUDED_TAGS);
        int next = opCounter + 3;
        opIndex = next % 128;
        if (next % 2 == 0) {
            return tags;
        }
        throw null;
    }

    /**
     * Writes the EXCLUDED_TAGS field of extraJson (dispatch action 23). A JSONException is
     * swallowed and leaves the object unchanged.
     */
    private void setExcludedString(String value) {
        int step = opIndex + 19;
        opCounter = step % 128;
        try {
            extraJson.put(JsonKeys.EXCLUDED_TAGS, value);
        } catch (JSONException e) {
            return;
        }
        int next = opCounter + 45;
        opIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int quotient = 79 / 0;
    }

    /**
     * Returns the primaryValue field; dispatch action 5 unwraps it with getValue.
     */
    private ReportValue getSecondaryValueHolder() {
        int step = opIndex + 27;
        opCounter = step % 128;
        if (step % 2 != 0) {
            return primaryValue;
        }
        throw null;
    }

    /**
     * Writes the BLOCKED_TAGS field of extraJson (dispatch action 25); the blockedTags list is
     * untouched.
     */
    private void setBlockedString(String value) {
        int step = opIndex + 95;
        opCounter = step % 128;
        try {
            extraJson.put(JsonKeys.BLOCKED_TAGS, value);
        } catch (JSONException e) {
            return;
        }
        if (step % 2 == 0) {
            int quotient = 68 / 0;
        }
        int next = opIndex + 119;
        opCounter = next % 128;
    }

    /**
     * Writes the EXTRA_TAGS field of extraJson (dispatch action 27); getExcludedString reads it
     * back.
     */
    private void setExtraTagString(String value) {
        int step = opIndex + 9;
        opCounter = step % 128;
        try {
            extraJson.put(JsonKeys.EXTRA_TAGS, value);
        } catch (JSONException e) {
            return;
        }
        if (step % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Returns the secondaryValue field, which is null until setSecondaryValue runs; dispatch
     * action 6 unwraps it.
     */
    private ReportValue getSecondaryValue() {
        int step = opCounter + 65;
        int index = opIndex = step % 128;
        ReportValue result = this.secondaryValue;
        int next = index + 3;
        opCounter = next % 128;
        return result;
    }

    /**
     * Writes the SECONDARY_TAGS field of extraJson (dispatch action 21); getSecondaryString reads
     * it back.
     */
    private void setSecondaryString(String value) {
        int step = opCounter + 93;
        opIndex = step % 128;
        try {
            extraJson.put(JsonKeys.SECONDARY_TAGS, value);
        } catch (JSONException e) {
            return;
        }
        if (step % 2 != 0) {
            int quotient = 66 / 0;
        }
        int next = opIndex + 81;
        opCounter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Writes the PRIMARY_TAGS field of extraJson (dispatch action 19); getPrimaryTagString reads
     * it back, and the primaryTags list is untouched.
     */
    private void setPrimaryTagString(String value) {
        int step = opCounter + 1;
        opIndex = step % 128;
        try {
            extraJson.put(JsonKeys.PRIMARY_TAGS, value);
        } catch (JSONException e) {
            return;
        }
        int next = opIndex + 69;
        opCounter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Rebuilds a string from byteTable, or from shortTable when byteTable is null, under
     * DecryptState.LOCK, because its position, key, count and last char are static. The first char
     * comes straight from decSize plus charBase. Each later char is the previous char plus (table
     * entry + keyStart) XOR key, so every char depends on the one before it and the string must be
     * built in order. Table entries are read backwards from a start index derived from keyShift.
     */
    private static String decodeText(byte decryptionCacheKey, int decSize, short keyStart, int keyShift,
            int valuesCount) {
        String text;
        synchronized (DecryptState.LOCK) {
            StringBuilder stringBuilder = new StringBuilder();
            int shift = EventReport.shift;
            // The char count is valuesCount plus shift. The special result -1, which valuesCount
            // -12 produces, means the count is stored in the table instead. dispatch writes this
            // argument as -12 or -11 combined with a platform call result.
            int c = valuesCount + shift;
            int hasSize = c == -1 ? 1 : 0;
            if (hasSize != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    // The stored count is the table entry at keyShift + offsetA, plus shift.
                    // Example: keyShift 286507300 reads index 20.
                    c = (byte) (table[offsetA + keyShift] + shift);
                } else {
                    c = (short) (shortTable[offsetA + keyShift] + shift);
                }
            }
            // A count of zero or less gives an empty string without reading the table.
            if (c > 0) {
                // The read starts at keyShift + offsetA + c - 2, one higher when the count came
                // from the table, so the count entry itself is never read as a char. Example: base
                // index 20 with a stored count c = 5 starts at 24 and reads 24, 23, 22 and 21 for
                // the four remaining chars.
                DecryptState.position = keyShift + c - 2 + offsetA + (hasSize != 0 ? 1 : 0);
                DecryptState.key = decryptionCacheKey;
                // The first char needs no table entry, which is why the loop starts with count at
                // 1 and reads c - 1 entries.
                stringBuilder.append(DecryptState.current = (char) (decSize + charBase));
                DecryptState.previous = DecryptState.current;
                DecryptState.count = 1;
                while (DecryptState.count < c) {
                    byte[] table = byteTable;
                    char previous;
                    short value;
                    byte key;
                    // The two branches differ only in table width; byteTable is used whenever it
                    // is non-null.
                    if (table != null) {
                        byte item = table[DecryptState.position--];
                        previous = DecryptState.previous;
                        // Casting back to byte or short wraps the sum into that type's range
                        // before the XOR.
                        value = (byte) (item + keyStart);
                        key = DecryptState.key;
                    } else {
                        short item = shortTable[DecryptState.position--];
                        previous = DecryptState.previous;
                        value = (short) (item + keyStart);
                        key = DecryptState.key;
                    }
                    // The char cast wraps the sum into 0 to 65535.
                    DecryptState.current = (char) (previous + (value ^ key));
                    stringBuilder.append(DecryptState.current);
                    DecryptState.previous = DecryptState.current;
                    DecryptState.count++;
                }
            }
            text = stringBuilder.toString();
        }
        return text;
    }

    /**
     * Returns the live excludedTags list for dispatch action 2.
     */
    private List<String> getExcludedTags() {
        int step = opCounter + 21;
        int index = opIndex = step % 128;
        List<String> tags = this.excludedTags;
        int next = index + 1;
        opCounter = next % 128;
        if (next % 2 != 0) {
            return tags;
        }
        throw null;
    }

    /**
     * A null argument is ignored, so once set the secondary value can be replaced but never
     * cleared (dispatch action 18).
     */
    private void setSecondaryValue(ReportValue secondaryValue) {
        int index = opIndex;
        int step = index + 83;
        opCounter = step % 128;
        if (secondaryValue != null) {
            index += 53;
            int counter = opCounter = index % 128;
            this.secondaryValue = secondaryValue;
            int next = counter + 113;
            opIndex = next % 128;
        }
    }

    /**
     * Merges a list into secondaryTags through addAllTags (dispatch action 10).
     */
    private void addAllToSecondary(List<String> tags) {
        int step = opIndex + 97;
        opCounter = step % 128;
        if (step % 2 != 0) {
            addAllTags(tags, secondaryTags);
            return;
        }
        addAllTags(tags, secondaryTags);
        throw null;
    }

    /**
     * Returns the live extraTags list for dispatch action 4.
     */
    private List<String> getExtraTags() {
        int counter = opCounter;
        int step = counter + 15;
        opIndex = step % 128;
        List<String> tags = this.extraTags;
        int next = counter + 75;
        opIndex = next % 128;
        if (next % 2 == 0) {
            return tags;
        }
        throw null;
    }

    /**
     * Adds one tag to primaryTags under the addUnique rule (dispatch action 7).
     */
    private void addPrimaryTag(String tag) {
        int step = opCounter + 45;
        opIndex = step % 128;
        if (step % 2 == 0) {
            addUnique(tag, this.primaryTags);
        } else {
            addUnique(tag, this.primaryTags);
            int quotient = 86 / 0;
        }
        int next = opCounter + 55;
        opIndex = next % 128;
    }

    /**
     * Merges a list into primaryTags through addAllTags (dispatch action 8).
     */
    private void addAllToPrimary(List<String> tags) {
        int step = opIndex + 61;
        opCounter = step % 128;
        addAllTags(tags, this.primaryTags);
        int next = opCounter + 87;
        opIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int quotient = 97 / 0;
    }

    /**
     * Bulk insert used by every addAllTo* method. A null source adds nothing; otherwise each
     * element goes through addUnique in iteration order, so nulls, empty strings and repeats are
     * dropped, including repeats inside the source. Example: source ["x", "x", "y"] merged into
     * ["y"] gives ["y", "x"].
     */
    private static void addAllTags(List<String> source, List<String> destination) {
        int step = opIndex + 39;
        opCounter = step % 128;
        if (step % 2 != 0) {
            if (source != null) {
                Iterator<String> iterator = source.iterator();
                while (iterator.hasNext()) {
                    addUnique(iterator.next(), destination);
                    int next = opCounter + 55;
                    opIndex = next % 128;
                }
                return;
            }
            return;
        }
        throw null;
    }

    /**
     * Reads the PRIMARY_TAGS field of extraJson, not the primaryTags list (dispatch action 20); an
     * absent field gives an empty string.
     */
    private String getPrimaryTagString() {
        int step = opIndex + 59;
        opCounter = step % 128;
        String primaryTagString = extraJson.optString(JsonKeys.PRIMARY_TAGS);
        int next = opCounter + 43;
        opIndex = next % 128;
        if (next % 2 == 0) {
            return primaryTagString;
        }
        throw null;
    }

    /**
     * Reads the SECONDARY_TAGS field of extraJson (dispatch action 22); an absent field gives an
     * empty string.
     */
    private String getSecondaryString() {
        int step = opCounter + 105;
        opIndex = step % 128;
        if (step % 2 == 0) {
            return extraJson.optString(JsonKeys.SECONDARY_TAGS);
        }
        extraJson.optString(JsonKeys.SECONDARY_TAGS);
        throw null;
    }

    /**
     * Adds one tag to blockedTags under the addUnique rule (dispatch action 13).
     */
    private void addBlockedTag(String tag) {
        int step = opCounter + 83;
        opIndex = step % 128;
        addUnique(tag, blockedTags);
        int next = opIndex + 101;
        opCounter = next % 128;
    }

    /**
     * Adds one tag to excludedTags under the addUnique rule (dispatch action 15).
     */
    private void addExcludedTag(String tag) {
        int step = opIndex + 1;
        opCounter = step % 128;
        addUnique(tag, this.excludedTags);
        int next = opIndex + 71;
        opCounter = next % 128;
    }

    /**
     * Adds one tag to extraTags under the addUnique rule (dispatch action 11).
     */
    private void addExtraTag(String tag) {
        int step = opCounter + 91;
        opIndex = step % 128;
        if (step % 2 == 0) {
            addUnique(tag, extraTags);
        } else {
            addUnique(tag, extraTags);
            int quotient = 89 / 0;
        }
    }

    // Resolves the requested action by its name and runs it with the given arguments.
    @Override
    public final Object dispatch(String name, List<Object> args, CallbackHandler callbackHandler) {
        // Works in two passes: the first switch turns the name into an action number and the
        // second runs that action. A name is matched by hashCode first and then by equals against
        // the rebuilt string, so a different name that shares a hash code still selects no action.
        // name must be non-null, since hashCode is called on it directly.
        int index = opIndex;
        int action = 1;
        int step = index + 1;
        opCounter = step % 128;
        if (step % 2 != 0) {
            select: {
                // A case rebuilds its expected name only when the hash matches, so at most one
                // string is rebuilt per call.
                switch (name.hashCode()) {
                    case -1836320845:
                        if (name.equals(decodeString(new int[]{489225467, -1713974432, -928354319, -2133484610,
                                -293337750, -965417002}, Gravity.getAbsoluteGravity(0, 0) + 12).intern())) {
                            int next = opCounter + 29;
                            opIndex = next % 128;
                            if (next % 2 != 0) {
                                action = 93;
                                break select;
                            }
                            action = 7;
                            break select;
                        }
                        break;
                    case -1833890347:
                        if (name.equals(decodeString(new int[]{1455138435, -60453184, 1833643220, 600747615,
                                -1376437691, 655805477}, 11 - (android.os.Process.myTid() >> 22)).intern())) {
                            action = 9;
                            break select;
                        }
                        break;
                    case -1803337567: {
                        float length = PointF.length(0.0F, 0.0F);
                        byte key = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int start = -1401234447 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        short offset = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 13);
                        int position = 286507404 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decodeText(key, start, offset, position,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 11)
                                .intern())) {
                            int next = opCounter + 75;
                            opIndex = next % 128;
                            if (next % 2 != 0) {
                                action = 59;
                                break select;
                            }
                            action = 27;
                            break select;
                        }
                        break;
                    }
                    case -1712168770: {
                        byte key = (byte) Color.alpha(0);
                        int start = -1401234465 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        short offset = (short) (105 - (ViewConfiguration.getTapTimeout() >> 16));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (name.equals(decodeText(key, start, offset,
                                286507343 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                TextUtils.getOffsetAfter("", 0) - 12).intern())) {
                            action = 14;
                            break select;
                        }
                        break;
                    }
                    case -1409157227: {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (name.equals(decodeText((byte) (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1),
                                -1401234411 - AndroidCharacter.getMirror('0'), (short) (Color.green(0) - 85),
                                KeyEvent.keyCodeFromString("") + 286507280,
                                -12 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                            int next = opCounter + 55;
                            opIndex = next % 128;
                            if (next % 2 != 0) {
                                break select;
                            }
                            action = 0;
                            break select;
                        }
                        break;
                    }
                    case -1362450249: {
                        int[] encrypted = {395775972, 818237944, -1769643461, 1300537336, 442535466, 1896002057,
                                -450660298, -1856075722};
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (name.equals(decodeString(encrypted,
                                16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                            action = 33;
                            break select;
                        }
                        break;
                    }
                    case -1273813711:
                        if (name.equals(decodeString(new int[]{1050364906, -1218056498, 128990927, 1385512721,
                                -2012017225, 1204256049, -928354319, -2133484610, 1340727269, -1339564707},
                                android.os.Process.getGidForName("") + 18).intern())) {
                            action = 23;
                            break select;
                        }
                        break;
                    case -1249364341: {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        byte key = (byte) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int start = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1401234459;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (name.equals(decodeText(key, start,
                                (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                - 66), View.getDefaultSize(0, 0) + 286507465, Color.argb(0, 0, 0, 0) - 12)
                                .intern())) {
                            action = 31;
                            break select;
                        }
                        break;
                    }
                    case -1245993915: {
                        byte key = (byte) (TextUtils.indexOf("", '0') + 1);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (name.equals(decodeText(key,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1401234460, (short) (-51 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                ExpandableListView.getPackedPositionChild(0L) + 286507372,
                                Drawable.resolveOpacity(0, 0) - 12).intern())) {
                            action = 22;
                            break select;
                        }
                        break;
                    }
                    case -1190960472:
                        if (name.equals(decodeText((byte) (-1 - android.os.Process.getGidForName("")),
                                -1401234459 - TextUtils.getOffsetAfter("", 0),
                                (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26),
                                286507423 - (ViewConfiguration.getEdgeSlop() >> 16),
                                -12 - Drawable.resolveOpacity(0, 0)).intern())) {
                            int next = opIndex + 101;
                            opCounter = next % 128;
                            action = 29;
                            break select;
                        }
                        break;
                    case -1099149698: {
                        int[] encrypted = {-1782176605, -822416954, 785716588, -1264478607, 2010063228, 1798712292,
                                222842189, -1836728499, 2044051459, 978903336, 1352121044, 1866153302};
                        float length = PointF.length(0.0F, 0.0F);
                        if (name.equals(decodeString(encrypted, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22)
                                .intern())) {
                            action = 6;
                            break select;
                        }
                        break;
                    }
                    case -1091371232:
                        if (name.equals(decodeText((byte) (android.os.Process.myPid() >> 22),
                                -1401234465 - View.resolveSizeAndState(0, 0, 0),
                                (short) (4 - TextUtils.getOffsetAfter("", 0)),
                                KeyEvent.keyCodeFromString("") + 286507305,
                                ExpandableListView.getPackedPositionGroup(0L) - 12).intern())) {
                            action = 8;
                            break select;
                        }
                        break;
                    case -1016025794: {
                        int[] encrypted = {1455138435, -60453184, 1833643220, 600747615, -1777896835, -596265619};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (name.equals(decodeString(encrypted,
                                12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                .intern())) {
                            int next = opIndex + 47;
                            opCounter = next % 128;
                            action = 10;
                            break select;
                        }
                        break;
                    }
                    case -924327250: {
                        byte key = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int start = android.os.Process.getGidForName("") - 1401234464;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decodeText(key, start,
                                (short) (-54
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                286507318 - KeyEvent.keyCodeFromString(""),
                                -12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                            action = 12;
                            break select;
                        }
                        break;
                    }
                    case -905814529:
                        if (name.equals(decodeString(new int[]{-2081520413, -704143257, -1805023808, 1886844063},
                                6 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                            action = 32;
                            break select;
                        }
                        break;
                    case -890333697:
                        if (name.equals(decodeString(new int[]{-1238554279, 1073152771, -1769643461, 1300537336,
                                91966394, 126982313, -933728338, -1504279881},
                                15 - (android.os.Process.myPid() >> 22)).intern())) {
                            action = 5;
                            break select;
                        }
                        break;
                    case -887729623:
                        if (name.equals(decodeString(new int[]{-663642266, -1549861974, 1833643220, 600747615,
                                -1777896835, -596265619}, 12 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                            // This match keeps the starting action of 1, so this name returns the
                            // secondary tag list.
                            break select;
                        }
                        break;
                    case -869156349: {
                        int[] encrypted = {461531353, 2026753058, -713863074, 176748012};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (name.equals(decodeString(encrypted,
                                7 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
                                .intern())) {
                            action = 34;
                            break select;
                        }
                        break;
                    }
                    case -747967915: {
                        byte key = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
                        int start = KeyEvent.normalizeMetaState(0) - 1401234465;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (name.equals(decodeText(key, start,
                                (short) (116
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 286507332,
                                -12 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                            action = 13;
                            break select;
                        }
                        break;
                    }
                    case -333660891:
                        if (name.equals(decodeString(new int[]{-1997062703, 240179488, 128990927, 1385512721,
                                -2012017225, 1204256049, -928354319, -2133484610, 1340727269, -1339564707},
                                (android.os.Process.myTid() >> 22) + 17).intern())) {
                            int next = opCounter + 115;
                            opIndex = next % 128;
                            if (next % 2 != 0) {
                                action = 43;
                                break select;
                            }
                            action = 24;
                            break select;
                        }
                        break;
                    case -259609707:
                        if (name.equals(decodeString(new int[]{-1782176605, -822416954, 785716588, -1264478607,
                                -372787357, -833064492, 1952282362, 1402156356, 1889122635, -142731301},
                                18 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                            action = 28;
                            break select;
                        }
                        break;
                    case -140869031: {
                        int[] encrypted = {-1719952183, -1755647536, -928354319, -2133484610, -293337750, -965417002,
                                -1688280244, -1049724011, -758267388, 1465122624};
                        float length = PointF.length(0.0F, 0.0F);
                        if (name.equals(decodeString(encrypted, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18)
                                .intern())) {
                            action = 20;
                            break select;
                        }
                        break;
                    }
                    case 20418827: {
                        int[] encrypted = {-2080508767, -1713333810, -1769643461, 1300537336, 91966394, 126982313,
                                -933728338, -1504279881};
                        float length = PointF.length(0.0F, 0.0F);
                        if (name.equals(decodeString(encrypted, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15)
                                .intern())) {
                            action = 17;
                            break select;
                        }
                        break;
                    }
                    case 108267695:
                        if (name.equals(decodeString(new int[]{-141633957, 751782487, 827977395, -119055648,
                                1607767960, 1316573882, -648302702, -398932219}, 15 - TextUtils.indexOf("", '0'))
                                .intern())) {
                            int next = opIndex + 121;
                            opCounter = next % 128;
                            action = 25;
                            break select;
                        }
                        break;
                    case 177098421:
                        if (name.equals(decodeString(new int[]{1678385346, -411760229, 128990927, 1385512721,
                                -1376437691, 655805477}, TextUtils.indexOf("", '0', 0) + 12).intern())) {
                            action = 15;
                            break select;
                        }
                        break;
                    case 213978610:
                        if (name.equals(decodeString(new int[]{-1743598984, 781366771, 785716588, -1264478607,
                                2010063228, 1798712292, 222842189, -1836728499, 2044051459, 978903336, 1352121044,
                                1866153302}, android.os.Process.getGidForName("") + 23).intern())) {
                            int next = opIndex + 35;
                            opCounter = next % 128;
                            if (next % 2 != 0) {
                                action = 0;
                            }
                            if (action != 0) {
                                action = 92;
                                break select;
                            }
                            action = 18;
                            break select;
                        }
                        break;
                    case 779164621: {
                        byte key = (byte) (-16777216 - Color.rgb(0, 0, 0));
                        int start = -1401234448 - ImageFormat.getBitsPerPixel(0);
                        short offset = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (name.equals(decodeText(key, start, offset,
                                286507354 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 12).intern())) {
                            action = 19;
                            break select;
                        }
                        break;
                    }
                    case 801466981:
                        if (name.equals(decodeString(new int[]{2100245355, 70981252, 785716588, -1264478607,
                                -372787357, -833064492, -849783771, 21641875},
                                (ViewConfiguration.getTouchSlop() >> 8) + 13).intern())) {
                            action = 11;
                            break select;
                        }
                        break;
                    case 1195083870:
                        if (name.equals(decodeString(new int[]{1678385346, -411760229, 128990927, 1385512721,
                                -1777896835, -596265619}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 12)
                                .intern())) {
                            action = 16;
                            break select;
                        }
                        break;
                    case 1323380041: {
                        byte key = (byte) KeyEvent.keyCodeFromString("");
                        int start = -1401234459 - View.MeasureSpec.getMode(0);
                        short offset = (short) (-128 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decodeText(key, start, offset,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 286507292,
                                KeyEvent.normalizeMetaState(0) - 12).intern())) {
                            action = 2;
                            break select;
                        }
                        break;
                    }
                    case 1340011123: {
                        int[] encrypted = {-663642266, -1549861974, 827977395, -119055648, -669190265, 765671760};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decodeString(encrypted,
                                12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                            action = 3;
                            break select;
                        }
                        break;
                    }
                    case 1345250484: {
                        byte key = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int start = -1401234447 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        short offset = (short) (125 - View.resolveSizeAndState(0, 0, 0));
                        int position = 286507444 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decodeText(key, start, offset, position,
                                -11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                            action = 30;
                            break select;
                        }
                        break;
                    }
                    case 1939710523: {
                        byte key = (byte) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (name.equals(decodeText(key,
                                -1401234458 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (short) (127 - Gravity.getAbsoluteGravity(0, 0)),
                                286507388 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                -12 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                            action = 26;
                            break select;
                        }
                        break;
                    }
                    case 2108820561:
                        if (name.equals(decodeString(new int[]{-141633957, 751782487, 1833643220, 600747615,
                                -2012017225, 1204256049, -928354319, -2133484610, 1340727269, -1339564707},
                                View.combineMeasuredStates(0, 0) + 17).intern())) {
                            action = 21;
                            break select;
                        }
                        break;
                    case 2109208793:
                        if (name.equals(decodeString(new int[]{-1782176605, -822416954, 785716588, -1264478607,
                                -372787357, -833064492, -1799365361, 147798508}, 14 - View.getDefaultSize(0, 0))
                                .intern())) {
                            action = 4;
                            break select;
                        }
                        break;
                    default:
                        break;
                }
                // Reached only through a plain break, meaning no case matched the hash or equals
                // failed, and -1 selects no action. A successful match leaves through break select
                // instead, skipping this line and keeping its action.
                action = -1;
            }
            // Actions 0 to 6, 20, 22, 24, 26, 28, 29, 31, 33 and 34 return a value; the others
            // change state and end with the null return at the bottom.
            switch (action) {
                case 0:
                    return getPrimaryTags();
                case 1:
                    return getSecondaryTags();
                case 2:
                    return getExcludedTags();
                case 3:
                    return getBlockedTags();
                case 4:
                    return getExtraTags();
                case 5:
                    // Unwraps primaryValue through getSecondaryValueHolder and returns the Integer
                    // from getValue as is.
                    return getSecondaryValueHolder().getValue();
                case 6: {
                    // Unwraps secondaryValue the same way.
                    Integer value = getSecondaryValue().getValue();
                    int next = opIndex + 119;
                    opCounter = next % 128;
                    return value;
                }
                case 7:
                    // Single-tag actions take the argument at index 0 of args as a String, and the
                    // bulk actions take it as a List.
                    addPrimaryTag(BaseHandler.getArgument(args, 0, String.class));
                    break;
                case 8:
                    addAllToPrimary(BaseHandler.getArgument(args, 0, List.class));
                    break;
                case 9:
                    addSecondaryTag(BaseHandler.getArgument(args, 0, String.class));
                    break;
                case 10:
                    addAllToSecondary(BaseHandler.getArgument(args, 0, List.class));
                    break;
                case 11:
                    addExtraTag(BaseHandler.getArgument(args, 0, String.class));
                    break;
                case 12:
                    addAllToExtra(BaseHandler.getArgument(args, 0, List.class));
                    break;
                case 13:
                    addBlockedTag(BaseHandler.getArgument(args, 0, String.class));
                    break;
                case 14:
                    addAllToBlocked(BaseHandler.getArgument(args, 0, List.class));
                    break;
                case 15:
                    addExcludedTag(BaseHandler.getArgument(args, 0, String.class));
                    break;
                case 16:
                    addAllToExcluded(BaseHandler.getArgument(args, 0, List.class));
                    break;
                case 17:
                    // The Integer argument is unboxed with intValue and wrapped by
                    // ReportValue.fromValue before it is stored.
                    setPrimaryValue(ReportValue.fromValue(BaseHandler.getArgument(args, 0, Integer.class).intValue()));
                    break;
                case 18:
                    setSecondaryValue(
                            ReportValue.fromValue(BaseHandler.getArgument(args, 0, Integer.class).intValue()));
                    break;
                case 19:
                    setPrimaryTagString(BaseHandler.getArgument(args, 0, String.class));
                    break;
                case 20:
                    return getPrimaryTagString();
                case 21:
                    setSecondaryString(BaseHandler.getArgument(args, 0, String.class));
                    break;
                case 22:
                    return getSecondaryString();
                case 23:
                    setExcludedString(BaseHandler.getArgument(args, 0, String.class));
                    break;
                case 24:
                    return getExcludedTagString();
                case 25:
                    setBlockedString(BaseHandler.getArgument(args, 0, String.class));
                    break;
                case 26:
                    return getBlockedString();
                case 27:
                    setExtraTagString(BaseHandler.getArgument(args, 0, String.class));
                    break;
                case 28:
                    return getExcludedString();
                case 29:
                    return getExtraJson();
                case 30:
                    // Takes the argument at index 0 as a JSONObject for setExtraJson.
                    setExtraJson(BaseHandler.getArgument(args, 0, JSONObject.class));
                    break;
                case 31:
                    return getPrimaryString();
                case 32:
                    setPrimaryString(BaseHandler.getArgument(args, 0, String.class));
                    break;
                case 33:
                    return hasTags();
                case 34:
                    return buildJson();
                default:
                    break;
            }
            // Shared null result for state-changing actions and unmatched names.
            return null;
        }
        name.hashCode();
        throw null;
    }

    // Counters advanced on every call; their parity selects between equivalent code paths.
    private static int opIndex;
    private static int opCounter = 1;
    /**
     * Added to keyShift in decodeText to turn it into a table index, both for the stored count and
     * for the read start.
     */
    private static int offsetA = -286507280;
    /**
     * Added to valuesCount in decodeText to get the char count, and also added to a count entry
     * read from the table.
     */
    private static int shift = 11;
    /**
     * Added to decSize in decodeText to form the first char of each string.
     */
    private static int charBase = 1401234562;
    /**
     * Read by decodeText only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Source entries for decodeText. Each string's entries are read from higher to lower index,
     * with an optional count entry just below them.
     */
    private static byte[] byteTable = {
            2, 92, 79, 114, 69, 87, 70, 82, 91, 113, 52, 100, 83, 1, -121, 122, -99, 102, -118,
            -127, 123, -109, 98, -113, 126, 2, 3, -10, 25, -20, -2, -19, -7, 2, 24, -21, -4, -1,
            3, 60, 47, 82, 38, 39, 70, 83, 20, 43, 94, 22, 53, 56, -1, -122, -87, 115, -117, -104,
            -90, 113, -116, -113, 0, -98, -111, -76, 126, -106, -93, -79, 124, -105, -102, 7,
            -25, -42, -30, -21, 1, -52, -33, 2, -43, -25, -42, -30, -21, 1, -60, -12, -41, 6, 53,
            36, 48, 57, 79, 26, 45, 80, 35, 49, 57, 39, 87, 8, 66, 49, 5, -125, 114, 126, -121,
            -99, 104, 123, -98, 104, -128, -115, -101, 86, -112, 127, 8, -10, -27, -15, -6, 16,
            -37, -18, 17, -27, -26, 5, 18, -45, -22, 29, -59, 3, -26, 10, -27, -30, 15, -53, -24,
            -41, -29, -20, 2, -44, -43, -13, -37, -7, -30, -39, 21, -75, -11, -28, 10, -126, 127,
            -84, 104, -123, 116, -128, -119, -97, 113, 114, -112, 120, -106, 127, 118, -78, 82,
            -110, 117, -5, 62, 112, 17, 80, 63
    };
    /**
     * Key words for decodeString: entries 0 to 15 are the round keys, and 16 and 17 are used for
     * the final whitening. Each call works on a clone of this array.
     */
    private static int[] keyWords = {
            0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0
    };
}
