package wordx.wordlist;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.allero.games.wordx.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Game-wide settings and helpers: the licence flag, where the word lists are served from and
 * where they are kept.
 */
public class WordXUtils {
    public static boolean showToasts = false;
    public static boolean isPro = false;
    public static boolean isAmazonApp = false;
    public static String removeAdsProductId = "com.allero.games.wordx.removeads";
    public static String amazonStoreUrl = "amzn://apps/android?p=com.allero.games.wordx";
    /** The manifest of the word lists; its server is the setting server_url. */
    public static String setupUrl = null;
    public static String WordListFolder = "wordlists";
    public static String wordListFolderName = null;
    public static String wordListPath = null;

    public static void initializeResources(Activity activity) {
        setupUrl = activity.getString(R.string.server_url) + "wordx_setup.txt";
        File folder = new File(activity.getFilesDir(), WordListFolder);
        folder.mkdirs();
        wordListFolderName = folder.getAbsolutePath();
        wordListPath = wordListFolderName;
    }

    /** No remote config service is joined to this build; the settings above stay as they are. */
    public static void initRemoteConfig(Activity activity) {
        Log.d("WordXUtils", "initRemoteConfig: using the built-in settings");
    }

    /** True when the word-list folder holds files; it then becomes wordListPath. */
    public static boolean isWordListExist(Context context) {
        File folder = new File(context.getFilesDir(), WordListFolder);
        String[] files = folder.list();
        if (files == null || files.length == 0)
            return false;
        wordListPath = folder.getAbsolutePath();
        return true;
    }

    public static String shuffleString(String text) {
        List<Character> letters = new ArrayList<>();
        for (char c : text.toCharArray())
            letters.add(c);
        Collections.shuffle(letters);
        StringBuilder sb = new StringBuilder();
        for (char c : letters)
            sb.append(c);
        return sb.toString();
    }
}
