// Stand-in for the AdColony SDK, an ad service that no registry here serves: it loads nothing and answers "no fill".
package com.adcolony.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdColonyAdView extends FrameLayout {
    protected AdColonyAdView(Context context) {
        super(context);
    }

    public abstract String getZoneId();

    public abstract boolean destroy();
}
