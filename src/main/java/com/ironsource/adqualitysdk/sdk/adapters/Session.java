package com.ironsource.adqualitysdk.sdk.adapters;

/** A stored session whose events were sent. */
public final class Session {

    private final String id;

    public Session(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
