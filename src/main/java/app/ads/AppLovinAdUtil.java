package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.allero.games.wordx.R;

public class AppLovinAdUtil {

    private static String TAG = "AppLovinUtil";
    private Activity activity;

    private LinearLayout bannerContainer = null;


    private static boolean sdkInitialized;
    private boolean ageRestricted = false;
    private AppLovinSdkConfiguration sdkConfiguration = null;

    private  MaxInterstitialAd interstitialAd = null;

    /**
     * The MaxAdView which displays banner ads.
     */
    private MaxAdView adView;
    private int bannerBackgroundColor = Color.BLACK;

    public AppLovinAdUtil(Activity activity) {
        this.activity = activity;
    }

    public void createBannerAd(MaxAdViewAdListener maxAdViewAdListener, LinearLayout bannerContainer, boolean addIt) {
        String appLovinAdUnit = activity.getString(R.string.AppLovin_AdUnit_Banner_ID);
        if (appLovinAdUnit.equalsIgnoreCase("none")) {
            Log.d(TAG, "createBannerAd() no AdUnit for Banner found exiting");
            return;
        }
        Log.d(TAG, "createBannerAd() with AdUnit: " + appLovinAdUnit);
        adView = new MaxAdView(appLovinAdUnit, activity);
        if (maxAdViewAdListener != null) { adView.setListener(maxAdViewAdListener); }

        // Set background or background color for banners to be fully functional
        int adWidth = FrameLayout.LayoutParams.MATCH_PARENT;
        int adHeight = 145;
        if (SettingsUtils.isLargeScreen(activity) || SettingsUtils.isXLargeScreen(activity)) {
            // Image to show on Tablets
            adHeight = 190;
        }
        adView.setLayoutParams(new FrameLayout.LayoutParams(adWidth, adHeight));
        adView.setBackgroundColor(bannerBackgroundColor);

        // Add the banner to the container if requested, then load the ad
        if (addIt) {
            bannerContainer.addView(adView);
        }

        adView.loadAd();
    }

    /**
     * Removes the adView with all installed views and listeners.
     */
    public void destroyAdView() {
        if (adView != null) {
            Log.d(TAG, "destroyAdView() ");
            stopBannerAutoRefresh();
            adView.removeAllViewsInLayout();
            adView.destroy();
            adView = null;
        }
    }

    public MaxAdView getAdView() {
        return adView;
    }

    /**
     * Initializes the AppLovin SDK, using the given listener if there is one,
     * otherwise a default listener that stores the configuration.
     */
    public void initializeSdk(AppLovinSdk.SdkInitializationListener customListener) {
        AppLovinSdk.getInstance(activity).setMediationProvider("max");

        // Requires an initialization listener
        if (customListener!=null) {
            AppLovinSdk.initializeSdk(activity, customListener);
            Log.d(TAG, "AppLovinSDK Initialized using separate listener");
        } else {
            AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                    // Store SDK state and configuration for later use
                    Log.d(TAG, "AppLovin SDK is Initialized. Country Code: " + configuration.getCountryCode());

                    sdkInitialized = true;
                    sdkConfiguration = configuration;
                }
            });
            applyAgeRestriction(ageRestricted, activity);
        }
    }

    public void setAgeRestricted(boolean ageRestricted) {
        this.ageRestricted = ageRestricted;
    }

    public void applyAgeRestriction(boolean childUser, Activity context) {
        // Tell AppLovin whether the user is age restricted
        AppLovinPrivacySettings.setIsAgeRestrictedUser(childUser, context);
    }

    public void setBannerBackgroundColor(int bannerBackgroundColor) {
        this.bannerBackgroundColor = bannerBackgroundColor;
    }

    /**
     * Stops the auto refresh of banner ads.
     */
    public void stopBannerAutoRefresh() {
        if (adView != null && adView.isShown()) {
            // Allow the auto refresh to pause immediately
            adView.setExtraParameter( "allow_pause_auto_refresh_immediately", "true" );
            adView.stopAutoRefresh();
            Log.d(TAG, "stopBannerAutoRefresh() done.");
        }
    }
}
