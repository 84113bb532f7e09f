package com.ironsource.adqualitysdk.sdk.adapters;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ImpressionManager {
    private static char[] charTable = {};
    private Map<String, BannerSession> bannerSessions = new HashMap<>();
    private Map<String, NativeSession> nativeSessions = new HashMap<>();
    private Map<String, VideoSession> videoSessions = new HashMap<>();

    
    
    public final void clearBannerSessions() {
        final ImpressionManager self = this;
        ThreadHelper.runOnMainThread(new BaseTask() {
            @Override
            public final void execute() {
                List<BannerSession> sessions = new ArrayList<>(self.bannerSessions.values());
                self.bannerSessions.clear();
                for (BannerSession session : sessions) {
                    session.release();
                }
            }
        });
    }

    
    public final void clearNativeSessions() {
        final ImpressionManager self = this;
        ThreadHelper.runOnMainThread(new BaseTask() {
            @Override
            public final void execute() {
                List<NativeSession> sessions = new ArrayList<>(self.nativeSessions.values());
                self.nativeSessions.clear();
                for (NativeSession session : sessions) {
                    session.release();
                }
            }
        });
    }

    
    
    public final void clearVideoSessions() {
        final ImpressionManager self = this;
        ThreadHelper.runOnMainThread(new BaseTask() {
            @Override
            public final void execute() {
                List<VideoSession> sessions = new ArrayList<>(self.videoSessions.values());
                self.videoSessions.clear();
                for (VideoSession session : sessions) {
                    session.release();
                }
            }
        });
    }

    private static String buildKey(JSONObject info) throws UnsupportedEncodingException {
        
        
        StringBuilder sb = new StringBuilder();
        sb.append(info.optString(decodeString(true, "",
        new int[]{}).intern()));
        sb.append(decodeString(true, "", new int[]{}).intern());
        sb.append(info.optString(decodeString(false,
        "", new int[]{})
        .intern()));
        sb.append(info.optString(decodeString(true, "",
        new int[]{}).intern()));
        sb.append(info.optString(decodeString(false, "",
        new int[]{}).intern()));
        return sb.toString();
    }

    private static String decodeString(boolean reverseString, String rawString, int[] statesToUse) throws UnsupportedEncodingException {
        char[] output_temp;
        byte[] data = rawString != null ? rawString.getBytes("") : null;

        synchronized (IntDecodeState.lock) {
            int offset = statesToUse[0];
            int length = statesToUse[1];
            int minus = statesToUse[2];
            int mode = statesToUse[3];

            char[] key = new char[length];
            System.arraycopy(charTable, offset, key, 0, length);
            if (data != null) {
                char[] res = new char[length];
                char previous = '\0';
                for (IntDecodeState.index = 0; IntDecodeState.index < length; IntDecodeState.index++) {
                    if (data[IntDecodeState.index] == 1) {
                        res[IntDecodeState.index] = (char) ((key[IntDecodeState.index] << 1) + 1 - previous);
                    } else {
                        res[IntDecodeState.index] = (char) ((key[IntDecodeState.index] << 1) - previous);
                    }
                    previous = res[IntDecodeState.index];
                }
                key = res;
            }
            if (mode > 0) {
                char[] buf = new char[length];
                System.arraycopy(key, 0, buf, 0, length);
                System.arraycopy(buf, 0, key, length - mode, mode);
                System.arraycopy(buf, mode, key, 0, length - mode);
            }
            if (reverseString) {
                char[] res = new char[length];
                for (IntDecodeState.index = 0; IntDecodeState.index < length; IntDecodeState.index++) {
                    res[IntDecodeState.index] = key[length - IntDecodeState.index - 1];
                }
                output_temp = res;
            } else {
                output_temp = key;
            }
            if (minus > 0) {
                for (IntDecodeState.index = 0; IntDecodeState.index < length; IntDecodeState.index++) {
                    output_temp[IntDecodeState.index] = (char) (output_temp[IntDecodeState.index] - statesToUse[2]);
                }
            }

            return new String(output_temp);
        }
    }

    
    public final void registerBannerImpression(final JSONObject info, final BannerEventListener bannerEventListener, final SdkVersionData sdkVersionData, final DataProvider dataProvider) {
        final ImpressionManager self = this;
        ThreadHelper.runOnMainThread(new BaseTask() {
            @Override
            public final void execute() throws UnsupportedEncodingException {
                String key = buildKey(info);
                BannerSession session = self.bannerSessions.get(key);
                if (session == null) {
                    session = new BannerSession(info, dataProvider);
                    self.bannerSessions.put(key, session);
                } else {
                    session.setDataProvider(dataProvider);
                    session.update(info);
                }
                session.setListener(bannerEventListener);
                session.setSdkVersionData(sdkVersionData);
            }
        });
    }

    
    public final void registerNativeImpression(final JSONObject info, final NativeEventListener nativeEventListener) {
        final ImpressionManager self = this;
        ThreadHelper.runOnMainThread(new BaseTask() {
            @Override
            public final void execute() throws UnsupportedEncodingException {
                String key = buildKey(info);
                NativeSession session = self.nativeSessions.get(key);
                if (session == null) {
                    session = new NativeSession(info);
                    self.nativeSessions.put(key, session);
                } else {
                    session.update(info);
                }
                session.setListener(nativeEventListener);
            }
        });
    }

    
    public final void registerVideoImpression(JSONObject info, VideoAdsEventListener videoAdsEventListener) {
        registerVideoImpressionWith(info, videoAdsEventListener, null);
    }

    
    public final void registerVideoImpressionWith(final JSONObject info, final VideoAdsEventListener videoAdsEventListener, final VideoEventCallback videoEventCallback) {
        final ImpressionManager self = this;
        ThreadHelper.runOnMainThread(new BaseTask() {
            @Override
            public final void execute() throws UnsupportedEncodingException {
                String key = buildKey(info);

                VideoSession session = self.videoSessions.get(key);
                if (session == null) {
                    session = new VideoSession(info, videoEventCallback);
                    self.videoSessions.put(key, session);
                } else {
                    session.update(info, videoEventCallback);
                }
                session.setListener(videoAdsEventListener);
            }
        });
    }
}
