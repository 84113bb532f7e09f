package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for the Google Mobile Ads SDK, not served here: a handler of a message from an ad's web view. */
interface w00 {
    void a(Object source, Map map);
}
