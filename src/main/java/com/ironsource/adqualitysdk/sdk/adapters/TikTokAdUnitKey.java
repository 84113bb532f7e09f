/*
 * Ad-unit key subtype; its constructor only forwards the key to AdUnitKey.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final class TikTokAdUnitKey extends AdUnitKey {

    TikTokAdUnitKey(String key) {
        super(key);
    }
}
