/*
 * Wraps the default SharedPreferences with typed getters and setters that write synchronously, and
 * adds small Android helpers for drawables, dp conversion, toasts, dialogs, opening URLs, a
 * connectivity check, an HTTP fetch and a string split. Every method is static and takes the
 * Context or Activity it needs, and no state is kept between calls.
 */
package download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The game's preferences and small helpers, over the default SharedPreferences.
 */
public class Prefs {

    /**
     * Looked up anew on each call; every getter and setter below goes through it, so all keys
     * share one preferences file.
     */
    static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getInt(Context context, String key, int defValue) {
        // The default applies only when the key is absent; a key stored under another type throws
        // ClassCastException.
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        // commit writes to disk synchronously, blocking the calling thread, and its boolean
        // success result is not used.
        prefs(context).edit().putInt(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).commit();
    }

    /** The price saved for a sku once the store told it, or the given default. */
    public static String getPriceOrDefault(Context context, String sku, String defValue) {
        // The sku itself serves as the preference key, so the price is read like any other string
        // preference.
        return getString(context, sku, defValue);
    }

    public static int getVersionCode(Context context) {
        try {
            // Any failure, such as the package not being found, yields 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static Drawable loadDrawable(int resId, Context context) {
        // This two-argument getDrawable needs API 21 or later and applies the context's theme.
        return context.getResources().getDrawable(resId, context.getTheme());
    }

    /** A drawable from the assets, or null when the asset can't be read. */
    public static Drawable loadAssetDrawable(String path, Context context) {
        // try-with-resources closes the asset stream after decoding, even when decoding throws.
        try (InputStream in = context.getAssets().open(path)) {
            // createFromStream can itself return null for data it cannot decode.
            return Drawable.createFromStream(in, path);
        } catch (Exception e) {
            Log.d("Prefs", "loadAssetDrawable " + path + ": " + e.toString());
            return null;
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Multiplies dp by the display density and the cast truncates, so 3 dp at density 1.5
        // gives 4 (4.5 cut down).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(context));
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static void showToast(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showAlert(String msg, String title, Activity activity) {
        showAlert(msg, title, activity, null);
    }

    public static void showAlert(String msg, String title, Activity activity, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(msg).setPositiveButton("OK", listener).show();
    }

    public static void showConfirmDialog(String msg, Activity activity, DialogInterface.OnClickListener yesListener) {
        // Uses no title, Yes and No labels, and no listener for No, which then just dismisses.
        showConfirmDialog(msg, null, "Yes", "No", activity, yesListener, null);
    }

    public static void showConfirmDialog(String msg, String title, String yes, String no, Activity activity,
                                         DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                .setPositiveButton(yes, yesListener).setNegativeButton(no, noListener).show();
    }

    /** A dialog with three choices and a cancel button. */
    public static void showChoiceDialog(String msg, String title, String first, String second, String cancel, Activity activity,
                                        DialogInterface.OnClickListener firstListener, DialogInterface.OnClickListener secondListener,
                                        DialogInterface.OnClickListener thirdListener) {
        // The positive, neutral and negative buttons carry first, second and cancel; cancel runs
        // thirdListener.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                .setPositiveButton(first, firstListener).setNeutralButton(second, secondListener)
                .setNegativeButton(cancel, thirdListener).show();
    }

    public static void openUrl(String url, Activity activity) {
        openExternalUrl(url, activity);
    }

    public static void openExternalUrl(String url, Activity activity) {
        // Throws ActivityNotFoundException when no installed app handles the URI.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openMarketSearch(Activity activity, String query) {
        // Uri.encode escapes the query, so "word game" becomes "word%20game".
        openExternalUrl("market://search?q=" + Uri.encode(query), activity);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as
        // unavailable.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The body of a URL, or null when the server does not answer 200. */
    public static InputStream openUrlStream(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The 10 second limit covers only connecting; getResponseCode then sends the request and
        // waits for the status.
        connection.setConnectTimeout(10000);
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            return null;
        // The caller owns the returned stream and must close it.
        return connection.getInputStream();
    }

    /** The trimmed text after the first separator, e.g. "version=3" gives "3". */
    public static String getValueAfter(String line, String separator) {
        // indexOf returns -1 for a missing separator, so "abc" with "=" starts at 0 and gives
        // "abc", while "abcd" with "::" starts at 1 and gives "bcd".
        return line.substring(line.indexOf(separator) + separator.length()).trim();
    }
}
