package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Delegated {@link EventSource.EventCallback} listener which executes the request for sending the event to the server
 */
class EventSender implements EventSource.EventCallback {
    final EventManager owner;
    final JSONArray array;
    final List sessions;
    final ResponseCallback callback;

    /** Listener constructor
     * @param manager: instance of {@link EventManager} of the SDK
     * @param jsonArray: array of pending events
     * @param sessionList: list of sessions sent with the events
     * @param responseCallback: callback to be delegated when receiving response from the server
     */
    EventSender(EventManager manager, JSONArray jsonArray, List sessionList, ResponseCallback responseCallback) {
        owner = manager;
        array = jsonArray;
        sessions = sessionList;
        callback = responseCallback;
    }

    /** Delegate event to logger and request api
     * @param jsonObject: event to be delegated
     */
    @Override
    public void onEventGenerated(JSONObject jsonObject) {

    EventManager.getEventLogger(owner).addEvent(jsonObject);

    EventManager.getNetworkClient(owner).send(EventManager.getUrlBuilder(owner).buildUrl(EventManager.getBaseUrl(owner)), jsonObject, new ResponseHandler(this));
}

    /** Hands on each of the events reported under a name. */
    void report(String name, List<JSONObject> events) {
        for (JSONObject event : events) {
            onEventGenerated(event);
        }
    }

    /** Sends the events kept so far. */
    void flush(String reason) {
        EventManager.processEvent(owner);
    }
}
