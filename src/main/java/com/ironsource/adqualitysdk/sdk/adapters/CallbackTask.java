package com.ironsource.adqualitysdk.sdk.adapters;

import com.ironsource.adqualitysdk.sdk.adapters.ServerAccess.Callback;

import org.json.JSONObject;

/**
 * Delegating {@link Callback}s when error code from server is 403, or a call back to a
 * {@link CallbackHandler} with its arguments
 */
final class CallbackTask extends BaseTask {
    private Callback callback;
    private CallbackHandler owner;
    private JSONObject arg0;
    private Object arg1;
    private Object arg2;

    /** Constructor
     * @param callback: {@link Callback} to be delegated
     */
    CallbackTask(Callback callback) {
        this.callback = callback;
    }

    CallbackTask(CallbackHandler callback, JSONObject payload, Object event, Object additional) {
        this.owner = callback;
        this.arg0 = payload;
        this.arg1 = event;
        this.arg2 = additional;
    }

    @Override
    public final void run() {
        if (callback != null)
            callback.notifyCallback();
        else
            owner.handle(arg0, arg1, arg2);
    }
}
