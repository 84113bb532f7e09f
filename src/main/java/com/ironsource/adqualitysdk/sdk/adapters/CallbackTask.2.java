package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

final class CallbackTask extends BaseTask {
    private CallbackHandler owner;
    private JSONObject arg0;
    private Object arg1;
    private Object arg2;

    CallbackTask(CallbackHandler callback, JSONObject payload, Object event, Object additional) {
        this.owner = callback;
        this.arg0 = payload;
        this.arg1 = event;
        this.arg2 = additional;
    }

    @Override
    public final void run() {
        owner.handle(arg0, arg1, arg2);
    }
}
