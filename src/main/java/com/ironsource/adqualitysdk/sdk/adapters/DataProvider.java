package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.List;

/** Gives the events already tracked for an ad. */
public interface DataProvider {

    List<String> getTrackedEvents(Object target);
}
