package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

final class AdRuleParser implements JsonUtils.JsonObjectMapper {

  private String version;

  /**
   * Stores the value passed to every parsed AdRule.
   */
  AdRuleParser(final String appVersion) {
    version = appVersion;
  }

  /**
   * Builds an AdRule from the object stored under the given key.
   */
  @Override
  public final Object mapItem(final JSONObject source, final String key) {
    final JSONObject jsonObject = source.optJSONObject(key);
    return new AdRule(version, key, jsonObject);
  }

}
