/*
 * Gives an empty body to each LifecycleListener callback, foreground and background as well as the
 * activity lifecycle ones, so a subclass overrides only the events it needs and every other event
 * is ignored.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.Activity;
import android.os.Bundle;

/** A {@link LifecycleListener} that does nothing, for listeners that want only some events. */
public abstract class BaseActivityCallbacks implements LifecycleListener {

    @Override
    public void onForeground(Activity activity) {
    }

    @Override
    public void onBackground(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
