/*
 * Polls the subclass's isForeground check and tells the delegate only when the answer differs from
 * the last one reported. start is just a first refresh, and every later refresh repeats the same
 * comparison.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.content.Context;

/** Watches whether the app's process is in the foreground and tells its delegate when that changes. */
public abstract class ForegroundMonitor {

    protected final Context context;
    private final LifecycleDelegate delegate;
    /**
     * Last reported state; null before the first refresh, so that first call always notifies the
     * delegate.
     */
    private Boolean foreground;

    protected ForegroundMonitor(Context context, LifecycleDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    protected abstract boolean isForeground();

    public void start() {
        refresh();
    }

    public void refresh() {
        boolean now = isForeground();
        if (foreground != null && foreground == now) {
            return;
        }
        foreground = now;
        if (now) {
            delegate.onAppForeground();
        } else {
            delegate.onAppBackground();
        }
    }
}
