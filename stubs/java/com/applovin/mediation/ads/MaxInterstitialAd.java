// Stand-in for the AppLovin MAX SDK, an ad service that no registry here serves: it loads nothing and answers "no fill".
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) listener.onAdLoadFailed(adUnitId, () -> "No fill");
    }

    /** Nothing is ever loaded here. */
    public boolean isReady() {
        return false;
    }

    public void showAd() {}
}
