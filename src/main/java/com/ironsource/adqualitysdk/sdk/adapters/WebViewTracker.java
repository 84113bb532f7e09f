package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewTracker<T> extends TrackerBase implements
        View.OnLayoutChangeListener {
    private ViewTracker tracker;
    private ScriptBridge scriptBridge;
    private String label;
    boolean enabled;
    List<String> urlList;
    private boolean verbose;
    private boolean logEnabled;
    private Map<WebView, ViewTracker> trackedViews = new WeakHashMap<WebView, ViewTracker>();
    private List<TrackerCallback> listeners = new ArrayList<TrackerCallback>();

    // Rolling counters that drive the control-flow checks below.
    static int stateIndex = 0;
    private static long cipherKey = 3233879821644476928L ;    static int cursor = 1;
    static RemoteCallable access$2700(WebViewTracker owner) {
        stateIndex = (cursor + 27) % 128;
        RemoteCallable trackerState = owner.getTrackerState();
        cursor = (stateIndex + 75) % 128;
        if ((cursor % 2 == 0)) {
            int trap = 96 / 0;
            return trackerState;
        }
        return trackerState;
    }
    
    private static void putAttachedState(JSONObject json, WebView view) {
        boolean attached = true;
        if (view != null) {
            int i = cursor + 57;
            stateIndex = i % 128;
            try {
                String key = JsonKeys.ATTACHED;
                IBinder windowToken = view.getWindowToken();
                if (i % 2 != 0) {
                    int trap = 43 / 0;
                }
                if (windowToken == null) {
                    int i1 = stateIndex + 35;
                    cursor = i1 % 128;
                    attached = false;
                }
                json.put(key, attached);
                int i2 = cursor + 51;
                stateIndex = i2 % 128;
            } catch (JSONException e) {
                // the attached state is left out
            }
        }
    }
 
    private void dispatchClearedEvent(JSONObject json, WebView view, T object) {
        stateIndex = (cursor + 45) % 128;
        json.remove(JsonKeys.CLEARED);
        super.dispatchCleared(json, view, object);
        stateIndex = (cursor + 39) % 128;
    }
    
    final RemoteCallable getTrackerState() {
        int i = stateIndex + 99;
        int next = i % 128;
        cursor = next;
        ViewTracker tracker = this.tracker;
        if (tracker == null) {
            next += 87;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                return null;
            }
            throw null;
        }
        next += 19;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            return tracker.getRemoteCallable();
        }
        tracker.getRemoteCallable();
        throw null;
    }
    
    static JSONObject parseJsonParam(String encoded) {
        stateIndex = (cursor + 85) % 128;
        try {
            String decode = URLDecoder.decode(encoded, decodeString("", Color.green(0)).intern());
            if (!TextUtils.isEmpty(decode)) {
                return new JSONObject(decode);
            }
        } catch (Exception e) {
            String tag = decodeString("", TextUtils.indexOf("", '0', 0) + 1).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            DebugLogger.log(tag, decodeString("",
                    1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), e);
        }
        JSONObject json = new JSONObject();
        int i = cursor + 27;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            return json;
        }
        throw null;
    }
    
    final void trackView(WebView view) {
        int i = cursor + 49;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            ViewTracker viewTracker = this.trackedViews.get(view);
            if (this.logEnabled && viewTracker.isTracking()) {
                if (!ViewUtils.isAttached(view)) {
                    int i1 = stateIndex + 33;
                    cursor = i1 % 128;
                    viewTracker.reset();
                    if (i1 % 2 == 0) {
                        throw null;
                    }
                    cursor = (stateIndex + 39) % 128;
                }
                notifyView(view);
            }
            return;
        }
        this.trackedViews.get(view);
        throw null;
    }
    
    static void access$2800(WebViewTracker owner, WebView view) {
        stateIndex = (cursor + 51) % 128;
        owner.trackView(view);
        int i = stateIndex + 43;
        cursor = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int trap = 28 / 0;
    }
    
    static JSONObject access$2900(String encoded) {
        int i = cursor + 121;
        stateIndex = i % 128;
        boolean odd = i % 2 != 0;
        JSONObject parseJsonParam = parseJsonParam(encoded);
        if (odd) {
            int trap = 6 / 0;
        }
        int i2 = stateIndex + 77;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            return parseJsonParam;
        }
        throw null;
    }
    
    private void notifyView(WebView view) {
        cursor = (stateIndex + 61) % 128;
        this.scriptBridge.attach(view);
        int i = stateIndex + 25;
        cursor = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }
    
    static boolean access$3000(WebViewTracker owner) {
        int i = cursor + 7;
        int next = i % 128;
        stateIndex = next;
        boolean odd = i % 2 != 0;
        boolean ownerEnabled = owner.enabled;
        if (odd) {
            int trap = 67 / 0;
        }
        next += 39;
        cursor = next % 128;
        return ownerEnabled;
    }
    
    private TrackerCallback createCallback() {
        WebViewCallback callback = new WebViewCallback(this);
        cursor = (stateIndex + 95) % 128;
        return callback;
    }
    
    static List access$3100(WebViewTracker owner) {
        int i = stateIndex + 109;
        int next = i % 128;
        cursor = next;
        boolean even = i % 2 == 0;
        List list = owner.urlList;
        if (even) {
            int trap = 82 / 0;
        }
        next += 41;
        stateIndex = next % 128;
        return list;
    }
    
    final void init(String name, List<String> urls, boolean verboseLogs, boolean verbose, boolean enabled, boolean proxy) {
        this.logEnabled = verboseLogs;
        this.verbose = verbose;
        this.scriptBridge = new ScriptBridge(name, proxy);
        this.enabled = enabled;
        this.urlList = urls;
        int i = stateIndex + 95;
        cursor = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }
    
    public final void release() {
        Iterator<WebView> it = this.trackedViews.keySet().iterator();
        while (it.hasNext()) {
            int i = stateIndex + 3;
            cursor = i % 128;
            if (i % 2 != 0) {
                WebView next = it.next();
                next.removeOnLayoutChangeListener(this);
                ViewTracker viewTracker = this.trackedViews.get(next);
                Iterator<TrackerCallback> callbacks = this.listeners.iterator();
                while (callbacks.hasNext()) {
                    int i1 = stateIndex + 29;
                    cursor = i1 % 128;
                    viewTracker.removeListener(callbacks.next());
                    if (i1 % 2 == 0) {
                        int trap = 78 / 0;
                    }
                    stateIndex = (cursor + 21) % 128;
                }
                continue;
            }
            WebView next = it.next();
            next.removeOnLayoutChangeListener(this);
            this.trackedViews.get(next);
            this.listeners.iterator();
            throw null;
        }
        this.listeners.clear();
        this.tracker = null;
        this.trackedViews.clear();
    }
    
    abstract T resolveTarget(WebView webView);
    
    @Override
    public final void fill(JSONObject json, Object view, Object object) {
        stateIndex = (cursor + 97) % 128;
        fillJson(json, (WebView) view, (T) object);
        stateIndex = (cursor + 87) % 128;
    }
    
    public final void fillJson(JSONObject json, WebView view, T object) {
        cursor = (stateIndex + 97) % 128;
        putAttachedState(json, view);
        super.fill(json, view, object);
        cursor = (stateIndex + 25) % 128;
    }
    
    @Override
    public final void dispatchCleared(JSONObject json, Object view, Object object) {
        int i = cursor + 69;
        stateIndex = i % 128;
        boolean odd = i % 2 != 0;
        dispatchClearedEvent(json, (WebView) view, (T) object);
        if (odd) {
            int trap = 45 / 0;
        }
    }
    
    public final void attachAll(List<WebView> views) {
        if (views != null) {
            int i = stateIndex + 95;
            cursor = i % 128;
            boolean even = i % 2 == 0;
            Iterator<WebView> it = views.iterator();
            if (even) {
                int trap = 31 / 0;
            }
            while (it.hasNext()) {
                int i2 = stateIndex + 19;
                cursor = i2 % 128;
                if (i2 % 2 != 0) {
                    attachView(it.next());
                    continue;
                }
                attachView(it.next());
                throw null;
            }
        }
    }
    
    public final void attachView(WebView view) {
        if (view != null) {
            cursor = (stateIndex + 39) % 128;
            if (!this.trackedViews.containsKey(view)) {
                long uptimeMillis = SystemClock.uptimeMillis();
                ViewTracker create = ViewTracker.create(view,
                        decodeString("", (uptimeMillis > 0 ? 1 : (uptimeMillis == 0 ? 0 : -1)) - 1).intern(), this.verbose);
                if (this.tracker == null) {
                    int i = cursor + 105;
                    stateIndex = i % 128;
                    boolean odd = i % 2 != 0;
                    this.tracker = create;
                    if (odd) {
                        throw null;
                    }
                }
                this.trackedViews.put(view, create);
                TrackerCallback createCallback = createCallback();
                this.listeners.add(createCallback);
                create.addListener(createCallback);
                trackView(view);
                view.addOnLayoutChangeListener(this);
                cursor = (stateIndex + 65) % 128;
            }
        }
    }
    
    public final WebView getWebView() {
        int current = cursor;
        int i = current + 97;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int trap = 67 / 0;
        }
        if (this.tracker == null) {
            return null;
        }
        int i2 = current + 95;
        stateIndex = i2 % 128;
        WebView view = this.tracker.getView();
        if (i2 % 2 != 0) {
            int trap = 38 / 0;
        }
        return view;
    }
    
    @Override public final String getLabel(Object data) {
        int current = stateIndex;
        cursor = (current + 95) % 128;
        String str = this.label;
        cursor = (current + 101) % 128;
        return str;
    }
    
    public final void setLabel(String label) {
        int i = stateIndex + 51;
        int next = cursor = i % 128;
        this.label = label;
        int i2 = next + 103;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }
    
    @Override public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            if (!(view instanceof WebView)) {
                return;
            }
            WebView webView = (WebView) view;
            if (!this.trackedViews.containsKey(webView)) {
                return;
            }
            cursor = (stateIndex + 7) % 128;
            trackView(webView);
            cursor = (stateIndex + 53) % 128;
        } catch (Throwable th) {
            ErrorReporter.report(decodeString("", TextUtils.getOffsetBefore("", 0)).intern(),
                    decodeString("", View.getDefaultSize(0, 0)).intern(), th, false);
        }
    }
    
    // Decodes an obfuscated string constant.
    private static String decodeString(String str, int i) {
        char[] charArray = str == null ? null : str.toCharArray();
        long j = cipherKey;
        synchronized (Codec.LOCK) {
            char[] transform = Codec.transform(j, charArray, i);
            Codec.index = 4;
            while (Codec.index < transform.length) {
                Codec.shift = Codec.index - 4;
                transform[Codec.index] = (char) (((char) (transform[Codec.index] ^ transform[Codec.index % 4])) ^ (Codec.shift * j));
                Codec.index++;
            }
            return new String(transform, 4, transform.length - 4);
        }
    }
}
