package com.ironsource.adqualitysdk.sdk.adapters;

import android.view.View;

/** View helpers of the trackers. */
final class ViewUtils {

    private ViewUtils() {
    }

    static boolean isAttached(View view) {
        return view.getWindowToken() != null;
    }
}
