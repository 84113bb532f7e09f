package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONArray;
import org.json.JSONObject;

final class AdEntryParser implements JsonUtils.JsonArrayMapper {

  /**
   * Builds an AdEntry from the object at the given index.
   */
  @Override
  public final Object mapItem(final JSONArray source, final int index) {
    final JSONObject jsonObject = source.optJSONObject(index);
    return new AdEntry(jsonObject);
  }

}
