/*
 * Declares start, stop, resume, error and pause handlers that each receive a JSON config, a target
 * and an owner; start, stop and resume also have overloads that take an extra argument placed
 * before the owner.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import org.json.JSONObject;

/** Receives the lifecycle events of a tracked view, web view or activity. */
public interface ViewEventCallback {

    void handleStart(JSONObject config, Object target, Object owner);

    void handleStart(JSONObject config, Object target, Object extra, Object owner);

    void handleStop(JSONObject config, Object target, Object owner);

    void handleStop(JSONObject config, Object target, Object extra, Object owner);

    void handleResume(JSONObject config, Object target, Object owner);

    void handleResume(JSONObject config, Object target, Object extra, Object owner);

    void handleError(JSONObject config, Object target, Object owner);

    void handlePause(JSONObject config, Object target, Object owner);
}
