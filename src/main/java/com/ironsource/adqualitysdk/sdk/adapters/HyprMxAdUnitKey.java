/*
 * Ad-unit key subtype; its constructor passes the key to AdUnitKey unchanged.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final class HyprMxAdUnitKey extends AdUnitKey {

    HyprMxAdUnitKey(String key) {
        super(key);
    }
}
