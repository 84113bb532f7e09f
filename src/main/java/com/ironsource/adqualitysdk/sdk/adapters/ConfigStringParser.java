package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONArray;

final class ConfigStringParser implements JsonUtils.JsonArrayMapper {

  /**
   * Decodes the string at the given index.
   */
  @Override
  public final Object mapItem(final JSONArray source, final int index) {
    final String jsonString = source.optString(index);
    return Encoder.decode(jsonString);
  }

}
