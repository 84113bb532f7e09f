package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.List;

import org.json.JSONObject;

/** Where a config reads from: its settings and its default lists. */
public interface ConfigSource {

    JSONObject getSettings();

    List<String> getStrings();

    List<String> getAltStrings();
}
