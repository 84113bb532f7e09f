package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.Activity;

final class ActivityWatcher extends BaseActivityCallbacks {
    final RevenueReporter reporter;

    ActivityWatcher(RevenueReporter controller) {
        super();
        reporter = controller;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ThreadHelper.postToWorkerHandler(new DestroyedTask(this));
    }
}
