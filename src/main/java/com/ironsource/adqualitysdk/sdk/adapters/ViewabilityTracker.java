package com.ironsource.adqualitysdk.sdk.adapters;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class ViewabilityTracker<T> extends TrackerBase {
    private static int[] decodeKeys = {};

    private WebViewTracker defaultTracker;
    private Map<T, WebViewTracker> trackersByView = new WeakHashMap<>();
    private Config config;
    private DataProvider dataProvider;

    public class Config {
        private boolean enabled;
        private String viewKey;
        private List<String> excludedViewIds;
        private boolean keyRequired;
        private boolean asyncPost;
        private boolean forceUpdate;
        private boolean waitForAllViews;
        private boolean useWeakMap;
        private boolean strictMode;
        private boolean verboseLogging;
        private boolean reportHashes;

        
        protected List<String> trackedEvents = new ArrayList<>();

        
        public final Config setEnabled(boolean z) {
            enabled = z;
            return this;
        }

        
        public final Config setViewKey(String str) {
            viewKey = str;
            return this;
        }

        
        public final Config setExcludedViewIds(List<String> list) {
            excludedViewIds = list;
            return this;
        }

        
        public final Config setKeyRequired(boolean z) {
            keyRequired = z;
            return this;
        }

        
        public final Config setTrackedEvents(List<String> events) {
            if (events != null) {
                trackedEvents = events;
            }
            return this;
        }

        
        public final Config setAsyncPost(boolean z) {
            asyncPost = z;
            return this;
        }

        
        public final Config setForceUpdate(boolean z) {
            forceUpdate = z;
            return this;
        }

        
        public final Config setWaitForAllViews(boolean z) {
            waitForAllViews = z;
            return this;
        }

        
        public final Config setUseWeakMap(boolean z) {
            useWeakMap = z;
            return this;
        }

        
        public final Config setStrictMode(boolean z) {
            strictMode = z;
            return this;
        }

        
        public final Config setVerboseLogging(boolean z) {
            verboseLogging = z;
            return this;
        }

        
        public final Config setReportHashes(boolean z) {
            reportHashes = z;
            return this;
        }
    }

    public ViewabilityTracker(DataProvider dataProvider) {
        this.config = new Config();
        this.dataProvider = dataProvider;
    }

    
    abstract /* default */ void collectViews(T view, List<WebView> webViews);

    
    abstract /* default */ WebViewTracker createTracker();

    
    abstract /* default */ View findView(T view);

    
    final void setConfig(Config config) {
        this.config = config;
    }

    
    final void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    
    abstract /* default */ ViewFinder<WebView, T> createViewFinder();

    
    
    @Override
    protected final String getViewId(Object obj) {
        return (config.useWeakMap ? trackersByView.get(obj) : defaultTracker).getViewId(obj);
    }

    
    
    @Override
    public final void onImpression(JSONObject info, Object view, Object target) {
        super.handleImpression(info, (WebView) view, (T) target);
    }

    // Decodes an obfuscated string with a 16-round block cipher over pairs of ints.
    private static String decodeChars(int[] encoded, int length) {
        synchronized (BlockDecodeState.lock) {
            char[] block = new char[4];
            char[] output = new char[encoded.length << 1];
            int[] keys = decodeKeys.clone();
            for (BlockDecodeState.index = 0; BlockDecodeState.index < encoded.length; BlockDecodeState.index += 2) {
                int position = BlockDecodeState.index;
                block[0] = (char) (encoded[position] >> 16);
                block[1] = (char) encoded[position];
                block[2] = (char) (encoded[position + 1] >> 16);
                block[3] = (char) encoded[position + 1];
                BlockDecodeState.left = (block[0] << 16) + block[1];
                BlockDecodeState.right = (block[2] << 16) + block[3];
                BlockDecodeState.prepareKeys(keys);
                for (int round = 0; round < 16; round++) {
                    BlockDecodeState.right = BlockDecodeState.feistel(BlockDecodeState.left ^= keys[round]) ^ BlockDecodeState.right;
                    int swap = BlockDecodeState.left;
                    BlockDecodeState.left = BlockDecodeState.right;
                    BlockDecodeState.right = swap;
                }
                int last = BlockDecodeState.left;
                BlockDecodeState.left = BlockDecodeState.right;
                BlockDecodeState.right = last ^ keys[16];
                BlockDecodeState.left ^= keys[17];
                block[0] = (char) (BlockDecodeState.left >>> 16);
                block[1] = (char) BlockDecodeState.left;
                block[2] = (char) (BlockDecodeState.right >>> 16);
                block[3] = (char) BlockDecodeState.right;
                BlockDecodeState.prepareKeys(keys);
                int outputIndex = BlockDecodeState.index << 1;
                output[outputIndex] = block[0];
                output[outputIndex + 1] = block[1];
                output[outputIndex + 2] = block[2];
                output[outputIndex + 3] = block[3];
            }
            return new String(output, 0, length);
        }
    }

    
    
    final void trackImpression(JSONObject info, T target, String dbId) {
        boolean unitSpecificMode = config.keyRequired && !TextUtils.isEmpty(config.viewKey);
        WebViewTracker tracker;
        if (config.useWeakMap) {
            tracker = trackersByView.get(target);
        } else {
            tracker = defaultTracker;
        }
        if (tracker == null) {
            tracker = createTracker();
            if (config.useWeakMap) {
                trackersByView.put(target, tracker);
            } else {
                defaultTracker = tracker;
            }
            tracker.setViewFinder(createViewFinder());
        }

        tracker.release();
        tracker.init(config.viewKey, config.excludedViewIds, unitSpecificMode, config.forceUpdate, config.strictMode, config.verboseLogging);
        tracker.setLabel(dbId);

        if (!config.enabled) {
            super.onImpression(info, null, target);
        } else {
            ArrayList<WebView> rootViews = new ArrayList<>();
            collectViews(target, rootViews);

            List<String> lastTrackedEvents = new ArrayList<>();
            if (dataProvider != null) {
                lastTrackedEvents = dataProvider.getTrackedEvents(target);
            }
            List<WebView> views = WebViewFilter.filter(rootViews, lastTrackedEvents);

            if (views.isEmpty() || config.waitForAllViews) {
                final View v = findView(target);
                if (v != null) {
                    final T finalTarget = target;
                    final ViewabilityTracker<T> self = this;
                    v.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            
                            
                            try {
                                List<WebView> collectedViews = new ArrayList<>();
                                self.collectViews(finalTarget, collectedViews);
                                if (!collectedViews.isEmpty()) {
                                    View view_ = self.findView(finalTarget);
                                    if (view_ != null && !self.config.waitForAllViews) {
                                        view_.removeOnLayoutChangeListener(this);
                                    }
                                    self.startTracking(finalTarget, collectedViews);
                                    self.onWebViewFound(new JSONObject(), collectedViews.get(0), finalTarget);
                                }
                            } catch (Throwable e) {
                                String tag = decodeChars(new int[]{}, 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
                                float minVolume = AudioTrack.getMinVolume();
                                ErrorReporter.report(tag, decodeChars(new int[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23).intern(), e, false);
                            }
                        }
                    });
                }

                if (views.isEmpty()) {
                    super.onImpression(info, null, target);
                    return;
                }
            }

            if (config.asyncPost) {
                ThreadHelper.getMainHandler().post(new TrackingTask(this, target, views, info));
            } else {
                startTracking(target, views);
                super.onImpression(info, (WebView) views.get(0), target);
            }
        }
    }

    
    void trackImpressionFor(T target, String dbId) {
        trackImpression(new JSONObject(), target, dbId);
    }

    
    final void startTracking(T target, List<WebView> views) {
        (config.useWeakMap ? trackersByView.get(target) : defaultTracker).attachAll(views);
        if (config.reportHashes) {
            (config.useWeakMap ? trackersByView.get(target) : defaultTracker).setLabel(Integer.toHexString(views.get(0).hashCode()));
        }
    }

    
    void finishTracking(T target) {
        onTrackingFinished(new JSONObject(), (config.useWeakMap ? trackersByView.get(target) : defaultTracker).getWebView(), target);
    }
}
