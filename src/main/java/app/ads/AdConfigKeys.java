package app.ads;

import com.allero.games.wordx.R;

/**
 * The string resources that hold each ad network's ids. An override id is used only while
 * AdColonyHelper's overrides are on.
 */
public class AdConfigKeys {
    public static int admobAppId = R.string.admobAppId;
    public static int admobBannerUnitId = R.string.admobBannerUnitId;
    public static int admobInterstitialUnitId = R.string.admobInterstitialUnitId;
    public static int adColonyAppId = R.string.adColonyAppId;
    public static int adColonyAppIdOverride = R.string.adColonyAppIdOverride;
    public static int adColonyZoneId = R.string.adColonyZoneId;
    public static int adColonyZoneIdOverride = R.string.adColonyZoneIdOverride;
    public static int adColonySecondaryZoneId = R.string.adColonySecondaryZoneId;
    public static int adColonySecondaryZoneIdOverride = R.string.adColonySecondaryZoneIdOverride;
}
