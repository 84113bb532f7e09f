/*
 * Keeps added events in one JSONArray and hands its other parts out through static accessors that
 * take the manager: most return the manager itself, and the rest give its main-looper handler, its
 * session map or its callback list. processEvent wraps all kept events under an events key and
 * sends them; send reports an error at once, so onEventFailed logs the count, and nothing in this
 * class removes an event from the array.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the ad-quality SDK's event manager. It keeps the events it is given and sends them
 * through a network client that has no ad-quality server to reach, so every send ends in an error.
 */
public final class EventManager {

    /**
     * 30000 ms is 30 seconds between a failed send and the next.
     */
    private static final long RETRY_DELAY_MILLIS = 30000L;
    private static final int MAX_RETRIES = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final JSONArray events = new JSONArray();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<ServerAccess.Callback> callbacks = new ArrayList<>();

    final void addEvent(JSONObject event) {
        events.put(event);
    }

    final String buildUrl(String baseUrl) {
        return baseUrl;
    }

    final void send(String url, JSONObject event, ResponseCallback callback) {
        // The error comes straight back on the caller's thread, with a response of code 0 and an
        // empty body.
        callback.onError(new ServerResponse(0, ""), "no ad-quality server at " + url);
    }

    static Handler getHandler(EventManager manager) {
        return manager.handler;
    }

    static EventManager getEventLogger(EventManager manager) {
        return manager;
    }

    static EventManager getNetworkClient(EventManager manager) {
        return manager;
    }

    static EventManager getUrlBuilder(EventManager manager) {
        return manager;
    }

    static String getBaseUrl(EventManager manager) {
        // With an empty base URL, buildUrl, which returns its input, gives an empty URL, so the
        // error message ends in "at ".
        return "";
    }

    static Map<String, Session> getSessionStorage(EventManager manager) {
        return manager.sessions;
    }

    static List<ServerAccess.Callback> getCallbacks(EventManager manager) {
        return manager.callbacks;
    }

    /** @return whether a request that failed retryCount times waits before it is sent again */
    static boolean shouldDelay(EventManager manager, int retryCount) {
        // Example: retry counts 0, 1 and 2 wait; a count of 3 or more does not.
        return retryCount < MAX_RETRIES;
    }

    static long getRetryDelay(EventManager manager) {
        return RETRY_DELAY_MILLIS;
    }

    /** Sends the kept events. */
    static void processEvent(EventManager manager) {
        JSONObject batch = new JSONObject();
        try {
            // The array itself goes into the batch, not a copy.
            batch.put("events", manager.events);
        } catch (Exception e) {
            return;
        }
        manager.send(manager.buildUrl(getBaseUrl(manager)), batch, new ResponseCallback() {
            @Override
            public void onResponse(ServerResponse serverResponse) {
            }

            @Override
            public void onError(ServerResponse serverResponse, String errorMessage) {
                onEventFailed(manager);
            }
        });
    }

    static void onEventFailed(EventManager manager) {
        DebugLogger.logError("EventManager", "events kept: " + manager.events.length());
    }

    static void onAfterEvent(EventManager manager) {
    }

    static void dispatchEvent(EventManager manager, JSONObject event, BaseTask afterEvent) {
        // The task runs on the main thread in a later pass of its loop, not within this call.
        manager.handler.post(afterEvent);
    }
}
