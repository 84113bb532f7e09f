/*
 * Collects revenue fields into one JSONObject through typed setters. build returns that same
 * object rather than a copy, so a setter called after build still changes the built result.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the JSON of a reported revenue. */
public final class JsonBuilder {

    private final JSONObject json = new JSONObject();

    public void setEnabled(boolean enabled) {
        put("enabled", enabled);
    }

    public void setRevenue(double revenue) {
        put("revenue", revenue);
    }

    public void setNetwork(String network) {
        put("network", network);
    }

    public void setPlacement(String placement) {
        put("placement", placement);
    }

    public JSONObject build() {
        return json;
    }

    /**
     * A JSONException, such as one for a NaN revenue, is reported through ErrorReporter and
     * swallowed, so that field is simply left out.
     */
    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            ErrorReporter.report("JsonBuilder", key, e, false);
        }
    }
}
