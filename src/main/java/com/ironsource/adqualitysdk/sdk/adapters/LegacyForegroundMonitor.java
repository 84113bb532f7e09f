/*
 * Decides the foreground state by scanning the activity manager's list of running processes for
 * this process's pid and comparing that entry's importance with the foreground level.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/** Reads the foreground state from the running processes the activity manager lists. */
final class LegacyForegroundMonitor extends ForegroundMonitor {

    LegacyForegroundMonitor(Context context, LifecycleDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected boolean isForeground() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // The list can be null; that case, like a pid that is not found, counts as background.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    // Lower importance numbers mean higher priority, so foreground or anything
                    // more important counts as foreground.
                    return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }
}
