/*
 * Checks MainActivity's banner ads under Robolectric. It looks for the messages that the ad
 * helpers log under the tags AdmobUtil, AdColonyUtil and AmazonAPSAdUtil. It also looks for a
 * MaxAdView among the children of ads_layout. Each wait uses StubServer.waitFor, which fails after
 * about 20 s.
 */
package com.allero.games.wordx;

import static org.junit.Assert.assertFalse;

import android.preference.PreferenceManager;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * True when any line logged under the tag contains the text.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void bannerRequestComesBackNotFilled() throws Exception {
        StubServer.startMainActivity();
        // Admob serves the banner once its SDK has started in this process, AdColony before that.
        StubServer.waitFor(() -> logged("AdmobUtil", "onAdFailedToLoad error: No fill")
                || logged("AdColonyUtil", "onRequestNotFilled"));
    }

    @Test
    public void bannerNotFilledByAdmobNorBidOnByAmazonShowsTheMaxBanner() throws Exception {
        StubServer.startMainActivity();
        ShadowLooper.idleMainLooper();
        MainActivity activity = StubServer.startMainActivity();
        LinearLayout ads = activity.findViewById(R.id.ads_layout);
        StubServer.waitFor(() -> IntStream.range(0, ads.getChildCount()).anyMatch(i -> ads.getChildAt(i) instanceof MaxAdView));
    }

    @Test
    public void licensedStartAsksForNoAd() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("islicensed", true).commit();
        MainActivity activity = StubServer.startMainActivity();
        // The visible butGotoGame serves as the sign that start-up has finished before the logs
        // are searched.
        StubServer.waitFor(() -> activity.findViewById(R.id.butGotoGame).getVisibility() == android.view.View.VISIBLE);
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.tag.equals("AdmobUtil") || l.tag.equals("AdColonyUtil")
                || l.tag.equals("AmazonAPSAdUtil")));
    }
}
