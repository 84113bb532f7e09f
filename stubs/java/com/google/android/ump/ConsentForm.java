// Stand-in for Google's User Messaging Platform consent SDK, an ad service that no registry here serves: no consent is required and no form is offered.
package com.google.android.ump;

import android.app.Activity;

/** A consent form; show tells the listener when it is dismissed. */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener dismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
