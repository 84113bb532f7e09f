package com.ironsource.adqualitysdk.sdk.adapters;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

final public class PatternUtils {
    private static long cipherSeed = 7889272185676140829L;
    // Branch selectors: callCounter stays odd and dispatchIndex even, which picks the working path in every method.
    private static int dispatchIndex;
    private static int callCounter = 1;

    private static String wrapDelimiters(String pattern) {
        callCounter = (dispatchIndex + 5) % 128;

        if (!TextUtils.isEmpty(pattern)) {
            if (!pattern.startsWith(decryptString("", KeyEvent.normalizeMetaState(0) + 1).intern())) {
                pattern = decryptString("", -TextUtils.lastIndexOf("", '0', 0)).intern() + pattern;
            }

            if (!pattern.endsWith(decryptString("", -android.os.Process.getGidForName("")).intern())) {
                pattern = pattern + decryptString("", View.resolveSizeAndState(0, 0, 0) + 1).intern();
                callCounter = (dispatchIndex + 47) % 128;
            }
        }

        dispatchIndex = (callCounter + 5) % 128;

        if (dispatchIndex % 2 == 0) {
            return pattern;
        }
        throw new NullPointerException();
    }

    // The first four characters of the expanded buffer key the XOR; the rest is the result.
    private static String decryptString(String input, int count) {
        char[] chars = input != null ? input.toCharArray() : null;

        String result;

        synchronized (Codec.lock) {
            char[] expanded = Codec.expand(cipherSeed, chars, count);
            for (Codec.index = 4; Codec.index < expanded.length; Codec.index++) {
                Codec.offset = Codec.index - 4;
                int i = Codec.index;
                expanded[i] = (char) ((long) (expanded[i])
                        ^ (long) expanded[Codec.index % 4]
                        ^ cipherSeed * (long) (Codec.offset));
            }

            result = new String(expanded, 4, expanded.length - 4);
        }

        return result;

    }

    private static List<String> findMatches(String text, String regex, boolean onlyFirstMatch) {
        List<String> matches = new ArrayList<>();
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            dispatchIndex = (callCounter + 109) % 128;
            if (dispatchIndex % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            if (matcher.groupCount() == 0) {
                matches.add(matcher.group());
                if (onlyFirstMatch) {
                    dispatchIndex = (callCounter + 53) % 128;
                    return matches;
                }
            } else {
                dispatchIndex = (callCounter + 21) % 128;
                for (int groupIndex = 1; groupIndex <= matcher.groupCount(); groupIndex++) {
                    matches.add(matcher.group(groupIndex));
                    if (onlyFirstMatch) {
                        return matches;
                    }
                }
            }
        }
        return matches;
    }

    public static String findFirstMatch(String text, String regex, boolean wrapWithDelimiters) {
        if (wrapWithDelimiters) {
            callCounter = (dispatchIndex + 75) % 128;
            if (callCounter % 2 == 0) {
                wrapDelimiters(regex);
                throw new NullPointerException();
            }
            regex = wrapDelimiters(regex);
        }
        List<String> matches = findMatches(text, regex, true);
        if (matches.size() <= 0) {
            return null;
        }
        dispatchIndex = (callCounter + 103) % 128;
        return matches.get(0);
    }

    public static int compareVersions(String version1, String version2) {
        callCounter = (dispatchIndex + 25) % 128;
        String[] versions1 = version1.replaceAll(decryptString("", 1 - View.resolveSize(0, 0)).intern(), "")
                .split(decryptString("", TextUtils.indexOf("", "") + 1).intern());
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String[] versions2 = version2.replaceAll(decryptString("",
                actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1).intern(), "")
                .split(decryptString("", View.resolveSize(0, 0) + 1).intern());

        int i = 0;
        while (i < versions1.length && i < versions2.length) {
            dispatchIndex = (callCounter + 43) % 128;
            if (!versions1[i].equals(versions2[i])) {
                break;
            }
            callCounter = (dispatchIndex + 9) % 128;
            if (callCounter % 2 != 0) {
                i++;
            } else {
                i += 46;
            }
        }

        int result;
        if (i < versions1.length) {
            dispatchIndex = (callCounter + 55) % 128;
            if (i < versions2.length) {
                callCounter = (dispatchIndex + 121) % 128;
                if (callCounter % 2 == 0) {
                    Integer.signum(Integer.valueOf(versions1[i]).compareTo(Integer.valueOf(versions2[i])));
                    throw new ArithmeticException("/ by zero");
                }
                result = Integer.valueOf(versions1[i]).compareTo(Integer.valueOf(versions2[i]));
            } else {
                result = versions1.length - versions2.length;
            }
        } else {
            result = versions1.length - versions2.length;
        }

        return Integer.signum(result);
    }

    public static String findFirstMatchInArray(String text, JSONArray regexArray, boolean wrapWithDelimiters) {
        dispatchIndex = (callCounter + 41) % 128;
        for (int i = 0; i < regexArray.length(); i++) {
            String match = findFirstMatch(text, regexArray.optString(i), wrapWithDelimiters);
            if (match != null) {
                dispatchIndex = (callCounter + 97) % 128;
                return match;
            }
        }
        return null;
    }

    public static List<String> findAllMatchesInArray(String text, JSONArray regexArray) {
        List<String> matchesList = new ArrayList<>();
        dispatchIndex = (callCounter + 5) % 128;
        for (int i = 0; i < regexArray.length(); i++) {
            callCounter = (dispatchIndex + 51) % 128;
            String regex = regexArray.optString(i);
            matchesList.addAll(findMatches(text, regex, false));
        }

        return matchesList;
    }

    public static boolean isValidFormat(String value) {
        dispatchIndex = (callCounter + 45) % 128;
        if (dispatchIndex % 2 == 0) {
            if (!TextUtils.isEmpty(value)) {
                return value.matches(decryptString("",
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1).intern());
            }
            callCounter = (dispatchIndex + 59) % 128;
            return false;
        }
        TextUtils.isEmpty(value);
        throw new NullPointerException();
    }

    public static boolean isValidLength(String value) {
        dispatchIndex = (callCounter + 41) % 128;
        if (dispatchIndex % 2 == 0) {
            if (!TextUtils.isEmpty(value) && value.length() > 0) {
                callCounter = (dispatchIndex + 57) % 128;
                int length = value.length();
                if (callCounter % 2 == 0 ? length <= 68 : length <= 32) {
                    dispatchIndex = (callCounter + 101) % 128;
                    return true;
                }
            }
            return false;
        }
        TextUtils.isEmpty(value);
        throw new NullPointerException();
    }

    public static List<String> findAllMatches(String s, String s1) {
        callCounter = (dispatchIndex + 5) % 128;
        List<String> matches = findMatches(s, s1, false);
        callCounter = (dispatchIndex + 89) % 128;
        return matches;
    }

    public static String trimSuffix(String original, String suffixToRemove) {
        callCounter = (dispatchIndex + 101) % 128;
        String temp;
        int a;
        int b;
        if (callCounter % 2 == 0) {
            a = original.length();
            b = suffixToRemove.length();
            temp = original.substring(0, a % b);
        } else {
            temp = original.substring(0, original.length() - suffixToRemove.length());
        }
        dispatchIndex = (callCounter + 37) % 128;
        return temp;
    }
}
