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
    private JSONObject payload;
    private Object event;
    private Object additional;

    /** Constructor
     * @param callback: {@link Callback} to be delegated
     */
    CallbackTask(Callback callback) {
        this.callback = callback;
    }

    CallbackTask(CallbackHandler callback, JSONObject payload, Object event, Object additional) {
        this.owner = callback;
        this.payload = payload;
        this.event = event;
        this.additional = additional;
    }

    @Override
    public final void run() {
        if (callback != null)
            callback.notifyCallback();
        else
            owner.handle(payload, event, additional);
    }
}
