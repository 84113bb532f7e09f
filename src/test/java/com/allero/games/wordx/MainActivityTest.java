/*
 * Runs MainActivity under Robolectric, with and without the stub server, to check several start-up
 * paths. These cover the first download and the level list, the choice of a level, the update
 * offer when the served version is newer, a setup version that is not an integer, a server that is
 * down, and purchases with no billing store. Most waits poll through StubServer.waitFor until a
 * view, adapter, dialog or toast appears.
 */
package com.allero.games.wordx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import wordx.wordlist.LevelInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * True when a showing AlertDialog is titled "Update available".
     */
    private static boolean updateOffered() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && d.isShowing()
                && "Update available".equals(shadowOf((AlertDialog) d).getTitle().toString()));
    }

    @Test
    public void firstStartDownloadsListsShowsLevelsAndOpensTheChosenOne() throws Exception {
        try (StubServer server = new StubServer(new File("stubs/server"))) {
            MainActivity activity = StubServer.startMainActivity();
            ListView list = activity.findViewById(R.id.listMVLevels);
            // The served lists give six levels. Below, only the sixth is locked and the first is
            // open.
            StubServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
            StubServer.waitFor(() -> new File(activity.getFilesDir(), "wordlists/english_6.txt").exists());
            assertTrue(((LevelInfo) list.getAdapter().getItem(5)).locked);
            assertEquals(false, ((LevelInfo) list.getAdapter().getItem(0)).locked);
            // Gives the version check time to finish, so that a missing dialog is not merely a
            // late one.
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
            assertFalse("same version, no update offered", updateOffered());

            // Row 1 opens GameActivity with a LevelInfo numbered 2 under the extra "levelData".
            list.performItemClick(null, 1, 1);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(2, ((LevelInfo) started.getSerializableExtra("levelData")).number);
        }
    }

    @Test
    public void newerServedVersionOffersUpdate() throws Exception {
        // The copied server folder has wconfig.txt set to version 2, which must bring up the
        // update dialog.
        try (StubServer server = new StubServer(StubServer.servingVersion(tmp.getRoot(), 2))) {
            StubServer.startMainActivity();
            StubServer.waitFor(MainActivityTest::updateOffered);
        }
    }

    @Test
    public void setupVersionThatIsNotANumberStillLetsThePlayerOn() throws Exception {
        File served = StubServer.servingVersion(tmp.getRoot(), 1);
        // Overwrites the copied setup file with version 1.5, which is not an integer. Start-up
        // must still reach a visible butGotoGame.
        Files.writeString(new File(served, "wordx/wordx_setup.txt").toPath(), "version=1.5\n");
        try (StubServer server = new StubServer(served)) {
            MainActivity activity = StubServer.startMainActivity();
            StubServer.waitFor(() -> activity.findViewById(R.id.butGotoGame).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void serverDownLeavesNoLevelsAndNoCrash() throws Exception {
        // No server is started here, so the downloads fail. The start button still appears and the
        // list gets no adapter.
        MainActivity activity = StubServer.startMainActivity();
        ListView list = activity.findViewById(R.id.listMVLevels);
        StubServer.waitFor(() -> activity.findViewById(R.id.butGotoGame).getVisibility() == android.view.View.VISIBLE);
        assertNull(list.getAdapter());
    }

    @Test
    public void withNoStoreRemoveAdsAndLockedLevelShowTheStoreMessageAndKeepAdsAndLocks() throws Exception {
        try (StubServer server = new StubServer(new File("stubs/server"))) {
            MainActivity activity = StubServer.startMainActivity();
            ListView list = activity.findViewById(R.id.listMVLevels);
            StubServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
            String noStore = activity.getString(R.string.unableToActivateGoogleStore);
            // With no billing store, start-up shows the unableToActivateGoogleStore toast.
            StubServer.waitFor(() -> noStore.equals(ShadowToast.getTextOfLatestToast()));

            activity.findViewById(R.id.butRemoveAds).performClick();
            // Row 5 is the locked level 6, whose click offers a "Purchase" choice.
            list.performItemClick(null, 5, 5);
            AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Purchase", choice.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            assertFalse(prefs.getBoolean("islicensed", false));
            // The default true means the test passes both when level6locked is absent and when it
            // is still true.
            assertTrue(prefs.getBoolean("level6locked", true));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.butRemoveAds).getVisibility());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
