package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.util.Collections;

import org.json.JSONObject;

public final class RevenueReporter {
    final EventSender eventSender;
    boolean reported;

    public RevenueReporter(EventSender eventSender) {
        this.eventSender = eventSender;
        ActivityWatcher callbacks = new ActivityWatcher(this);
        ActivityLifecycleTracker.getInstance().addListener(callbacks);
    }

    private static String resolveNetworkName(ISAdQualityMediationNetwork network) {
        String str;
        int length;
        char c;
        int i;
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            str = decryptString("", 62274 - Long.signum(SystemClock.uptimeMillis()));
        } else if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            str = decryptString("", 36242 - Long.signum(SystemClock.uptimeMillis()));
        } else {
            if (network == ISAdQualityMediationNetwork.HELIUM) {
                length = 6 - View.MeasureSpec.getSize(0);
                c = (char) (23335 - View.resolveSize(0, 0));
                i = 207 - TextUtils.indexOf("", "", 0);
            } else if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
                return decryptString("", (int) Math.signum(TypedValue.complexToFloat(0)) + 7229).intern();
            } else if (network == ISAdQualityMediationNetwork.MAX) {
                length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8;
                c = (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 29310);
                i = KeyEvent.getDeadChar(0, 0) + 213;
            } else if (network == ISAdQualityMediationNetwork.UNITY) {
                length = TextUtils.getOffsetBefore("", 0) + 8;
                c = (char) (65455 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)));
                i = 221 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            } else if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
                return decryptString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8803).intern();
            } else {
                if (network != ISAdQualityMediationNetwork.OTHER) {
                    return "";
                }
                length = Color.alpha(0) + 5;
                c = (char) (38706 - View.combineMeasuredStates(0, 0));
                i = (int) Math.signum(PointF.length(0.0F, 0.0F)) + 229;
            }
            str = decryptChars(length, c, i);
        }
        return str.intern();
    }

    private static JSONObject buildRevenueJson(ISAdQualityCustomMediationRevenue revenue) {
        JSONObject build;
        JsonBuilder jSONBuilder = new JsonBuilder();
        jSONBuilder.setEnabled(true);
        jSONBuilder.setRevenue(revenue.getRevenue());
        jSONBuilder.setNetwork(resolveNetworkName(revenue.getMediationNetwork()));
        jSONBuilder.setPlacement(revenue.getPlacement());
        build = jSONBuilder.build();
        return build;
    }

    private boolean validateRevenue(ISAdQualityCustomMediationRevenue revenue) {
        if (revenue == null) {
            return false;
        }
        if (revenue.getRevenue() < 0.0d) {
            DebugLogger.log(decryptChars(View.resolveSizeAndState(0, 0, 0) + 32, (char) (View.resolveSize(0, 0) + 21416), ViewConfiguration.getPressedStateDuration() >> 16).intern(), decryptChars(66 - TextUtils.lastIndexOf("", '0'), (char) (Drawable.resolveOpacity(0, 0) + 40106), (ViewConfiguration.getWindowTouchSlop() >> 8) + 32).intern());
            return false;
        }
        if (hasNetworkName(revenue.getMediationNetwork())) {
            if (!isSupportedAdType(revenue.getAdType())) {
                DebugLogger.log(decryptChars(32 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (21416 - (android.os.Process.myPid() >> 22)), Drawable.resolveOpacity(0, 0)).intern(), decryptChars(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 107, (char) (48 - AndroidCharacter.getMirror('0')), -16777117 - Color.rgb(0, 0, 0)).intern());
                return false;
            }
            return true;
        }
        DebugLogger.log(decryptChars(MotionEvent.axisFromString("") + 33, (char) ((int) Math.signum(PointF.length(0.0F, 0.0F)) + 21416), Color.argb(0, 0, 0, 0)).intern(), decryptString("", (android.os.Process.myTid() >> 22) + 58889).intern());
        return false;
    }

    private static boolean hasNetworkName(ISAdQualityMediationNetwork network) {
        return network != null && !TextUtils.isEmpty(resolveNetworkName(network));
    }

    private static char[] keyChars = {};
    private static long keyMultiplier = -8128824922310933701L;
    private static long keyMask = 2071206700639023681L;

    // Decodes an obfuscated string from the key table, starting at the given offset
    private static String decryptChars(int length, char mask, int offset) {
        synchronized (DecodeState.lock) {
            DecodeState.index = 0;
            char[] result = new char[length];

            while (DecodeState.index < length) {
                result[DecodeState.index] = (char) ((int) ((long) keyChars[offset + DecodeState.index] ^ (long) DecodeState.index * keyMultiplier ^ (long) mask));
                DecodeState.index++;
            }

            return new String(result);
        }
    }

    // Decodes an obfuscated string with the given key
    private static String decryptString(String data, int key) {
        char[] chars = data != null ? data.toCharArray() : null;
        synchronized (ReceiverDecodeState.lock) {
            ReceiverDecodeState.key = key;
            char[] result = new char[chars.length];

            for (ReceiverDecodeState.index = 0; ReceiverDecodeState.index < chars.length; ++ReceiverDecodeState.index) {
                result[ReceiverDecodeState.index] = (char) ((int) (chars[ReceiverDecodeState.index] ^ ReceiverDecodeState.key * ReceiverDecodeState.index ^ keyMask));
            }

            return new String(result);
        }
    }

    private static boolean isSupportedAdType(ISAdQualityAdType type) {
        return type == ISAdQualityAdType.INTERSTITIAL ||
                type == ISAdQualityAdType.VIDEO ||
                type == ISAdQualityAdType.REWARDED_VIDEO ||
                type == ISAdQualityAdType.REWARDED;
    }

    public final void onRevenueReceived(final ISAdQualityCustomMediationRevenue revenue) {
        if (validateRevenue(revenue)) {
            ThreadHelper.postToMainDelayed(new BaseTask() {
                private static final long TASK_KEY = 5395718694096562259L;

                // Decodes an obfuscated string with this task's own key
                private String decodeName(String data, int key) {
                    char[] chars = data != null ? data.toCharArray() : null;
                    synchronized (ReceiverDecodeState.lock) {
                        ReceiverDecodeState.key = key;
                        char[] result = new char[chars.length];

                        for (ReceiverDecodeState.index = 0; ReceiverDecodeState.index < chars.length; ++ReceiverDecodeState.index) {
                            result[ReceiverDecodeState.index] = (char) ((int) (chars[ReceiverDecodeState.index] ^ ReceiverDecodeState.key * ReceiverDecodeState.index ^ TASK_KEY));
                        }

                        return new String(result);
                    }
                }

                @Override
                public final void execute() {
                    eventSender.report(decodeName("", (android.os.Process.myPid() >> 22) + 42589).intern(), Collections.singletonList(buildRevenueJson(revenue)));
                    reported = true;
                }
            }, SdkRegistry.getInstance().getDelay());
        }
    }
}
