package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.List;

import org.json.JSONObject;

/**
 * Delegating {@link  JSONObject} events
 */
final class ListenerNotifier extends BaseTask {
    private List listeners;
    private JSONObject event;

    /** Constructor
     * @param eventReceivers: list of {@link EventReceiver}s
     * @param jsonObject: object to be delegated
     */
    ListenerNotifier(List eventReceivers, JSONObject jsonObject) {
        listeners = eventReceivers;
        event = jsonObject;
    }

    @Override
    public final void run() {
        for (EventReceiver receiver : (List<EventReceiver>) listeners) {
            receiver.onEventReceived(event);
        }
    }
}
