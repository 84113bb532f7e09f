/*
 * Ad-unit key subtype whose constructor only forwards the key upward.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

final class FairBidAdUnitKey extends AdUnitKey {

    FairBidAdUnitKey(String key) {
        super(key);
    }
}
