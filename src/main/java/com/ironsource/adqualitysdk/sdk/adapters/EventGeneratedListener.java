package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

/**
 * Delegated {@link EventSource.EventCallback} listener in order to add the generated event to the event logger
 */
class EventGeneratedListener implements EventSource.EventCallback {
    final EventManager owner;

    /** Listener constructor
     * @param eventManager: instance of {@link EventManager} of the SDK
     */
    EventGeneratedListener(EventManager eventManager) {
        owner = eventManager;
    }

    /** Passes the event to the logger and dispatches it through the {@link EventManager}
     * @param jsonObject: event to be delegated
     */
    @Override
    public void onEventGenerated(JSONObject jsonObject) {
        EventManager.getEventLogger(owner).addEvent(jsonObject);

        EventManager.dispatchEvent(owner, jsonObject, new AfterEventTask(this));
    }
}
