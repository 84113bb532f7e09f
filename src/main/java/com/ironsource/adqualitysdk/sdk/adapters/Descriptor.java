package com.ironsource.adqualitysdk.sdk.adapters;

/** What an SDK describes itself by. */
public final class Descriptor {

    private Descriptor() {
    }

    /** A name and its value. */
    public static final class Pair {

        private final String name;
        private final String value;

        public Pair(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
