/*
 * Forwards each map helper unchanged to kotlin.collections.MapsKt, through a chain of three
 * classes in which MapsKt___MapsKt extends MapsKt__MapsKt, which extends MapsKt__MapsJVMKt, so the
 * outermost class reaches every static helper of the chain.
 */
package app.collections;

import kotlin.Pair;

import java.util.Map;

/**
 * The parts that MapsKt delegates to, over the Kotlin standard library's maps.
 */
class MapsKt___MapsKt extends MapsKt__MapsKt {
}

class MapsKt__MapsKt extends MapsKt__MapsJVMKt {

    static Map emptyMap() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    static Map mapOf(Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    static Map linkedMapOf(Pair... pairs) {
        return kotlin.collections.MapsKt.linkedMapOf(pairs);
    }

    static Map toMap(Iterable iterable) {
        return kotlin.collections.MapsKt.toMap(iterable);
    }

    static Map toMutableMap(Map map) {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }

    static Map optimizeReadOnlyMap(Map map) {
        return kotlin.collections.MapsKt.optimizeReadOnlyMap(map);
    }
}

class MapsKt__MapsJVMKt {

    /**
     * Returns Kotlin's hash map capacity for expectedSize entries.
     */
    static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
