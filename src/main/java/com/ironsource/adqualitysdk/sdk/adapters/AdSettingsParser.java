package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

final class AdSettingsParser implements JsonUtils.JsonObjectMapper {

  /**
   * Builds an AdSettings from the object stored under the given key.
   */
  @Override
  public final Object mapItem(final JSONObject source, final String key) {
    final JSONObject jsonObject = source.optJSONObject(key);
    return new AdSettings(jsonObject);
  }

}
