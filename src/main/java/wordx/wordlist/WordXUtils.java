package wordx.wordlist;

/**
 * Game-wide settings and helpers.
 */
public class WordXUtils {
    public static boolean showToasts = false;
}
