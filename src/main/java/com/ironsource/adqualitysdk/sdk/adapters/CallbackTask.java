package com.ironsource.adqualitysdk.sdk.adapters;

import com.ironsource.adqualitysdk.sdk.adapters.ServerAccess.Callback;

/**
 * Delegating {@link Callback}s when error code from server is 403
 */
final class CallbackTask extends BaseTask {
    private Callback callback;

    /** Constructor
     * @param callback: {@link Callback} to be delegated
     */
    CallbackTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.notifyCallback();
    }
}
