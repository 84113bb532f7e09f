/*
 * Configures the AdColony SDK from string resources, requests banner ads and places filled banners
 * into a container, and shows the first interstitial that fills. Each app or zone id is resolved
 * the same way: the override resource is used only while useOverrideIds is true and the override
 * is not "none", otherwise the base resource is used, and "none" means the id is absent.
 * configure() runs on the calling thread and is the only method that sets configured.
 * configureZonesAsync() configures on a new thread with a user id and privacy options.
 * requestBanner() calls configure() first whenever configured is still false, and the two
 * listeners store the filled ads in bannerView and interstitial for later use.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

public class AdColonyHelper
{

    /**
     * Checked by requestBanner() to decide whether to call configure(). Only a configure() call
     * that reaches the SDK sets it, and nothing here clears it.
     */
    static boolean configured = false;
    private static boolean useOverrideIds = false;
    private static String tag = "AdColonyUtil";
    Activity activity=null;
    LinearLayout bannerContainer = null;
    private boolean adsDisabled = false;
	AdColonyAdView bannerView = null;
	AdColonyInterstitial interstitial =null;

    public AdColonyHelper(Context context) {
        // The cast throws ClassCastException when the Context passed in is not an Activity.
        activity=(Activity) context;
    }



    public static void configure(Activity activity)
    {
        String appId = activity.getString(AdConfigKeys.adColonyAppIdOverride);
        // With useOverrideIds false, as it starts, the override resource is read but always
        // replaced by the base app id.
        if (!useOverrideIds || appId.equalsIgnoreCase("none"))
            appId = activity.getString(AdConfigKeys.adColonyAppId);

        String zone = getZoneId(activity);
        String zone2 = getSecondaryZoneId(activity);

        // The app id is checked before the zone, so when both are "none" only the app-id message
        // is logged; either check returns without touching the SDK or the configured flag.
        if (appId.equalsIgnoreCase("none"))
        {
            Log.d(tag, "AdColony AppID Not found, cannot configure AdColony.");
            return;
        }
        if (zone.equalsIgnoreCase("none"))
        {
            Log.d(tag, "No Ad Colony Zone ID exists, did you forget to setup one?");
            return;
        }

        Log.d(tag, "Configure() AppId: " + appId);

        AdColony.configure(activity,
                new AdColonyAppOptions(),
                appId,
                zone,
                zone2);

        Log.d(tag, " Configure Banner Section completed " + appId + " " + zone );
        configured = true;

    }




    /**
     * All ids are resolved on the calling thread and copied into final locals so the Runnable can
     * capture them. This path leaves configured false, so a later requestBanner() still calls
     * configure() again.
     */
    public static void configureZonesAsync(Activity activity) {

		final String zoneId = getZoneId(activity);

        if (zoneId.equalsIgnoreCase("none"))
        {
            Log.d(tag, "Zone ID is none, cannot configure AdColony Interstitial");
            return;
        }



		String appIdSetting = activity.getString(AdConfigKeys.adColonyAppIdOverride);
		String appIdCopy = appIdSetting;
        if (!useOverrideIds || appIdSetting.equalsIgnoreCase("none"))
			appIdCopy = activity.getString(AdConfigKeys.adColonyAppId);

		final String appId = appIdCopy;



		final String zone2 = getSecondaryZoneId(activity);



    // The configure call runs off the calling thread; any exception it throws is caught and only
    // logged, and the caller gets no result.
    new Thread(new Runnable()
        {
            @Override
            public void run()
            {

                try {
                    Log.d(tag, "in ConfigureZonesThread() thread");
                    final AdColonyAppOptions appOptions = new AdColonyAppOptions()
                            .setUserID(SettingsUtils.getOrCreateUserId(activity))
                            .setKeepScreenOn(true);

                    Log.d(tag, "AdColony Setting up GDPR related setting to true");

                    appOptions.setPrivacyFrameworkRequired("GDPR", true);
                    appOptions.setPrivacyConsentString("GDPR", "1");

                    Log.d(tag, "ConfigureZonesThread() initiated ");
                    AdColony.configure(activity, appOptions, appId, zoneId, zone2);

                    Log.d(tag, "ConfigureZonesThread() completed "  + " AppId: " + appId + "Zones: " + zoneId + " , " + zone2);

                } catch (Exception ex) {
                    Log.d(tag, "Failed to Configure AdColony in thread. " + ex.toString());
                }
            }
        }).start();

    }
 



    /**
     * Zone "none" here makes configure(), configureZonesAsync() and requestBanner() all stop
     * early.
     */
    private static String getZoneId(Activity activity){
		String z = activity.getString(AdConfigKeys.adColonyZoneIdOverride);
		
		if(!useOverrideIds || z.equalsIgnoreCase("none"))
			z = activity.getString(AdConfigKeys.adColonyZoneId);	
			
			return z;
		
		}


		
    private static String getSecondaryZoneId(Activity activity){
		String z = activity.getString(AdConfigKeys.adColonySecondaryZoneIdOverride);
		
		if (!useOverrideIds || z.equalsIgnoreCase("none"))
			z = activity.getString(AdConfigKeys.adColonySecondaryZoneId);	
			
			return z;
    }


	public void destroyBanner() {

		if(bannerView != null){
			// Exceptions from tearing down the view are logged and swallowed, so callers never see
			// a failure.
			try
			{
				bannerView.removeAllViews();
				bannerView.destroy();
				Log.d(tag, "AdColony AdView destroyed");
			} catch (Exception ex) {
				Log.d(tag, "DetroyAd caused exception: " + ex.toString());
			}
		}
	}
	
	/**
	 * Returns true once the request is handed to the SDK, not when it fills. Returns false when
	 * activity is null or the zone is "none". A null listener is replaced by bannerListener, which
	 * puts the filled view into bannerContainer.
	 */
	public boolean requestBanner(AdColonyAdViewListener listener){
		
		
		if (!configured)
			configure(activity);


        if(activity != null){
            String zoneId = getZoneId(activity);
            if (zoneId.equalsIgnoreCase("none"))
            {
                Log.d(tag, "No Ad Colony Zone ID exists, did you forget to setup one?");
                return false;
            }

            AdColonyAdOptions options = new AdColonyAdOptions();
            Log.d(tag, "RequestAd() Zone ID to request: " + zoneId );
            AdColonyAdSize size ;

			if(listener != null){
				// Large and extra-large screens get LEADERBOARD, all other screens get BANNER;
				// both branches choose the same way.
				if (SettingsUtils.isLargeScreen(activity) || SettingsUtils.isXLargeScreen(activity))
					size =  AdColonyAdSize.LEADERBOARD;
				else 
					size =  AdColonyAdSize.BANNER;
			}
			else{ 
                if (SettingsUtils.isLargeScreen(activity) || SettingsUtils.isXLargeScreen(activity))
					size =  AdColonyAdSize.LEADERBOARD;
				else 
					size =  AdColonyAdSize.BANNER;
				
				listener = bannerListener;
			}
				
            AdColony.requestAdView(zoneId, listener, size, options);

            return true;
        }
        return false;
        
        }

	public void setAdsDisabled(boolean adsDisabled) {
		this.adsDisabled = adsDisabled;
	}

	public void setBannerContainer(LinearLayout bannerContainer) {
		this.bannerContainer = bannerContainer;
	}
	
	
	/**
	 * A filled banner is attached and recorded only when a container is set and ads are not
	 * disabled; otherwise the view is dropped and bannerView keeps its previous value.
	 */
	AdColonyAdViewListener bannerListener = new AdColonyAdViewListener()
	{
		@Override
		public void onRequestFilled(AdColonyAdView ad )
		{
			Log.d(tag, "AdColonyAdViewListener onRequestFilled zoneID: " + ad.getZoneId());
			if (bannerContainer != null && !adsDisabled)
			{
				bannerContainer.addView(ad);
				bannerContainer.setVisibility(View.VISIBLE);
				bannerView = ad;
			}
		}
        
        @Override
        public void onRequestNotFilled (AdColonyZone zone)
        {
            super.onRequestNotFilled(zone);
            Log.d(tag, "AdColony Banner onRequestNotFilled Not Filled zoneid: " + zone.getZoneID());
	
        }
        
    };
	
	
	
    /**
     * Once set to true, later fills are still stored in interstitial but not shown, since nothing
     * here resets the flag.
     */
    boolean interstitialShown =false;
    
    AdColonyInterstitialListener interstitialListener = new AdColonyInterstitialListener() {
		@Override
		public void onRequestFilled(AdColonyInterstitial ad) {
			// Stored on every fill, including fills that are not shown.
			interstitial=ad; 
			

            Log.d(tag, "onRequestFilled "+ ad.getZoneID() );
            
            if(!adsDisabled && !interstitialShown)
			{
				
                
				ad.show();
                
                
				interstitialShown = true;
			}
		}
		
		
		@Override
		public void onOpened(AdColonyInterstitial interstitial)
		{
            Log.d(tag, "onOpened "+ interstitial.getZoneID());
            
		}
        
		@Override
		public void onExpiring(AdColonyInterstitial ad)
		{
			String zoneId = getSecondaryZoneId(activity);

			final AdColonyAppOptions appOptions = new AdColonyAppOptions().setKeepScreenOn(true);

			// The new request uses the secondary zone and this same listener, so its fill goes
			// through onRequestFilled and the interstitialShown check again.
			AdColony.requestInterstitial(zoneId, this, new AdColonyAdOptions());

            Log.d(tag, "onExpiring");

		}
        @Override
        public void onRequestNotFilled(AdColonyZone zone)
        {
            Log.d(tag, "onRequestNotFilled zone: " + zone.getZoneID());
        }
		
	};
	


}
