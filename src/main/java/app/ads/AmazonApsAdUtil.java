/*
 * Shows AppLovin MAX banner and interstitial ads, and for banners first asks Amazon APS for a bid
 * that is then handed to the MAX view. createBannerAd reads ad unit and slot IDs from string
 * resources and stops early when any is "none" or when the license flag is set. The banner is
 * added to its container only from inside the asynchronous APS callback. createInterstitialAd
 * builds and loads an interstitial kept in a field, which showInterstitialIfReady shows later.
 * setLicenseFound gates both paths, and the flag is read both when a request starts and again
 * inside the load callbacks.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.allero.games.wordx.R;

public class AmazonApsAdUtil {

    private static String TAG = "AmazonAPSAdUtil";
    private Activity activity;
    /**
     * Set through setLicenseFound; because callbacks check it again, setting it while a banner or
     * interstitial is still loading can stop the onSuccess banner add and the immediate
     * interstitial show.
     */
    private boolean licenseFound = false;
    /**
     * Null until createInterstitialAd gets past its "none" check; each later call replaces it with
     * a new instance.
     */
    private MaxInterstitialAd interstitialAd = null;

    public AmazonApsAdUtil(Activity activity) {
        this.activity = activity;
    }

    public void createBannerAd(LinearLayout bannerContainer) {
        String appLovinAdUnit = activity.getString(R.string.AppLovin_AdUnit_Banner_ID);
        if (appLovinAdUnit.equalsIgnoreCase("none")) {
            Log.d(TAG, "CreateAdBanner() Cannot create APS AppLovin Adview");
            return;
        }
        String apsSlotID = activity.getString(R.string.AMAZON_APS_SlotID_ID);
        if (apsSlotID.equalsIgnoreCase("none")) {
            Log.d(TAG, "APS CreateAdBanner Slot ID cannot be none, exiting");
            return;
        }

        // Remove ads if there is a license found
        if (licenseFound) {
            Log.d(TAG, "Ads License is found, exiting");
            return;
        }

        Log.d(TAG, "Amazon APS, MAX, CreateAdBanner() starting");

        // Amazon APS Related
        DTBAdSize maxAdViewSize;
        int height;
        MaxAdFormat maxAdFormat = MaxAdFormat.BANNER;
        // Leader format is used only on tablets that have a tablet slot configured; otherwise the
        // phone slot and the standard banner format are kept.
        if (AppLovinSdkUtils.isTablet(activity.getApplicationContext())) {
            String tabletID = activity.getString(R.string.AMAZON_APS_TabletSlotID_ID);
            if (!tabletID.equalsIgnoreCase("none")) {
                maxAdFormat = MaxAdFormat.LEADER;
                apsSlotID = tabletID;
            }
        }
        MaxAdView maxAdView = new MaxAdView(appLovinAdUnit, activity);
        Log.d(TAG, "APS CreateAdBanner banner size " + maxAdFormat.getSize());

        AppLovinSdkUtils.Size adSize = maxAdFormat.getSize();
        Log.d(TAG, "CreateAdBanner slotID: " + apsSlotID);
        // The APS request uses the same dimensions as the chosen MAX format, so the bid matches
        // the view: 320x50 for BANNER, 728x90 for LEADER.
        maxAdViewSize = new DTBAdSize(adSize.getWidth(), adSize.getHeight(), apsSlotID);

        // Calculate the height of the ad based on the current display mode
        height = 130; // use Handheld Mode
        // The height is passed to the layout params, so it is in pixels: 130 on phones and 180 on
        // tablets. This check uses the activity, while the format check above uses the application
        // context.
        if (AppLovinSdkUtils.isTablet(activity)) height = 180;
        // initialize the banner layout
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        maxAdView.setBackgroundColor(Color.BLACK);

        // implement onSuccess and onFailure to retrieve the bid response and error respectively
        DTBAdRequest loader = new DTBAdRequest();
        loader.setSizes(maxAdViewSize);

        // load a new ad
        loader.loadAd(new DTBAdCallback() {
            @Override
            public void onFailure(AdError adError) {
                // Log the error and load the MAX banner without an APS bid
                Log.d(TAG, "CreateAdBanner() onFailure adError: " + adError.getMessage());

                //onFailure returns an AdError object containing information about the error.
                maxAdView.setLocalExtraParameter("amazon_ad_error", adError);
                // When APS fails, the error is attached and the MAX banner still loads, so a
                // banner is shown without an APS bid.
                maxAdView.loadAd();
                bannerContainer.addView(maxAdView);
            }

            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse) {
                Log.d(TAG, "CreateAdBanner() onSuccess BidId: " + dtbAdResponse.getBidId());
                // do the normal AppLovin MAX stuff
                if (!licenseFound) {
                    // onSuccess returns a DTBAdResponse object containing the ad response.
                    maxAdView.setLocalExtraParameter("amazon_ad_response", dtbAdResponse);
                    maxAdView.loadAd();
                    bannerContainer.addView(maxAdView);
                    Log.d(TAG, "APS, maxAdView size " + maxAdView.getAdFormat());
                }
            }
        });
    }

    /**
     * When showAsap is true, the ad is shown as soon as it finishes loading; otherwise it waits
     * for showInterstitialIfReady.
     */
    public void createInterstitialAd(boolean showAsap) {
        String apsMaxInterstitialUnit = activity.getString(R.string.AMAZON_APS_InterstitialSlot_ID);
        if (apsMaxInterstitialUnit.equalsIgnoreCase("none")) {
            Log.d(TAG, "createInterstitialAd() AMAZON_APS_InterstitialSlot_ID cannot be none");
            return;
        }
        Log.d(TAG, "Amazon APS createInterstitialAd() apsMaxInterstitialUnit=" + apsMaxInterstitialUnit);

        // Create the interstitial ad instance
        interstitialAd = new MaxInterstitialAd(apsMaxInterstitialUnit, activity);

        // Create 3rd party listener for MAX interstitial ad
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

                Log.d(TAG, "APS Interstitial Ad loaded: showASAP:" + showAsap);
                if (!licenseFound) {
                    // show it once ad fully loaded
                    if (interstitialAd.isReady() && showAsap) {
                        interstitialAd.showAd();
                    }
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.d(TAG, "Amazon APS  onAdDisplayFailed( ) maxError: " + error.getMessage() );
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d(TAG, " Amazon APS onAdClicked(...)  " + ad.getNetworkName());
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d(TAG, "Amazon APS  onAdHidden(...) " + ad.getNetworkName());
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d(TAG, "Amazon APS  onAdLoadFailed( ) maxError: " + error.getMessage() );
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d(TAG, "Amazon APS  onAdDisplayed() " + ad.getNetworkName());
            }
        });
        // Starts the asynchronous load; the listener above reports the result.
        interstitialAd.loadAd();
    }

        /**
         * Affects only requests and callbacks that run after this call; ads that are already
         * displayed are not removed.
         */
        public void setLicenseFound ( boolean licenseFound){
            this.licenseFound = licenseFound;
        }

    public void showInterstitialIfReady() {
        // Show the interstitial ad if not licensed
        if (!licenseFound) {
            // The null check covers the cases where createInterstitialAd was never called or
            // returned early because the slot is "none".
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.showAd();
            }
        }
    }
}
