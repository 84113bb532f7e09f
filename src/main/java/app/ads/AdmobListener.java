package app.ads;

/**
 * Tells a caller of AdmobHelper what became of its banner or interstitial.
 */
public interface AdmobListener {
    void onAdLoaded();

    void onAdImpression();

    void onAdFailedToLoad(String reason);

    void onAdClosed();
}
