package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads lists and maps out of JSON through a mapper for each item. */
public final class JsonUtils {

    public interface JsonArrayMapper {
        Object mapItem(JSONArray source, int index);
    }

    public interface JsonObjectMapper {
        Object mapItem(JSONObject source, String key);
    }

    private JsonUtils() {
    }

    /** @return the mapped items, or null when there is no array */
    @SuppressWarnings("unchecked")
    public static <T> List<T> mapArray(JSONArray array, JsonArrayMapper mapper) {
        if (array == null) {
            return null;
        }
        List<T> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add((T) mapper.mapItem(array, i));
        }
        return items;
    }

    /** @return the mapped values by key, or null when there is no object */
    @SuppressWarnings("unchecked")
    public static <T> Map<String, T> mapObject(JSONObject object, JsonObjectMapper mapper) {
        if (object == null) {
            return null;
        }
        Map<String, T> items = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            items.put(key, (T) mapper.mapItem(object, key));
        }
        return items;
    }

    /** @return the strings of the array under key, or fallback when there is none */
    public static List<String> optStringList(JSONObject object, String key, List<String> fallback) {
        List<String> items = mapArray(object != null ? object.optJSONArray(key) : null, JSONArray::optString);
        return items != null ? items : fallback;
    }

    /** @return a copy of the object, empty for null */
    public static JSONObject copy(JSONObject object) {
        if (object == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(object.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
