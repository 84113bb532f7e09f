/*
 * Receives the result of one AdMob interstitial load for an AdmobHelper. On success it stores the
 * ad in helper.interstitialAd, and on failure it clears that field. Either way the outcome goes to
 * an optional listener, and the ad is shown at once when show is true.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final AdmobHelper helper;
    final AdmobListener listener;
    final boolean show;

    InterstitialLoadCallback(AdmobHelper helper, AdmobListener listener, boolean show) {

        this.helper = helper;
        this.listener = listener;
        this.show = show;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Handle the error
        Log.d(AdmobHelper.tag, adError.toString());
        helper.interstitialAd = null;
        if(listener !=null){
            listener.onAdFailedToLoad(adError.getMessage());
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd intAd) {
        helper.interstitialAd = intAd;

        Log.i(AdmobHelper.tag, "Google Admob Interstitial onAdLoaded");
        // The full-screen callback is attached before any show, so a dismissal or a failed show
        // clears helper.interstitialAd.
        helper.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this));
        if (listener !=null) {
            listener.onAdLoaded();
        }

        // Show right away when requested by the caller
        if(show)
            helper.interstitialAd.show(helper.activity);
    }
}
