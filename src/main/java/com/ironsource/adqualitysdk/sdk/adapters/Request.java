package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One run of a script: its own values over those of the request it was opened in. */
public final class Request {

    private final Map<String, Object> values;
    private final Request parent;
    private List<String> names;

    public Request(Map<String, Object> values, Request parent) {
        this.values = values;
        this.parent = parent;
    }

    public Request(Request parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public void setNames(List<String> names) {
        this.names = names;
    }
}
