// Stand-in for the AdColony SDK, an ad service that no registry here serves: it loads nothing and answers "no fill".
package com.adcolony.sdk;

public abstract class AdColonyAdViewListener {
    public abstract void onRequestFilled(AdColonyAdView ad);

    public void onRequestNotFilled(AdColonyZone zone) {}
}
