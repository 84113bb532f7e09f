/*
 * Unit tests for the script pieces and the event adapters in this package. Script nodes are fed by
 * anonymous Source objects that return a fixed value, so each test exercises one node alone, with
 * a Request built on null and a null context. The adapter test sends the same eight generic calls
 * through three adapter kinds. It expects each call to land on the typed handler of the same name
 * and arity.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Its field is private, so the lookup test passes only if FieldExpression can read a field
     * that is not public.
     */
    private static class Holder {
        private String secret = "kept";
    }

    /**
     * The returned Source ignores the request and context and answers every resolve with the same
     * value, which can be null.
     */
    private static Source giving(Object value) {
        return new Source(null) {
            @Override
            public Result resolve(Request request, ScriptContext context) {
                return new Result(value);
            }
        };
    }

    @Test
    public void fieldLookupReadsAPrivateField() {
        assertEquals("kept", new FieldExpression(giving(new Holder()), "secret", null).resolve(new Request(null), null).value());
    }

    @Test
    public void returnInsideALoopEndsItWithTheValue() {
        // The body answers at once with a result on its first run.
        BaseNode body = new LeafNode() {
            @Override
            public Result run(Request request, ScriptContext context) {
                return new Result("done");
            }
        };
        // The condition source always yields true, so run can only return through the body's
        // result, and the assertion checks that this result is passed out as the loop's value.
        assertEquals("done", new LoopAction(giving(true), body).run(new Request(null), null).value());
    }

    /**
     * The order matches the calls in sendEach; a name with "+" marks the overload that takes an
     * extra Object argument.
     */
    private static final List<String> EVENTS = Arrays.asList("start", "start+", "stop", "stop+", "error", "resume", "resume+", "pause");

    /**
     * Every argument is null except the extra "x", so only the argument count picks which of the
     * generic overloads is called.
     */
    private static void sendEach(ViewEventCallback callback) {
        callback.handleStart(null, null, null);
        callback.handleStart(null, null, "x", null);
        callback.handleStop(null, null, null);
        callback.handleStop(null, null, "x", null);
        callback.handleError(null, null, null);
        callback.handleResume(null, null, null);
        callback.handleResume(null, null, "x", null);
        callback.handlePause(null, null, null);
    }

    @Test
    public void eachEventReachesTheHandlerOfItsName() {
        List<String> seen = new ArrayList<>();
        // Each override records only its own name, so a call routed to the wrong typed handler
        // changes the recorded list and the assertion fails.
        sendEach(new ViewActivityAdapter() {
            @Override public void handleStart(JSONObject c, View v, Activity a) { seen.add("start"); }
            @Override public void handleStart(JSONObject c, View v, Object e, Activity a) { seen.add("start+"); }
            @Override public void handleStop(JSONObject c, View v, Activity a) { seen.add("stop"); }
            @Override public void handleStop(JSONObject c, View v, Object e, Activity a) { seen.add("stop+"); }
            @Override public void handleError(JSONObject c, View v, Activity a) { seen.add("error"); }
            @Override public void handleResume(JSONObject c, View v, Activity a) { seen.add("resume"); }
            @Override public void handleResume(JSONObject c, View v, Object e, Activity a) { seen.add("resume+"); }
            @Override public void handlePause(JSONObject c, View v, Activity a) { seen.add("pause"); }
        });
        assertEquals(EVENTS, seen);

        // The list is emptied between adapters so that each assertion sees only the calls of one
        // adapter.
        seen.clear();
        // Same check with a WebView in place of the View argument.
        sendEach(new WebViewActivityAdapter() {
            @Override public void handleStart(JSONObject c, WebView w, Activity a) { seen.add("start"); }
            @Override public void handleStart(JSONObject c, WebView w, Object e, Activity a) { seen.add("start+"); }
            @Override public void handleStop(JSONObject c, WebView w, Activity a) { seen.add("stop"); }
            @Override public void handleStop(JSONObject c, WebView w, Object e, Activity a) { seen.add("stop+"); }
            @Override public void handleError(JSONObject c, WebView w, Activity a) { seen.add("error"); }
            @Override public void handleResume(JSONObject c, WebView w, Activity a) { seen.add("resume"); }
            @Override public void handleResume(JSONObject c, WebView w, Object e, Activity a) { seen.add("resume+"); }
            @Override public void handlePause(JSONObject c, WebView w, Activity a) { seen.add("pause"); }
        });
        assertEquals(EVENTS, seen);

        seen.clear();
        // Here the typed handlers take a WebView and a View instead of an Activity, and the same
        // eight calls must still map one to one.
        sendEach(new WebViewViewAdapter() {
            @Override public void handleStart(JSONObject c, WebView w, View v) { seen.add("start"); }
            @Override public void handleStart(JSONObject c, WebView w, Object e, View v) { seen.add("start+"); }
            @Override public void handleStop(JSONObject c, WebView w, View v) { seen.add("stop"); }
            @Override public void handleStop(JSONObject c, WebView w, Object e, View v) { seen.add("stop+"); }
            @Override public void handleError(JSONObject c, WebView w, View v) { seen.add("error"); }
            @Override public void handleResume(JSONObject c, WebView w, View v) { seen.add("resume"); }
            @Override public void handleResume(JSONObject c, WebView w, Object e, View v) { seen.add("resume+"); }
            @Override public void handlePause(JSONObject c, WebView w, View v) { seen.add("pause"); }
        });
        assertEquals(EVENTS, seen);
    }
}
