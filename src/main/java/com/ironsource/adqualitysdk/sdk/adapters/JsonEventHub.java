/*
 * Declares the listener interface through which JSON events are passed on, each with two or three
 * untyped arguments; the hub class itself has only a private constructor. The WithId variants
 * differ from the others only by a third argument.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

/** Hands ad-quality events, as JSON with their arguments, on to its listeners. */
public final class JsonEventHub {

    public interface Listener {
        void sendPayload(JSONObject json, Object first, Object second);

        void trackEvent(JSONObject json, Object first, Object second);

        void flushQueue(JSONObject json, Object first, Object second);

        void logEvent(JSONObject json, Object first, Object second);

        void sendReport(JSONObject json, Object first, Object second);

        void trackEventWithId(JSONObject json, Object first, Object second, Object third);

        void logEventWithId(JSONObject json, Object first, Object second, Object third);

        void sendPayloadWithId(JSONObject json, Object first, Object second, Object third);
    }

    private JsonEventHub() {
    }
}
