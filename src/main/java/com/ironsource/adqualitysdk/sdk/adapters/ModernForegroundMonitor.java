/*
 * Fills a fresh RunningAppProcessInfo with this process's own state through getMyMemoryState and
 * treats an importance at or below the foreground level as foreground, without scanning any
 * process list.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.ActivityManager;
import android.content.Context;

/** Reads the foreground state from the process's own memory state. */
final class ModernForegroundMonitor extends ForegroundMonitor {

    ModernForegroundMonitor(Context context, LifecycleDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected boolean isForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
