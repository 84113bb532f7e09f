package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the helper's stored interstitial when it is dismissed or fails to show, so the same ad
 * object is never shown twice.
 */
class FullScreenCallback extends FullScreenContentCallback {
    final InterstitialLoadCallback loadCallback;

    FullScreenCallback(InterstitialLoadCallback cb) {
        loadCallback = cb;

    }

    @Override
    public void onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d(AdmobHelper.tag, "Ad was clicked.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d(AdmobHelper.tag, "Ad dismissed fullscreen content.");
        // Set the ad reference to null so you don't show the ad a second time.
        loadCallback.helper.interstitialAd = null;
        if (loadCallback.listener != null) {
            loadCallback.listener.onAdClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e(AdmobHelper.tag, "Ad failed to show fullscreen content.");
        // The listener is not told about a show failure; only a dismissal calls onAdClosed().
        loadCallback.helper.interstitialAd = null;
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d(AdmobHelper.tag, "Ad recorded an impression.");
        if (loadCallback.listener != null) {
            loadCallback.listener.onAdImpression();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(AdmobHelper.tag, "Ad showed fullscreen content.");
    }


}
