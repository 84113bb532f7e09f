// Stand-in for the AdColony SDK, an ad service that no registry here serves: it loads nothing and answers "no fill".
package com.adcolony.sdk;

public class AdColonyAdSize {
    public static final AdColonyAdSize BANNER = new AdColonyAdSize();
    public static final AdColonyAdSize LEADERBOARD = new AdColonyAdSize();
}
