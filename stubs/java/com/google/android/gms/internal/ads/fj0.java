package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK, not served here: its log. */
final class fj0 {
    static void zzi(String message) {
        Log.i("Ads", message);
    }
}
