package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.List;

/** Base of the objects that serve calls by name. */
public abstract class BaseHandler {

    /** @return the argument at index as the given type, or null when there is none */
    public static <T> T getArgument(List<Object> args, int index, Class<T> type) {
        return args != null && index < args.size() ? type.cast(args.get(index)) : null;
    }
}
