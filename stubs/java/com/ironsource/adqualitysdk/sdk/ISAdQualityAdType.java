// Stand-in for the ad-quality SDK's ad types (an ad service no registry here serves):
// the types the code names, by their number.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN, INTERSTITIAL, VIDEO, REWARDED_VIDEO, REWARDED;

    /** @return the type of that number, UNKNOWN for a number that names none */
    public static ISAdQualityAdType fromInt(int value) {
        return value >= 0 && value < values().length ? values()[value] : UNKNOWN;
    }
}
