/*
 * Ad-unit key subtype that hands its key to the AdUnitKey constructor.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final class FacebookAdUnitKey extends AdUnitKey {

    FacebookAdUnitKey(String key) {
        super(key);
    }
}
