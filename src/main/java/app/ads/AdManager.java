package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.widget.LinearLayout;

/**
 * Joins the ad helpers for one activity: consent first, then the Admob banner, falling back to
 * Amazon APS and then AdColony when it fails, and the Admob and Amazon interstitials. The licence
 * is AdmobHelper's static one, so once set no instance asks for an ad.
 */
public class AdManager implements AdmobListener {
    private final Activity activity;
    private final Handler handler;
    private final AdmobHelper admobHelper;
    private final AmazonApsAdUtil amazonApsAdUtil;
    private final AppLovinAdUtil appLovinAdUtil;
    private final AdColonyHelper adColonyHelper;
    private LinearLayout bannerLayout = null;

    public AdManager(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        admobHelper = new AdmobHelper(activity);
        amazonApsAdUtil = new AmazonApsAdUtil(activity);
        appLovinAdUtil = new AppLovinAdUtil(activity);
        adColonyHelper = new AdColonyHelper(activity);
        setLicensed(AdmobHelper.adLicensed);
    }

    public void setLicensed(boolean licensed) {
        AdmobHelper.setAdLicensed(licensed);
        amazonApsAdUtil.setLicenseFound(licensed);
        adColonyHelper.setAdsDisabled(licensed);
    }

    public void initAllAds() {
        if (AdmobHelper.adLicensed) return;
        AdmobHelper.requestConsentInfo(activity);
        AdmobHelper.initializeMobileAds(activity, activity.getString(AdConfigKeys.admobAppId));
        appLovinAdUtil.initializeSdk(null);
        AdColonyHelper.configure(activity);
    }

    /** Admob adds nothing until its SDK has initialized, so AdColony fills the layout then. */
    public void refreshAds(boolean licensed, LinearLayout adsLayout) {
        setLicensed(licensed);
        if (licensed) return;
        bannerLayout = adsLayout;
        adColonyHelper.setBannerContainer(adsLayout);
        if (admobHelper.createAdaptiveBanner(adsLayout, this) == null)
            adColonyHelper.requestBanner(null);
    }

    public void destroyAllAds() {
        admobHelper.destroyBanner();
        appLovinAdUtil.destroyAdView();
        adColonyHelper.destroyBanner();
    }

    public void createAmazonInterstitial(boolean showAsap) {
        if (!AdmobHelper.adLicensed) amazonApsAdUtil.createInterstitialAd(showAsap);
    }

    public void showAmazonInterstitial() {
        amazonApsAdUtil.showInterstitialIfReady();
    }

    public void showAdmobInterstitial() {
        if (!AdmobHelper.adLicensed) admobHelper.showInterstitial();
    }

    public void initializeAdmobInterstitial(boolean showOnLoad, AdmobListener listener) {
        if (!AdmobHelper.adLicensed) admobHelper.loadInterstitial(showOnLoad, listener);
    }

    @Override
    public void onAdLoaded() {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdFailedToLoad(String reason) {
        handler.post(() -> {
            if (!AdmobHelper.adLicensed) amazonApsAdUtil.createBannerAd(bannerLayout);
        });
    }

    @Override
    public void onAdClosed() {}
}
