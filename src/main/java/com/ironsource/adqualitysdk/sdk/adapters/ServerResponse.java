package com.ironsource.adqualitysdk.sdk.adapters;

/** A server's answer to a request: its status code and body. */
public final class ServerResponse {

    private final int statusCode;
    private final String body;

    public ServerResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    /** @return the result of the request, which is this answer */
    public ServerResponse getResult() {
        return this;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}
