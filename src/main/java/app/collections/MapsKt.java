package app.collections;

import kotlin.Pair;

import java.util.Map;

/**
 * Map helpers that delegate to their implementation classes.
 */
public final class MapsKt extends MapsKt___MapsKt {

    public static int mapCapacity(int expectedSize) {
        return MapsKt__MapsJVMKt.mapCapacity(expectedSize);
    }

    public static Map emptyMap() {
        return MapsKt__MapsKt.emptyMap();
    }

    /**
     * @param pairs key-value pairs to put to the new map.
     */
    public static Map mapOf(Pair... pairs) {
        return MapsKt__MapsKt.mapOf(pairs);
    }

    /**
     * @param pairs key-value pairs to put to the new map.
     */
    public static Map linkedMapOf(Pair... pairs) {
        return MapsKt__MapsKt.linkedMapOf(pairs);
    }

    public static Map toMap(Iterable iterable) {
        return MapsKt__MapsKt.toMap(iterable);
    }

    public static Map toMutableMap(Map map) {
        return MapsKt__MapsKt.toMutableMap(map);
    }

    public static Map optimizeReadOnlyMap(Map map) {
        return MapsKt__MapsKt.optimizeReadOnlyMap(map);
    }
}
