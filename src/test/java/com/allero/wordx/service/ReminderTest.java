/*
 * Checks under Robolectric that the app's reminder notification is posted by two routes. One is a
 * boot broadcast that schedules a repeating alarm, whose pending intent the test then fires. The
 * other is a direct start of WordXService. Both tests end in awaitReminder, which looks up the
 * notification under one fixed id and checks its channel, texts and tap target.
 */
package com.allero.wordx.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.allero.games.wordx.MainActivity;
import com.allero.games.wordx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * Both fields are built per test instance from Robolectric's application, so each test sees a
     * fresh notification manager shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Tries at most 200 rounds, and each round advances the main looper by 50 ms and also sleeps
     * 50 ms of real time so work on other threads can finish, which gives up after about 10
     * seconds. It fails if nothing was posted under the id, if the channel was never created, or
     * if the title, text or tap intent differ from the app's resources and MainActivity.
     */
    private Notification awaitReminder() throws InterruptedException {
        for (int i = 0; i < 200 && shadowOf(manager).getNotification(123422360) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        Notification reminder = shadowOf(manager).getNotification(123422360);
        assertNotNull("no reminder posted", reminder);
        assertNotNull("posted on a channel that exists", manager.getNotificationChannel(reminder.getChannelId()));
        assertEquals(app.getString(R.string.notification_title), shadowOf(reminder).getContentTitle().toString());
        assertEquals(app.getString(R.string.notification_msg), shadowOf(reminder).getContentText().toString());
        Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        return reminder;
    }

    @Test
    public void scheduledAlarmRunsTheWorkerThatPostsTheReminder() throws Exception {
        // Robolectric leaves manifest providers to the test: this is the one that starts WorkManager.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.allero.games.wordx.androidx-startup");
        // setPackage makes the broadcast reach only this app's own receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        // Runs the queued broadcast delivery, so the receiver has set its alarm before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // 86400000 ms is 24 hours, so the alarm must repeat once a day.
        assertEquals(86400000, alarm.getIntervalMs());
        // Fires the alarm's pending intent by hand instead of waiting for scheduler time to reach
        // it.
        alarm.operation.send();
        awaitReminder();
    }

    @Test
    public void serviceStartedByCommandPostsTheSameReminder() throws Exception {
        // Passes flags 0 and start id 1; only onCreate and onStartCommand run, with no alarm
        // involved.
        Robolectric.buildService(WordXService.class).create().startCommand(0, 1);
        awaitReminder();
    }
}
