/*
 * Holds the callback for generated JSON events; the holder itself has only a private constructor.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

/** Where ad-quality events come from. */
public final class EventSource {

    public interface EventCallback {
        void onEventGenerated(JSONObject event);
    }

    private EventSource() {
    }
}
