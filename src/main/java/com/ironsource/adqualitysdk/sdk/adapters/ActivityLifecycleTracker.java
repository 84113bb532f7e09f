package com.ironsource.adqualitysdk.sdk.adapters;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ActivityLifecycleTracker implements LifecycleDelegate {

    private static ActivityLifecycleTracker instance;
    private static int cipherOffset = 170;
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    private static int flowSeed;
    private static int flowState = 1;
    private static char[] charTable = {};

    protected ForegroundMonitor monitor;
    private LifecycleDelegate client;
    boolean changingConfigurations = false;
    private Set<LifecycleListener> listenerSet = new HashSet<>();

    private ActivityLifecycleTracker() {
    }

    private static ActivityLifecycleTracker instance() {
        int next = flowSeed + 11;
        flowState = next % 128;
        ActivityLifecycleTracker tracker;
        if (next % 2 == 0 && Build.VERSION.SDK_INT < 109) {
            tracker = new LegacyLifecycleTracker();
            long uptimeMillis = SystemClock.uptimeMillis();
            DebugLogger.log(
                    decode(null, null, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, "").intern(),
                    decode(null, null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, "").intern());
            int after = flowState + 113;
            flowSeed = after % 128;
        } else {
            tracker = new ApiLifecycleTracker();
        }
        return tracker;
    }

    // Decodes an obfuscated string by reading the character table backwards from the given input.
    private static String decode(int[] codes, String chars, int offset, String bytesSource) {
        try {
            byte[] bytes = bytesSource != null ? bytesSource.getBytes("") : null;
            char[] input = chars != null ? chars.toCharArray() : null;
            synchronized (TableCipherState.lock) {
                char[] table = charTable;
                int base = cipherOffset;
                if (useByteInput) {
                    char[] out = new char[TableCipherState.length = bytes.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        int index = TableCipherState.index;
                        out[index] = (char) (table[bytes[TableCipherState.length - 1 - index] + offset] - base);
                        TableCipherState.index = index + 1;
                    }
                    return new String(out);
                }
                if (useCharInput) {
                    char[] out = new char[TableCipherState.length = input.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        int index = TableCipherState.index;
                        out[index] = (char) (table[input[TableCipherState.length - 1 - index] - offset] - base);
                        TableCipherState.index = index + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[TableCipherState.length = codes.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    int index = TableCipherState.index;
                    out[index] = (char) (table[codes[TableCipherState.length - 1 - index] - offset] - base);
                    TableCipherState.index = index + 1;
                }
                return new String(out);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static synchronized ActivityLifecycleTracker getInstance() {
        int next = flowSeed + 123;
        flowState = next % 128;
        if (instance == null) {
            instance = instance();
            int after = flowState + 99;
            flowSeed = after % 128;
        }

        return instance;
    }

    protected final synchronized List<LifecycleListener> listeners() {
        List<LifecycleListener> listeners = new ArrayList<>(listenerSet);
        int next = flowState + 119;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            return listeners;
        }
        throw null;
    }

    @Override
    public final void onAppForeground() {
        int next = flowState + 87;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            LifecycleDelegate client = this.client;
            if (client != null) {
                client.onAppForeground();
                int step = flowSeed + 53;
                flowState = step % 128;
            }
            int after = flowSeed + 41;
            flowState = after % 128;
            if (after % 2 != 0) {
                return;
            }
            throw null;
        }
        throw null;
    }

    public abstract void initialize(Application application, Activity activity);

    public final synchronized void removeListener(LifecycleListener listener) {
        int next = flowState + 109;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            listenerSet.remove(listener);
            int after = flowSeed + 7;
            flowState = after % 128;
            return;
        }

        listenerSet.remove(listener);
        throw null;
    }

    public final void setDelegate(LifecycleDelegate delegate) {
        int state = flowState;
        int next = state + 41;
        flowSeed = next % 128;

        client = delegate;
        int after = state + 71;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            return;
        }
        int crash = 68 / 0;
    }

    public final synchronized void addListener(LifecycleListener listener) {
        int next = flowSeed + 21;
        flowState = next % 128;

        listenerSet.add(listener);
        int after = flowSeed + 69;
        flowState = after % 128;
    }

    public abstract boolean isAppInForeground() throws UnsupportedEncodingException;

    @Override
    public final void onAppBackground() {
        int next = flowState + 39;
        int seed = next % 128;
        flowSeed = seed;
        if (next % 2 == 0) {
            LifecycleDelegate client = this.client;
            if (client != null) {
                seed += 17;
                flowState = seed % 128;
                client.onAppBackground();
            }
            return;
        }
        throw null;
    }

    public abstract Activity getCurrentActivity();

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    static final class ApiLifecycleTracker extends ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
        private static char teaKey0 = '\ufedf';
        private static char teaKey1 = '\u41e8';
        private static char teaKey2 = '\ua455';
        private static char teaKey3 = '\u153d';
        private static int flowSeed;
        private static int flowState = 1;
        private static int[] feistelKeys = {};
        private WeakReference<Activity> activity;
        private WeakReference<Application> application;
        private Map<Activity, Boolean> startedActivities = new WeakHashMap<>();

        private ApiLifecycleTracker() {
            super();
        }

        // Decodes an obfuscated string with a 16-round Feistel cipher over pairs of ints.
        private static String decodeFeistel(int[] blocks, int length) {
            synchronized (FeistelCipherState.lock) {
                char[] halves = new char[4];
                char[] out = new char[blocks.length << 1];
                int[] keys = feistelKeys.clone();
                FeistelCipherState.index = 0;
                while (true) {
                    int index = FeistelCipherState.index;
                    if (index >= blocks.length) {
                        return new String(out, 0, length);
                    }
                    int word = blocks[index];
                    char c0 = halves[0] = (char) (word >> 16);
                    char c1 = halves[1] = (char) word;
                    char c2 = halves[2] = (char) (blocks[index + 1] >> 16);
                    char c3 = halves[3] = (char) blocks[index + 1];
                    FeistelCipherState.left = (c0 << 16) + c1;
                    FeistelCipherState.right = (c2 << 16) + c3;
                    FeistelCipherState.reverseKeys(keys);
                    for (int round = 0; round < 16; round++) {
                        FeistelCipherState.right = FeistelCipherState.roundFunction(FeistelCipherState.left ^= keys[round])
                                ^ FeistelCipherState.right;
                        int swap = FeistelCipherState.left;
                        FeistelCipherState.left = FeistelCipherState.right;
                        FeistelCipherState.right = swap;
                    }
                    int swap = FeistelCipherState.left;
                    FeistelCipherState.left = FeistelCipherState.right;
                    FeistelCipherState.right = swap;
                    FeistelCipherState.right = swap ^ keys[16];
                    FeistelCipherState.left ^= keys[17];
                    int left = FeistelCipherState.left;
                    halves[0] = (char) (left >>> 16);
                    halves[1] = (char) left;
                    int right = FeistelCipherState.right;
                    halves[2] = (char) (right >>> 16);
                    halves[3] = (char) right;
                    FeistelCipherState.reverseKeys(keys);
                    int position = FeistelCipherState.index;
                    out[position << 1] = halves[0];
                    out[(position << 1) + 1] = halves[1];
                    out[(position << 1) + 2] = halves[2];
                    out[(position << 1) + 3] = halves[3];
                    FeistelCipherState.index = position + 2;
                }
            }
        }

        private void notifyBackground(Activity activity) {
            int next = flowState + 119;
            flowSeed = next % 128;
            Iterator<LifecycleListener> iterator = listeners().iterator();
            while (iterator.hasNext()) {
                int step = flowSeed + 7;
                flowState = step % 128;
                if (step % 2 != 0) {
                    iterator.next().onBackground(activity);
                    continue;
                }
                iterator.next().onBackground(activity);
                throw null;
            }
        }

        // Decodes an obfuscated string with TEA decryption over pairs of chars.
        private static String decodeTea(String source, int length) {
            char[] input = source != null ? source.toCharArray() : null;
            synchronized (TeaCipherState.lock) {
                char[] out = new char[input.length];
                TeaCipherState.index = 0;
                char[] pair = new char[2];
                while (true) {
                    int index = TeaCipherState.index;
                    if (index >= input.length) {
                        return new String(out, 0, length);
                    }
                    pair[0] = input[index];
                    pair[1] = input[index + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char second = pair[1];
                        char first = pair[0];
                        char decodedSecond = (char) (second - (first + sum ^ (first << 4) + teaKey2 ^ (first >>> 5) + teaKey3));
                        pair[1] = decodedSecond;
                        int mixed = decodedSecond + sum ^ (decodedSecond << 4) + teaKey0;
                        pair[0] = (char) (first - ((decodedSecond >>> 5) + teaKey1 ^ mixed));
                        sum -= 40503;
                    }
                    int position = TeaCipherState.index;
                    out[position] = pair[0];
                    out[position + 1] = pair[1];
                    TeaCipherState.index = position + 2;
                }
            }
        }

        private void notifyForeground(Activity activity) {
            int next = flowSeed + 9;
            flowState = next % 128;
            Iterator<LifecycleListener> iterator;
            if (next % 2 == 0) {
                iterator = listeners().iterator();
                int crash = 69 / 0;
            } else {
                iterator = listeners().iterator();
            }
            while (iterator.hasNext()) {
                int step = flowState + 25;
                flowSeed = step % 128;
                iterator.next().onForeground(activity);
            }
        }

        private void setCurrentActivity(Activity activity) {
            this.activity = new WeakReference<>(activity);
            ThreadHelper.postToWorkerHandler(new ForegroundActivityTask(activity));
            int next = flowSeed + 71;
            flowState = next % 128;
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            DebugLogger.log(decodeTea("", 30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(),
                    decodeTea("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 18).intern() + activity);
            try {
                synchronized (ActivityLifecycleTracker.class) {
                    if (this.activity == null) {
                        setCurrentActivity(activity);
                        ActivityLifecycleTracker.class.notifyAll();
                    }
                }
                for (LifecycleListener listener : listeners()) {
                    listener.onActivityCreated(activity, bundle);
                }
            } catch (Exception e) {
                String tag = decodeTea("", KeyEvent.keyCodeFromString("") + 30).intern();
                float complexToFloat = TypedValue.complexToFloat(0);
                ErrorReporter.report(tag,
                        decodeTea("", 26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            DebugLogger.log(decodeTea("", View.MeasureSpec.makeMeasureSpec(0, 0) + 30).intern(),
                    decodeFeistel(new int[]{}, 20 - KeyEvent.keyCodeFromString("")).intern() + activity);
            try {
                Iterator<LifecycleListener> iterator = listeners().iterator();
                int next = flowSeed + 99;
                flowState = next % 128;
                while (iterator.hasNext()) {
                    int step = flowState + 63;
                    flowSeed = step % 128;
                    if (step % 2 == 0) {
                        iterator.next().onActivityDestroyed(activity);
                        continue;
                    }
                    iterator.next().onActivityDestroyed(activity);
                    throw null;
                }
                int after = flowSeed + 67;
                flowState = after % 128;
            } catch (Exception e) {
                ErrorReporter.report(decodeTea("", 29 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                        decodeFeistel(new int[]{}, 28 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            DebugLogger.log(decodeTea("", TextUtils.indexOf("", '0') + 31).intern(),
                    decodeTea("", 17 - Color.argb(0, 0, 0, 0)).intern() + activity);
            try {
                Iterator<LifecycleListener> iterator = listeners().iterator();
                int next = flowState + 89;
                flowSeed = next % 128;
                while (iterator.hasNext()) {
                    int step = flowSeed + 5;
                    flowState = step % 128;
                    iterator.next().onActivityPaused(activity);
                }
            } catch (Exception e) {
                ErrorReporter.report(decodeTea("", 29 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                        decodeFeistel(new int[]{}, 25 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), e, false);
            }

            if (monitor == null) {
                int next = flowState + 45;
                flowSeed = next % 128;
                boolean odd = next % 2 != 0;
                Context context = activity.getApplicationContext();
                boolean j = odd ? Build.VERSION.SDK_INT >= 43 : Build.VERSION.SDK_INT >= 23;
                if (j) {
                    monitor = new ModernForegroundMonitor(context, this);
                } else {
                    monitor = new LegacyForegroundMonitor(context, this);
                }
            }
            monitor.start();
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            DebugLogger.log(decodeTea("", 30 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(),
                    decodeFeistel(new int[]{}, TextUtils.getTrimmedLength("") + 18).intern() + activity);

            try {
                setCurrentActivity(activity);
                for (LifecycleListener listener : listeners()) {
                    int step = flowState + 103;
                    flowSeed = step % 128;
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                ErrorReporter.report(decodeTea("", View.resolveSize(0, 0) + 30).intern(),
                        decodeTea("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26).intern(), e, false);
            }
            ForegroundMonitor monitor = this.monitor;
            if (monitor != null) {
                int next = flowState + 73;
                flowSeed = next % 128;
                monitor.refresh();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
            float minVolume = AudioTrack.getMinVolume();
            DebugLogger.log(decodeTea("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30).intern(),
                    decodeFeistel(new int[]{}, 28 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern() + activity);
            try {
                for (LifecycleListener listener : listeners()) {
                    int step = flowState + 107;
                    flowSeed = step % 128;
                    listener.onActivitySaveInstanceState(activity, savedInstanceState);
                    int after = flowSeed + 117;
                    flowState = after % 128;
                }
            } catch (Exception e) {
                String tag = decodeTea("", MotionEvent.axisFromString("") + 31).intern();
                float length = PointF.length(0.0F, 0.0F);
                ErrorReporter.report(tag,
                        decodeFeistel(new int[]{}, 36 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            DebugLogger.log(decodeTea("", TextUtils.getCapsMode("", 0, 0) + 30).intern(),
                    decodeTea("", 18 - (ViewConfiguration.getTouchSlop() >> 8)).intern() + activity);

            try {
                if (this.activity == null) {
                    setCurrentActivity(activity);
                }

                synchronized (this) {
                    startedActivities.put(activity, Boolean.TRUE);
                }

                for (LifecycleListener listener : listeners()) {
                    listener.onActivityStarted(activity);
                }

                if (!activity.getLocalClassName()
                        .equals(decodeTea("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 43).intern())) {
                    synchronized (this) {
                        String tag;
                        String message;
                        if (startedActivities.size() == 1 && !changingConfigurations) {
                            notifyForeground(activity);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            tag = decodeTea("", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 31).intern();
                            message = decodeTea("", Color.alpha(0) + 17).intern();
                        } else {
                            tag = decodeTea("", 29 - android.os.Process.getGidForName("")).intern();
                            message = decodeTea("", ExpandableListView.getPackedPositionType(0L) + 16).intern();
                        }
                        DebugLogger.log(tag, message);
                    }
                }
            } catch (Exception e) {
                float complexToFloat = TypedValue.complexToFloat(0);
                String tag = decodeTea("", 30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ErrorReporter.report(tag,
                        decodeTea("", 27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            DebugLogger.log(decodeTea("", 30 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(),
                    decodeTea("", 18 - TextUtils.getCapsMode("", 0, 0)).intern() + activity);

            try {
                for (LifecycleListener listener : listeners()) {
                    listener.onActivityStopped(activity);
                }

                changingConfigurations = activity.isChangingConfigurations();

                int size;
                synchronized (this) {
                    if (startedActivities.containsKey(activity) && !activity.getLocalClassName()
                            .equals(decodeTea("", ImageFormat.getBitsPerPixel(0) + 44).intern())) {
                        startedActivities.remove(activity);
                        size = startedActivities.size();
                    } else {
                        size = -1;
                    }
                }

                if (size >= 0) {
                    String tag;
                    String message;
                    if (size == 0 && !changingConfigurations) {
                        notifyBackground(activity);
                        tag = decodeTea("", 30 - Gravity.getAbsoluteGravity(0, 0)).intern();
                        message = decodeTea("", View.resolveSize(0, 0) + 17).intern();
                    } else {
                        tag = decodeTea("", Drawable.resolveOpacity(0, 0) + 30).intern();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        message = decodeTea("",
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15).intern();
                    }
                    DebugLogger.log(tag, message);
                }
            } catch (Exception e) {
                ErrorReporter.report(decodeTea("", 30 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(),
                        decodeTea("", (android.os.Process.myPid() >> 22) + 26).intern(), e, false);
            }

            ForegroundMonitor monitor = this.monitor;
            if (monitor != null) {
                monitor.refresh();
            }
        }

        @Override
        public final void initialize(Application application, Activity activity) {
            synchronized (this) {
                if (this.application == null) {
                    this.application = new WeakReference<>(application);
                    Context context = application.getApplicationContext();
                    if (Build.VERSION.SDK_INT >= 23) {
                        monitor = new ModernForegroundMonitor(context, this);
                    } else {
                        monitor = new LegacyForegroundMonitor(context, this);
                    }

                    if (activity != null) {
                        setCurrentActivity(activity);
                        synchronized (this) {
                            startedActivities.put(activity, Boolean.TRUE);
                        }
                    }

                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final synchronized boolean isAppInForeground() {
            if (startedActivities.size() <= 0) {
                return false;
            }
            int state = flowState;
            int next = state + 51;
            flowSeed = next % 128;
            int after = state + 61;
            flowSeed = after % 128;
            return true;
        }

        @Override
        public final Activity getCurrentActivity() {
            int seed = flowSeed;
            int next = seed + 65;
            flowState = next % 128;
            WeakReference<Activity> current = this.activity;
            if (current == null) {
                seed += 23;
                flowState = seed % 128;
                return null;
            }

            seed += 109;
            flowState = seed % 128;
            if (seed % 2 == 0) {
                Activity result = current.get();
                int crash = 75 / 0;
                return result;
            }
            return current.get();
        }
    }

    static final class LegacyLifecycleTracker extends ActivityLifecycleTracker {
        private static int flowSeed;
        private static int flowState = 1;
        private static char[] charTable = {};
        private Context context;

        private LegacyLifecycleTracker() {
            super();
        }

        // Decodes an obfuscated string: bit-expands, rotates, optionally reverses and shifts table characters.
        private static String decodeShift(boolean reverse, String source, int[] params) throws UnsupportedEncodingException {
            byte[] bits = source != null ? source.getBytes("") : null;
            synchronized (ShiftCipherState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    ShiftCipherState.index = 0;
                    char previous = '\0';
                    while (ShiftCipherState.index < length) {
                        int index = ShiftCipherState.index;
                        if (bits[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        ShiftCipherState.index = index + 1;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        int index = ShiftCipherState.index;
                        reversed[index] = chars[length - index - 1];
                        ShiftCipherState.index = index + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        int index = ShiftCipherState.index;
                        chars[index] -= params[2];
                        ShiftCipherState.index = index + 1;
                    }
                }
                return new String(chars);
            }
        }

        @Override
        public final synchronized void initialize(Application application, Activity activity) {
            if (application != null) {
                context = application.getApplicationContext();
                return;
            }

            if (activity != null) {
                int next = flowSeed + 63;
                flowState = next % 128;
                if (next % 2 == 0) {
                    context = activity.getApplicationContext();
                    throw null;
                }
                context = activity.getApplicationContext();
            }

            int after = flowSeed + 29;
            flowState = after % 128;
        }

        @Override
        public final boolean isAppInForeground() throws UnsupportedEncodingException {
            ActivityManager manager = (ActivityManager) context.getSystemService(
                    decodeShift(false, "", new int[]{}).intern());
            List<ActivityManager.RunningAppProcessInfo> processInfo = manager.getRunningAppProcesses();
            if (processInfo == null) {
                int next = flowState + 81;
                flowSeed = next % 128;
                return false;
            }

            String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo pi : processInfo) {
                if (pi.importance == 100 && pi.processName.equals(packageName)) {
                    int next = flowState + 123;
                    flowSeed = next % 128;
                    return true;
                }
            }

            return false;
        }

        @Override
        public final Activity getCurrentActivity() {
            int next = flowState + 1;
            int seed = flowSeed = next % 128;
            int after = seed + 113;
            flowState = after % 128;
            if (after % 2 != 0) {
                return null;
            }
            throw null;
        }
    }
}
