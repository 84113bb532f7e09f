package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.List;

import org.json.JSONObject;

/**
 * Forwards every callback to the secondary client first, reporting its failures,
 * then to the primary client or, when there is none, to the default implementation.
 */
public class FallbackWebChromeClient extends WebChromeClient implements JsonEventHub.Listener, WebClientHandler {

    @Override
    public void sendPayload(JSONObject json, Object first, Object second) {
        throw null;
    }

    @Override
    public void trackEvent(JSONObject json, Object first, Object second) {
        throw null;
    }

    @Override
    public void flushQueue(JSONObject json, Object first, Object second) {
        throw null;
    }

    @Override
    public void logEvent(JSONObject json, Object first, Object second) {
        throw null;
    }

    @Override
    public void trackEventWithId(JSONObject json, Object first, Object second, Object third) {
        throw null;
    }

    @Override
    public void logEventWithId(JSONObject json, Object first, Object second, Object third) {
        throw null;
    }

    @Override
    public void sendPayloadWithId(JSONObject json, Object first, Object second, Object third) {
        throw null;
    }

    private WebChromeClient primaryClient;
    private WebChromeClient secondaryClient;
    private static int flowCounter = 1;
    private static int flowState;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        try {
            char[] chars = new char[1051];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1051);
            encodedChars = chars;
            decodeKey = -1315784503033931791L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FallbackWebChromeClient(WebChromeClient primaryWebChromeClient, WebChromeClient secondaryWebChromeClient) {
        primaryClient = primaryWebChromeClient;
        secondaryClient = secondaryWebChromeClient;
    }

    // Decodes a string from the encoded character table.
    private static String decodeString(int length, char key, int offset) {
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= length) {
                    return new String(chars);
                }
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                DecodeState.index = index;
            }
        }
    }

    private WebChromeClient getPrimaryClient() {
        int next = flowState + 87;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return primaryClient;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Object getSecondaryClient() {
        int next = flowState + 55;
        int state = next % 128;
        flowCounter = state;
        if (next % 2 != 0) {
            WebChromeClient secondary = secondaryClient;
            state += 21;
            flowState = state % 128;
            if (state % 2 != 0) {
                try {
                    int unused = 39 / 0;
                    return secondary;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return secondary;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        int next = flowCounter + 103;
        flowState = next % 128;
        int branch = next % 2 != 0 ? 33 : 69;
        int zero = 0;
        try {
            if (branch == 33) {
                secondaryClient.getDefaultVideoPoster();
                throw null;
            }
            secondaryClient.getDefaultVideoPoster();
        } catch (Throwable e) {
            String tag = decodeString(24 - View.MeasureSpec.getMode(0), (char) (64575 - TextUtils.indexOf("", '0')),
                    KeyEvent.normalizeMetaState(0)).intern();
            int messageLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 42;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter.report(tag,
                    decodeString(messageLength,
                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13772),
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 839).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            int nextState = flowCounter + 71;
            flowState = nextState % 128;
            if ((nextState % 2 != 0 ? 1 : zero) == 0) {
                return primary.getDefaultVideoPoster();
            }
            primary.getDefaultVideoPoster();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        int next = flowCounter + 119;
        flowState = next % 128;
        int branch = next % 2 != 0 ? 83 : 94;
        int zero = 0;
        try {
            if (branch != 94) {
                secondaryClient.getVideoLoadingProgressView();
                throw null;
            }
            secondaryClient.getVideoLoadingProgressView();
        } catch (Throwable e) {
            int length = 23 - TextUtils.lastIndexOf("", '0');
            char key = (char) (KeyEvent.keyCodeFromString("") + 64576);
            float maxVolume = AudioTrack.getMaxVolume();
            String tag = decodeString(length, key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1).intern();
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter.report(tag,
                    decodeString(48 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (char) (29669 - AndroidCharacter.getMirror('0')), 881 - TextUtils.indexOf("", '0', 0, 0)).intern(),
                    e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            int nextState = flowState + 59;
            flowCounter = nextState % 128;
            if (nextState % 2 != 0) {
                return primary.getVideoLoadingProgressView();
            }
            primary.getVideoLoadingProgressView();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        View videoLoadingProgressView = super.getVideoLoadingProgressView();
        int nextState = flowCounter + 97;
        flowState = nextState % 128;
        if ((nextState % 2 != 0 ? 1 : zero) == 0) {
            return videoLoadingProgressView;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        int next = flowState + 25;
        flowCounter = next % 128;
        int branch = next % 2 == 0 ? 1 : 0;
        try {
            if (branch != 0) {
                secondaryClient.getVisitedHistory(callback);
                throw null;
            }
            secondaryClient.getVisitedHistory(callback);
        } catch (Throwable e) {
            String tag = decodeString(23 - TextUtils.indexOf("", '0', 0, 0),
                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64576),
                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern();
            int messageLength = 37 - android.os.Process.getGidForName("");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.report(tag,
                    decodeString(messageLength,
                    (char) (2221 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    TextUtils.lastIndexOf("", '0') + 931).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            primary.getVisitedHistory(callback);
            int nextState = flowCounter + 15;
            flowState = nextState % 128;
            if (nextState % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.getVisitedHistory(callback);
        int nextState = flowCounter + 23;
        flowState = nextState % 128;
        int parity = nextState % 2;
    }

    @Override
    public void onCloseWindow(WebView view) {
        int next = flowState + 39;
        flowCounter = next % 128;
        int parity = next % 2;
        try {
            secondaryClient.onCloseWindow(view);
        } catch (Throwable e) {
            int length = 24 - Color.red(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(
                    decodeString(length, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 64575),
                    android.os.Process.myPid() >> 22).intern(),
                    decodeString(ExpandableListView.getPackedPositionGroup(0L) + 34,
                    (char) (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 320)
                    .intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            int nextState = flowState + 67;
            flowCounter = nextState % 128;
            int branch = nextState % 2 == 0 ? 0 : 1;
            primary.onCloseWindow(view);
            if (branch != 1) {
                try {
                    int unused = 67 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        super.onCloseWindow(view);
    }

    @Override
    @Deprecated
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        int next = flowCounter + 3;
        flowState = next % 128;
        int parity = next % 2;
        secondaryCall: {
            try {
                secondaryClient.onConsoleMessage(message, lineNumber, sourceID);
            } catch (Throwable e) {
                String tag = decodeString(24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 64576),
                        ViewConfiguration.getScrollBarFadeDuration() >> 16).intern();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long secondElapsedRealtime = SystemClock.elapsedRealtime();
                ErrorReporter.report(tag,
                        decodeString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 36,
                        (char) (3498 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        804 - (secondElapsedRealtime < 0L ? -1 : secondElapsedRealtime == 0L ? 0 : 1)).intern(), e,
                        false);
                break secondaryCall;
            }
            int nextState = flowCounter + 61;
            flowState = nextState % 128;
            int nextParity = nextState % 2;
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            primary.onConsoleMessage(message, lineNumber, sourceID);
            return;
        }
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        secondaryCall: {
            try {
                secondaryClient.onConsoleMessage(consoleMessage);
            } catch (Throwable e) {
                ErrorReporter.report(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 24,
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64576),
                        ViewConfiguration.getDoubleTapTimeout() >> 16).intern(),
                        decodeString(85 - AndroidCharacter.getMirror('0'),
                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 3497),
                        802 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), e, false);
                break secondaryCall;
            }
            int next = flowCounter + 69;
            flowState = next % 128;
            int parity = next % 2;
        }
        WebChromeClient primary = primaryClient;
        if (primary == null) {
            return super.onConsoleMessage(consoleMessage);
        }
        int next = flowCounter + 25;
        flowState = next % 128;
        int parity = next % 2;
        boolean handled = primary.onConsoleMessage(consoleMessage);
        if (parity != 0) {
            try {
                int unused = 79 / 0;
                return handled;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handled;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        secondaryCall: {
            try {
                secondaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            } catch (Throwable e) {
                int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24;
                long uptimeMillis = SystemClock.uptimeMillis();
                ErrorReporter.report(
                        decodeString(length, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 64575),
                        Color.green(0)).intern(),
                        decodeString(TextUtils.lastIndexOf("", '0') + 36,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 250).intern(), e, false);
                break secondaryCall;
            }
            int next = flowState + 115;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            boolean created = primary.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            int next = flowState + 103;
            flowCounter = next % 128;
            int parity = next % 2;
            return created;
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize,
            long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        int next = flowState + 59;
        flowCounter = next % 128;
        int branch = next % 2 == 0 ? 67 : 72;
        int zero = 0;
        try {
            if (branch != 72) {
                secondaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize,
                        totalQuota, quotaUpdater);
                throw null;
            }
            secondaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota,
                    quotaUpdater);
        } catch (Throwable e) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(
                    decodeString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23,
                    (char) (Color.red(0) + 64576), ViewConfiguration.getDoubleTapTimeout() >> 16).intern(),
                    decodeString(ExpandableListView.getPackedPositionChild(0L) + 45,
                    (char) (ImageFormat.getBitsPerPixel(0) + 56369), (android.os.Process.myPid() >> 22) + 484).intern(),
                    e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            primary.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota,
                    quotaUpdater);
            int nextState = flowCounter + 111;
            flowState = nextState % 128;
            if ((nextState % 2 == 0 ? 1 : zero) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        int next = flowState + 123;
        flowCounter = next % 128;
        int parity = next % 2;
        int one = 1;
        int branch = parity == 0 ? 1 : 0;
        try {
            if (branch != 0) {
                secondaryClient.onGeolocationPermissionsHidePrompt();
                throw null;
            }
            secondaryClient.onGeolocationPermissionsHidePrompt();
        } catch (Throwable e) {
            String tag = decodeString(24 - TextUtils.indexOf("", ""),
                    (char) (64575 - ExpandableListView.getPackedPositionChild(0L)), Color.argb(0, 0, 0, 0)).intern();
            int messageLength = 55 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorReporter.report(tag,
                    decodeString(messageLength,
                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    628 - View.combineMeasuredStates(0, 0)).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if ((primary != null ? 0 : one) != 0) {
            super.onGeolocationPermissionsHidePrompt();
            return;
        }
        int nextState = flowCounter + 91;
        flowState = nextState % 128;
        int nextParity = nextState % 2;
        primary.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        int otherBranch = 16;
        try {
            secondaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable e) {
            String tag = decodeString(23 - ExpandableListView.getPackedPositionChild(0L),
                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 64576),
                    -1 - ExpandableListView.getPackedPositionChild(0L)).intern();
            int messageLength = 54 - TextUtils.lastIndexOf("", '0', 0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(tag,
                    decodeString(messageLength,
                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 572).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            int next = flowCounter + 113;
            flowState = next % 128;
            int parity = next % 2;
            primary.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        int next = flowCounter + 3;
        flowState = next % 128;
        if ((next % 2 == 0 ? 75 : otherBranch) != 75) {
            try {
                int unused = 85 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onHideCustomView() {
        try {
            secondaryClient.onHideCustomView();
        } catch (Throwable e) {
            int length = AndroidCharacter.getMirror('0') - 24;
            char key = (char) (ImageFormat.getBitsPerPixel(0) + 64577);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            String tag = decodeString(length, key,
                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1).intern();
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter.report(tag,
                    decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 37,
                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 12121),
                    MotionEvent.axisFromString("") + 214).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            int next = flowCounter + 121;
            flowState = next % 128;
            int parity = next % 2;
            primary.onHideCustomView();
            int nextState = flowState + 57;
            flowCounter = nextState % 128;
            if (nextState % 2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onHideCustomView();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        int next = flowState + 17;
        flowCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        int branch = parity == 0 ? 1 : 0;
        try {
            if (branch != 0) {
                secondaryClient.onJsAlert(view, url, message, result);
                throw null;
            }
            secondaryClient.onJsAlert(view, url, message, result);
        } catch (Throwable e) {
            String tag = decodeString(Gravity.getAbsoluteGravity(0, 0) + 24,
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 64577),
                    ViewConfiguration.getKeyRepeatTimeout() >> 16).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter.report(tag,
                    decodeString((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 30,
                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 56703),
                    355 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(), e,
                    false);
        }
        WebChromeClient primary = primaryClient;
        if ((primary != null ? 1 : zero) != 1) {
            return super.onJsAlert(view, url, message, result);
        }
        int nextState = flowCounter + 43;
        flowState = nextState % 128;
        if (nextState % 2 == 0) {
            return primary.onJsAlert(view, url, message, result);
        }
        primary.onJsAlert(view, url, message, result);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            secondaryClient.onJsBeforeUnload(view, url, message, result);
        } catch (Throwable e) {
            int length = 23 - TextUtils.indexOf("", '0', 0, 0);
            char key = (char) (AndroidCharacter.getMirror('0') + 64528);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String tag = decodeString(length, key,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1).intern();
            int messageLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37;
            long secondGlobalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(tag,
                    decodeString(messageLength,
                    (char) ((secondGlobalActionKeyTimeout < 0L ? -1 : secondGlobalActionKeyTimeout == 0L ? 0 : 1) - 1),
                    TextUtils.indexOf("", '0', 0) + 448).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary == null) {
            return super.onJsBeforeUnload(view, url, message, result);
        }
        int next = flowState + 51;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean handled = primary.onJsBeforeUnload(view, url, message, result);
        int nextState = flowCounter + 31;
        flowState = nextState % 128;
        int nextParity = nextState % 2;
        return handled;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        int next = flowState + 123;
        flowCounter = next % 128;
        int parity = next % 2;
        int one = 1;
        int branch = parity == 0 ? 0 : 1;
        try {
            if (branch != 1) {
                secondaryClient.onJsConfirm(view, url, message, result);
                int unused = 66 / 0;
            } else {
                secondaryClient.onJsConfirm(view, url, message, result);
            }
        } catch (Throwable e) {
            ErrorReporter.report(decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24,
                    (char) (View.combineMeasuredStates(0, 0) + 64576), (byte) KeyEvent.getModifierMetaStateMask() + 1)
                    .intern(),
                    decodeString(32 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (char) (9592 - TextUtils.getOffsetBefore("", 0)),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 384).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if ((primary == null ? 0 : one) != 0) {
            int nextState = flowCounter + 19;
            flowState = nextState % 128;
            if (nextState % 2 == 0) {
                return primary.onJsConfirm(view, url, message, result);
            }
            primary.onJsConfirm(view, url, message, result);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        int next = flowCounter + 85;
        flowState = next % 128;
        int branch = next % 2 != 0 ? 85 : 34;
        int zero = 0;
        try {
            if (branch != 85) {
                secondaryClient.onJsPrompt(view, url, message, defaultValue, result);
            } else {
                secondaryClient.onJsPrompt(view, url, message, defaultValue, result);
                int unused = 49 / 0;
            }
        } catch (Throwable e) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String tag = decodeString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23,
                    (char) (ImageFormat.getBitsPerPixel(0) + 64577), ViewConfiguration.getDoubleTapTimeout() >> 16)
                    .intern();
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(tag,
                    decodeString((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 31,
                    (char) (View.getDefaultSize(0, 0) + 7623),
                    416 - (android.os.Process.myPid() >> 22)).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            int nextState = flowCounter + 9;
            flowState = nextState % 128;
            if ((nextState % 2 == 0 ? 1 : zero) != 0) {
                return primary.onJsPrompt(view, url, message, defaultValue, result);
            }
            primary.onJsPrompt(view, url, message, defaultValue, result);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    @Deprecated
    public boolean onJsTimeout() {
        int next = flowState + 41;
        flowCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        try {
            secondaryClient.onJsTimeout();
        } catch (Throwable e) {
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 24;
            char key = (char) (TextUtils.indexOf("", '0') + 64577);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(
                    decodeString(length, key,
                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1).intern(),
                    decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32,
                    (char) (32017 - ExpandableListView.getPackedPositionChild(0L)),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 771).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if ((primary != null ? 1 : zero) != 1) {
            return super.onJsTimeout();
        }
        int nextState = flowState + 53;
        flowCounter = nextState % 128;
        int nextParity = nextState % 2;
        return primary.onJsTimeout();
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        int next = flowCounter + 113;
        flowState = next % 128;
        int parity = next % 2;
        try {
            secondaryClient.onPermissionRequest(request);
        } catch (Throwable e) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = 23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char key = (char) (64576 - View.resolveSizeAndState(0, 0, 0));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter.report(
                    decodeString(length, key, 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(),
                    decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 40,
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                    683 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            primary.onPermissionRequest(request);
            return;
        }
        super.onPermissionRequest(request);
        int nextState = flowCounter + 73;
        flowState = nextState % 128;
        if (nextState % 2 != 0) {
            try {
                int unused = 2 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        int counter = flowCounter;
        int one = 1;
        int next = counter + 1;
        flowState = next % 128;
        int parity = next % 2;
        try {
            secondaryClient.onPermissionRequestCanceled(request);
        } catch (Throwable e) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(
                    decodeString(24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 64576),
                    ExpandableListView.getPackedPositionType(0L)).intern(),
                    decodeString(48 - KeyEvent.getDeadChar(0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8),
                    View.resolveSize(0, 0) + 723).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary == null) {
            super.onPermissionRequestCanceled(request);
            return;
        }
        int nextState = flowState + 43;
        flowCounter = nextState % 128;
        if ((nextState % 2 != 0 ? 0 : one) == 0) {
            primary.onPermissionRequestCanceled(request);
            return;
        }
        primary.onPermissionRequestCanceled(request);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        int next = flowState + 49;
        flowCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        try {
            secondaryClient.onProgressChanged(view, newProgress);
        } catch (Throwable e) {
            ErrorReporter.report(decodeString(23 - TextUtils.indexOf("", '0', 0),
                    (char) (View.getDefaultSize(0, 0) + 64576), View.MeasureSpec.getSize(0)).intern(),
                    decodeString(38 - (ViewConfiguration.getScrollBarSize() >> 8),
                    (char) (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0) + 25)
                    .intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if ((primary == null ? 1 : zero) != 1) {
            primary.onProgressChanged(view, newProgress);
            return;
        }
        super.onProgressChanged(view, newProgress);
        int nextState = flowState + 37;
        flowCounter = nextState % 128;
        int nextParity = nextState % 2;
    }

    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        int next = flowState + 19;
        flowCounter = next % 128;
        int branch = next % 2 == 0 ? 90 : 82;
        try {
            if (branch != 82) {
                secondaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
                throw null;
            }
            secondaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } catch (Throwable e) {
            String tag = decodeString(View.MeasureSpec.getMode(0) + 24,
                    (char) (android.os.Process.getGidForName("") + 64577),
                    android.os.Process.getGidForName("") + 1).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44;
            char key = (char) (13213 - (ViewConfiguration.getPressedStateDuration() >> 16));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter.report(tag,
                    decodeString(length, key, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 527)
                    .intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            int nextState = flowCounter + 73;
            flowState = nextState % 128;
            int parity = nextState % 2;
            primary.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            return;
        }
        super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        int next = flowState + 71;
        flowCounter = next % 128;
        int branch = next % 2 == 0 ? 56 : 66;
        try {
            if (branch != 66) {
                secondaryClient.onReceivedIcon(view, icon);
                throw null;
            }
            secondaryClient.onReceivedIcon(view, icon);
        } catch (Throwable e) {
            String tag = decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 24,
                    (char) ((android.os.Process.myPid() >> 22) + 64576), ViewConfiguration.getLongPressTimeout() >> 16)
                    .intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(tag,
                    decodeString(36 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (char) (26576 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), Color.green(0) + 98).intern(), e,
                    false);
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            int nextState = flowCounter + 43;
            flowState = nextState % 128;
            int nextBranch = nextState % 2 != 0 ? 50 : 25;
            primary.onReceivedIcon(view, icon);
            if (nextBranch == 25) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        secondaryCall: {
            try {
                secondaryClient.onReceivedTitle(view, title);
            } catch (Throwable e) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float minVolume = AudioTrack.getMinVolume();
                String tag = decodeString(24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) (64576 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        TextUtils.indexOf("", '0') + 1).intern();
                float maxVolume = AudioTrack.getMaxVolume();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ErrorReporter.report(tag,
                        decodeString(37 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (48144 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        62 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), e, false);
                break secondaryCall;
            }
            int next = flowCounter + 81;
            flowState = next % 128;
            int parity = next % 2;
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            int next = flowState + 33;
            flowCounter = next % 128;
            int branch = next % 2 == 0 ? 0 : 1;
            primary.onReceivedTitle(view, title);
            if (branch != 1) {
                try {
                    int unused = 61 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        int next = flowCounter + 3;
        flowState = next % 128;
        int branch = next % 2 != 0 ? 38 : 30;
        try {
            if (branch != 30) {
                secondaryClient.onReceivedTouchIconUrl(view, url, precomposed);
                throw null;
            }
            secondaryClient.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable e) {
            String tag = decodeString(24 - (android.os.Process.myTid() >> 22),
                    (char) (64576 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), android.os.Process.myPid() >> 22)
                    .intern();
            int length = 42 - ImageFormat.getBitsPerPixel(0);
            char key = (char) (6743 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorReporter.report(tag,
                    decodeString(length, key,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 133).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            int nextState = flowCounter + 83;
            flowState = nextState % 128;
            int nextBranch = nextState % 2 != 0 ? 60 : 49;
            primary.onReceivedTouchIconUrl(view, url, precomposed);
            if (nextBranch == 60) {
                try {
                    int unused = 78 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onRequestFocus(WebView view) {
        int zero = 0;
        try {
            secondaryClient.onRequestFocus(view);
        } catch (Throwable e) {
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(
                    decodeString(length,
                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 64575),
                    ViewConfiguration.getTapTimeout() >> 16).intern(),
                    decodeString(TextUtils.indexOf("", '0') + 36,
                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 38926),
                    284 - ImageFormat.getBitsPerPixel(0)).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            int next = flowCounter + 93;
            flowState = next % 128;
            int branch = next % 2 != 0 ? 1 : 41;
            primary.onRequestFocus(view);
            if (branch != 1) {
                int nextState = flowCounter + 57;
                flowState = nextState % 128;
                if ((nextState % 2 != 0 ? 1 : zero) == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onRequestFocus(view);
    }

    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        int next = flowCounter + 25;
        flowState = next % 128;
        int parity = next % 2;
        int one = 1;
        int branch = parity != 0 ? 0 : 1;
        try {
            if (branch != 0) {
                secondaryClient.onShowCustomView(view, requestedOrientation, callback);
            } else {
                secondaryClient.onShowCustomView(view, requestedOrientation, callback);
                int unused = 10 / 0;
            }
        } catch (Throwable e) {
            String tag = decodeString(24 - TextUtils.getCapsMode("", 0, 0),
                    (char) (64624 - AndroidCharacter.getMirror('0')), TextUtils.getTrimmedLength("")).intern();
            int length = 37 - Color.green(0);
            char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.report(tag,
                    decodeString(length, key,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 175).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if ((primary != null ? 0 : one) != 0) {
            super.onShowCustomView(view, requestedOrientation, callback);
            int nextState = flowState + 87;
            flowCounter = nextState % 128;
            int nextParity = nextState % 2;
            return;
        }
        primary.onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        int next = flowCounter + 29;
        flowState = next % 128;
        int parity = next % 2;
        int one = 1;
        secondaryCall: {
            try {
                secondaryClient.onShowCustomView(view, callback);
            } catch (Throwable e) {
                int length = ExpandableListView.getPackedPositionChild(0L) + 25;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                String tag = decodeString(length,
                        (char) (64576 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        View.getDefaultSize(0, 0)).intern();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ErrorReporter.report(tag,
                        decodeString(38 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (android.os.Process.getGidForName("") + 1),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 176).intern(), e, false);
                break secondaryCall;
            }
            int nextState = flowState + 57;
            flowCounter = nextState % 128;
            int nextParity = nextState % 2;
        }
        WebChromeClient primary = primaryClient;
        if ((primary == null ? 0 : one) != 0) {
            primary.onShowCustomView(view, callback);
            return;
        }
        super.onShowCustomView(view, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        int next = flowCounter + 29;
        flowState = next % 128;
        int parity = next % 2;
        try {
            secondaryClient.onShowFileChooser(view, filePathCallback, fileChooserParams);
        } catch (Throwable e) {
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 24;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            float secondScrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(
                    decodeString(length, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64575),
                    1 - (secondScrollFriction > 0.0F ? 1 : secondScrollFriction == 0.0F ? 0 : -1)).intern(),
                    decodeString(38 - ExpandableListView.getPackedPositionType(0L),
                    (char) View.resolveSizeAndState(0, 0, 0), 968 - KeyEvent.getDeadChar(0, 0)).intern(), e, false);
        }
        WebChromeClient primary = primaryClient;
        if (primary != null) {
            int nextState = flowCounter + 63;
            flowState = nextState % 128;
            if (nextState % 2 == 0) {
                return primary.onShowFileChooser(view, filePathCallback, fileChooserParams);
            }
            primary.onShowFileChooser(view, filePathCallback, fileChooserParams);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
    }

    @Override
    public final Object dispatch(String command, List<Object> args, CallbackHandler callbackHandler) {
        int hashCode = command.hashCode();
        int target = 0;
        if (hashCode != 1395849045) {
            if (hashCode == 1442029578 && command.equals(decodeString(TextUtils.indexOf("", "") + 25,
                    (char) (KeyEvent.keyCodeFromString("") + 16062), KeyEvent.keyCodeFromString("") + 1006).intern())) {
                int next = flowCounter + 99;
                flowState = next % 128;
                int parity = next % 2;
            } else {
                target = -1;
            }
        } else if (command.equals(decodeString(Color.blue(0) + 20, (char) TextUtils.getTrimmedLength(""),
                Color.alpha(0) + 1031).intern())) {
            int next = flowState + 105;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                target = 1;
            }
        } else {
            target = -1;
        }
        if (target != 0) {
            if (target != 1) {
                return null;
            }
            return getSecondaryClient();
        }
        return getPrimaryClient();
    }

    @Override
    public void sendReport(JSONObject json, Object first, Object second) {
        throw null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
