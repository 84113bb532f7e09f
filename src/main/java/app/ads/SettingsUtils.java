/*
 * Static helpers that read and write the default SharedPreferences and classify the screen-size
 * bucket. The string and boolean reads that take an Activity catch any exception and return the
 * default. Every write uses commit(), which writes on the calling thread and returns whether it
 * succeeded. getOrCreateUserId() saves a random id on its first call, so later calls return the
 * same value.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.UUID;

public class SettingsUtils
{


    /**
     * Process-wide mutable flags that are kept in memory only, never in preferences.
     */
    public static boolean interstitialEnabled = true;

    public static boolean bannerEnabled = true;

    public static String getOrCreateUserId(Context context)
    {

        // An empty string is both the default and the marker for "no id yet", so a stored empty
        // value also leads to a new id.
        String userId = getStringPreference(context, "MadeUpUserID", "");
        if (userId.equalsIgnoreCase(""))
        {
            // When putStringPreference fails, this call still returns the new id but nothing is
            // saved, so the next call makes a different one.
            userId = UUID.randomUUID().toString();
            putStringPreference(context, "MadeUpUserID", userId);
        }
        return userId;

    }
    public static int getIntSetting(Activity act, String key, int defaultValue)
    {

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(act);
        // There is no try/catch here, unlike the string and boolean readers, so a key that holds a
        // non-int value throws ClassCastException to the caller.
        return settings.getInt(key, defaultValue);
    }
    public static String getStringSetting(Activity act, String key, String defaultValue)
    {

        SharedPreferences _settings;
        String result = defaultValue;
        try
        {
            _settings = PreferenceManager.getDefaultSharedPreferences(act);
            // getString throws ClassCastException when the key holds another type; the catch below
            // turns that into defaultValue.
            result = _settings.getString(key, defaultValue);
        }
        catch (Exception ex)
        {
            Log.d("AdsUtils", "getSettings Exception: " + ex.toString());
            result = defaultValue;
        }
        return result;
    }

    public static boolean getBooleanSetting(Activity act, String name, boolean defaultValue)
    {
        SharedPreferences _settings;
        boolean result = defaultValue;
        try
        {
            _settings =
                    PreferenceManager.getDefaultSharedPreferences(act);

            result = _settings.getBoolean(name, defaultValue);


        }
        catch (Exception ex)
        {
            Log.d("AdsUtils", "failed getSettings() key: "
                    + name + "\n" + ex.toString());
            result = defaultValue;
        }

        return result;
    }



    public static String getStringPreference(Context context, String name, String defaultValue)
    {
        SharedPreferences CustomSettingsPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return CustomSettingsPrefs.getString(name, defaultValue);
    }
    
    public static boolean isLargeScreen(Context context)
    {
        // screenLayout is masked down to its size bucket and compared with >=, so XLARGE (4) also
        // passes the LARGE (3) test, while NORMAL (2) fails.
        boolean largeScreen = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        return largeScreen;
    }
    public static boolean isXLargeScreen(Context context)
    {
        // Only the XLARGE bucket passes, so callers that test both methods together get the same
        // answer as isLargeScreen alone.
        boolean xLargeScreen = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
        return xLargeScreen;
    }

    public static boolean putIntSetting(Activity activity, String name, int value){
        SharedPreferences CustomSettingsPrefs = PreferenceManager
        .getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = CustomSettingsPrefs.edit();
        editor.putInt(name, value);
        // commit() blocks until the write finishes and returns false when it fails.
        return editor.commit();
    }

    // Function to save any setting to the preferences
    public static boolean putStringSetting(Activity activity, String name,
                                           String value){
        SharedPreferences CustomSettingsPrefs = PreferenceManager
                .getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = CustomSettingsPrefs.edit();
        editor.putString(name, value);
        return editor.commit();

    }
  

    // Function to save any setting to the preferences
    public static boolean putBooleanSetting(Activity activity, String name,
                                            boolean value)
    {
        SharedPreferences CustomSettingsPrefs = PreferenceManager
        .getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = CustomSettingsPrefs.edit();
        editor.putBoolean(name, value);
        return editor.commit();

    }

    /**
     * Takes a Context rather than an Activity, so getOrCreateUserId() can store the id from any
     * Context.
     */
    public static boolean putStringPreference(Context context, String name, String value){
        SharedPreferences CustomSettingsPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = CustomSettingsPrefs.edit();
        editor.putString(name, value);
        return editor.commit();
    }



}
