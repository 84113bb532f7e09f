package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Banner and interstitial loading through Google Mobile Ads. initialized and adLicensed are
 * static, so they gate every instance.
 */
public class AdmobHelper {
    static String tag="AdmobUtil";
    static boolean adLicensed =false;
    static boolean initialized =false;
    private static boolean debugMode =false;

    private AdView bannerView = null;
    private AdmobListener bannerListener = null;

    Activity activity = null;

    public AdmobHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the anchored adaptive size for a width in dp. Once the placeholder is laid out, its
     * pixel width is divided by density: 1080 px at density 2.75 gives 392.7, truncated to 392.
     * Before that the window width (API 30 and later) or the banner size's width in pixels stands in.
     */
    private AdSize getBannerSize(LinearLayout bannerPlaceHolder) {
        int adWidthPixels = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = this.activity.getWindowManager().getCurrentWindowMetrics();
            adWidthPixels = windowMetrics.getBounds().width();
        }
        AdSize adSize = AdSize.BANNER;

        if (SettingsUtils.isLargeScreen(activity) || SettingsUtils.isXLargeScreen(activity))
            adSize = AdSize.FULL_BANNER;


        float density = activity.getResources().getDisplayMetrics().density;
        float adWidth = adWidthPixels != 0 ? adWidthPixels : adSize.getWidth() * density;

        // use the placeholder's width once it has been laid out
        float phoneWidth = bannerPlaceHolder.getWidth();
        if (phoneWidth != 0.0f)

            adWidth = phoneWidth;

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (adWidth / density));

    }

    /**
     * Requests consent info. A form is shown only when the update succeeds and a form is
     * available. In debug mode, the debug settings are built with this device's android id.
     */
    public static void requestConsentInfo(Activity activity) {

        ConsentRequestParameters.Builder builder;
        if (debugMode){
            Log.d(tag, "GetAdsConsentInformation in debug mode");
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).addTestDeviceHashedId(getAndroidId(activity))
                    .build();

            builder = new ConsentRequestParameters.Builder()
                    .setConsentDebugSettings(debugSettings);

        }else{
            builder = new ConsentRequestParameters.Builder();
        }

        ConsentRequestParameters params = builder
                .setTagForUnderAgeOfConsent(false)
                .build();


        Log.d(tag, "GetAdsConsentInformation() Calling UserMessagingPlatform.getConsentInformation(act)");
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);

        consentInformation.requestConsentInfoUpdate(activity, params, (() -> {

            if (consentInformation.isConsentFormAvailable()) {
                Log.d(tag, "ConsentForm is Available");
                showConsentForm(activity, consentInformation);
            } else
                Log.d(tag, "ConsentFormNotAVailable, cannot show consent Form");
        }) , ((formError) -> {
            Log.d(tag, "onConsentInfoUpdateFailure() " + formError.getMessage());
        }) );



        int consentStatus =  consentInformation.getConsentStatus();
        Log.d(tag, "Getting Consent Status: " + consentStatus);


    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    /**
     * The form is shown only while consent is required. On dismissal, AdsConsentIsSet is saved as
     * true only when consent was then obtained, otherwise as false. Nothing is saved if the form fails to
     * load or is not shown.
     */
    public static void showConsentForm(Activity activity, ConsentInformation consentInformation) {

        UserMessagingPlatform.loadConsentForm(activity, ((form -> {
            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                form.show(activity, ((formError) -> {
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                        Log.d(tag, "Ads Consent obtained.");
                        saveBoolean(activity, "AdsConsentIsSet",true);
                    } else {
                        saveBoolean(activity, "AdsConsentIsSet",false);
                    }
                    Log.d(tag, "onConsentFormDismissed( ) ");
                }));

            }
        })), (formError -> {
            Log.d(tag, "onConsentFormLoadFailure() forError: " + formError.getMessage());
        }));

    }



    /**
     * Writes synchronously with commit() and returns false when the write fails.
     */
    public static boolean saveBoolean(Context context, String key, boolean value)
    {
        SharedPreferences defaults= androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = defaults.edit();
        edit.putBoolean(key,value);
        return edit.commit();
    }

    /**
     * initialized becomes true only in the completion callback. Until then, banner and
     * interstitial calls return early.
     */
    public static void initializeMobileAds(Activity activity, String adMobAppId) {

        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d(tag,"Admob Mobile Ads SDK Initialized");
                initialized=true;
            }
        });

    }

    public static void setAdLicensed(boolean adLicensed) {
        AdmobHelper.adLicensed = adLicensed;
    }

    public static void setDebugMode(boolean debug){
        debugMode = debug;
        Log.d(tag, "isDebug set to " + debugMode);
    }


    /**
     * Returns null and adds nothing until the SDK has initialized, or when adLicensed is set.
     * Otherwise the view is added to the placeholder and starts loading. The returned view is the
     * same one held in bannerView.
     */
    public View createAdaptiveBanner(LinearLayout bannerPlaceholder, AdmobListener listener) {
        if(!initialized){
            Log.d(tag,"Admob Mobile SDK is not initialized");
            return null;
        }

        if(adLicensed){
            Log.d(tag,"Admob CreateAdaptiveBanner, found Adlicense, returning");
            return null;
        }


        Log.d(tag, "Using CreateAdaptiveBanner(...)");
        destroyBanner();
        bannerView = new AdView(activity);
        AdSize adSize = getBannerSize(bannerPlaceholder);
        bannerView.setAdSize(adSize);

        bannerView.setAdUnitId(activity.getResources().getString(AdConfigKeys.admobBannerUnitId));

        bannerPlaceholder.addView(bannerView);

        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                Log.d(tag, "CreateAdaptiveBanner() Admob Ad clicked");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                Log.d(tag, "CreateAdaptiveBanner() Admob Ad Closed");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d(tag, "CreateAdaptiveBanner()  Admob onAdFailedToLoad error: " + adError.getMessage());
                if(listener != null)
                    listener.onAdFailedToLoad(adError.getMessage());

            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
                Log.d(tag, "CreateAdaptiveBanner() Admob onAdImpression()");
                if(listener != null)
                    listener.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d(tag, "CreateAdaptiveBanner() AdMob onAdLoaded()");
                if(listener != null)
                    listener.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.d(tag, "CreateAdaptiveBanner() Admob onAdOpened()");
            }
        });

        AdRequest request = new AdRequest.Builder().build();

        bannerView.loadAd(request);
        return bannerView;

    }

    
    /**
     * Uses the same gates as createAdaptiveBanner(), but a fixed size: FULL_BANNER on large
     * screens, BANNER otherwise.
     */
    public View createBanner(LinearLayout bannerPlaceholder, AdmobListener listener) {
        if(!initialized){
            Log.d(tag,"Admob Mobile SDK is not initialized");
            return null;
        }

        if(adLicensed){
            Log.d(tag,"Admob CreateBanner, found Adlicense, returning");
            return null;
        }

        // Destroys the previous view before bannerView is replaced, since destroyBanner() reaches
        // only the latest one.
        destroyBanner();
        bannerView = new AdView(activity);

        if(SettingsUtils.isLargeScreen(activity) || SettingsUtils.isXLargeScreen(activity))
        bannerView.setAdSize(AdSize.FULL_BANNER);
        else
            bannerView.setAdSize(AdSize.BANNER);

        bannerView.setAdUnitId(activity.getResources().getString(AdConfigKeys.admobBannerUnitId));

        bannerPlaceholder.addView(bannerView);

        bannerView.setAdListener(new AdListener() {
                                     @Override
                                     public void onAdClicked() {
                                         // Code to be executed when the user clicks on an ad.
                                         Log.d(tag, "Admob Ad clicked");
                                     }

                                     @Override
                                     public void onAdClosed() {
                                         // Code to be executed when the user is about to return
                                         // to the app after tapping on an ad.
                                         Log.d(tag, "Admob Ad Closed");
                                     }

                                     @Override
                                     public void onAdFailedToLoad(LoadAdError adError) {
                                         // Code to be executed when an ad request fails.
                                         Log.d(tag, "Admob onAdFailedToLoad error: " + adError.getMessage());
                                         if(listener != null)
                                            listener.onAdFailedToLoad(adError.getMessage());

                                     }

                                     @Override
                                     public void onAdImpression() {
                                         // Code to be executed when an impression is recorded
                                         // for an ad.
                                         Log.d(tag, "Admob onAdImpression()");
                                         if(listener != null)
                                             listener.onAdImpression();
                                     }

                                     @Override
                                     public void onAdLoaded() {
                                         // Code to be executed when an ad finishes loading.
                                         Log.d(tag, "AdMob onAdLoaded()");
                                         if(listener != null)
                                         listener.onAdLoaded();
                                     }

                                     @Override
                                     public void onAdOpened() {
                                         // Code to be executed when an ad opens an overlay that
                                         // covers the screen.
                                         Log.d(tag, "Admob onAdOpened()");
                                     }
                                 });

        AdRequest request = new AdRequest.Builder().build();

        bannerView.loadAd(request);
        return bannerView;


    }

    /**
     * Set by InterstitialLoadCallback on load. Cleared on load failure, dismissal or show failure.
     */
    InterstitialAd interstitialAd = null;

    /**
     * Returns silently when not initialized or when the unit id is "none"; the listener is then
     * never called. With showOnLoad, the ad is shown as soon as it loads.
     */
    public void loadInterstitial(boolean showOnLoad, AdmobListener listener){


        if(!initialized){
            Log.d(tag,"Admob is not initialized exiting");
            return;
        }

        String unitId = activity.getString(AdConfigKeys.admobInterstitialUnitId);
        if(unitId.equalsIgnoreCase("none")){
            Log.d(tag,"Admob Interstitial AdUnit is none, exiting");
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, unitId, adRequest,
                new InterstitialLoadCallback(this, listener, showOnLoad));

    }

    /**
     * Does nothing when no ad is loaded. An ad that was dismissed or failed to show needs a new
     * load.
     */
    public void showInterstitial() {
        if(!initialized){
            Log.d(tag,"Admob is not initialized exiting");
            return;
        }

        if(interstitialAd != null)
            interstitialAd.show(activity);

    }

    /**
     * bannerView stays set, and the view itself is not removed from its placeholder here.
     */
    public void destroyBanner() {

        if(bannerView != null){
            bannerView.removeAllViews();
            bannerView.destroy();
        }
    }
}
