package com.ironsource.adqualitysdk.sdk.adapters;

/** What an ad network's SDK is known by. */
public final class SdkMetadata {

    private SdkMetadata() {
    }

    /** The two parts of an ad network's credentials. */
    public static final class Credentials {

        private final String first;
        private final String second;

        public Credentials(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
