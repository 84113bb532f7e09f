package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.Activity;
import android.os.Bundle;

/** Told of the app's activities as they live and of the app going to the foreground or back. */
public interface LifecycleListener {

    void onForeground(Activity activity);

    void onBackground(Activity activity);

    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);
}
