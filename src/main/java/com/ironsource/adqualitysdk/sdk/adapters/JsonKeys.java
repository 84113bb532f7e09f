/*
 * Holds the field names of the event JSON as string constants, each equal to its camel-case name,
 * so PRIMARY_TAGS is "primaryTags" and EXTRA_DATA is "extraData". Only a private constructor
 * exists, so the class serves purely as a constant holder.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

/** The keys of the ad-quality event JSON. */
public final class JsonKeys {

    public static final String TIMESTAMP = "timestamp";
    public static final String ATTACHED = "attached";
    public static final String CLEARED = "cleared";
    public static final String PRIMARY_VALUE = "primaryValue";
    public static final String SECONDARY_VALUE = "secondaryValue";
    public static final String PRIMARY_TAGS = "primaryTags";
    public static final String SECONDARY_TAGS = "secondaryTags";
    public static final String EXTRA_TAGS = "extraTags";
    public static final String BLOCKED_TAGS = "blockedTags";
    public static final String EXCLUDED_TAGS = "excludedTags";
    public static final String EXTRA_DATA = "extraData";
    public static final String PRIMARY_STRING = "primaryString";

    private JsonKeys() {
    }
}
