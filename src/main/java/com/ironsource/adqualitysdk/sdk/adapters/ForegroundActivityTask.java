package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.Activity;

final class ForegroundActivityTask extends BaseTask {
    private Activity activity;

    ForegroundActivityTask(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        ActivityEventSender.send(this.activity);
    }
}
