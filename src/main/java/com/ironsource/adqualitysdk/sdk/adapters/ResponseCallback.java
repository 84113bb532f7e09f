package com.ironsource.adqualitysdk.sdk.adapters;

import java.io.UnsupportedEncodingException;

/** Told how the server answered a request. */
public interface ResponseCallback {

    void onResponse(ServerResponse serverResponse) throws UnsupportedEncodingException;

    void onError(ServerResponse serverResponse, String errorMessage);
}
