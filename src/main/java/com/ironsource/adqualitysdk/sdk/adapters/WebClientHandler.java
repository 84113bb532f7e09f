package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.List;

/** Something that serves calls by name, with their arguments. */
public interface WebClientHandler {

    Object dispatch(String name, List<Object> args, CallbackHandler callbackHandler);
}
