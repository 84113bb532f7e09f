/*
 * Posts a daily-play reminder from a WorkManager worker. doWork calls checkReminder, which reads
 * the default shared preference "WordXReminder" and, unless it is true, has
 * showReminderNotification post a notification that opens MainActivity with action "timeToWordX".
 * The message is built from the stored current level and that level's score, followed by the
 * notification_msg string. The constructor must run first, since it stores the context every step
 * reads and sets the static channelId the notification is posted on. Failures are logged rather
 * than thrown, and the work always reports success.
 */
package com.allero.wordx.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.allero.games.wordx.MainActivity;
import com.allero.games.wordx.R;

import download.Prefs;

//this class creates a worker thread for andrioid 12+ to do the work
public class WordXWorker extends Worker {
    /**
     * Context from the constructor, used for preferences, resources and the notification service.
     */
    private Context context;
    private int reminderId = 2939;
    private int scheduleId = 1234359;
    /**
     * This is static and reassigned by every constructor call, e.g. app name "WordX" gives
     * "WordX_Channel", the channel WordXService creates.
     */
    public static String channelId = "com.allero.wordx.service";
    public WordXWorker(
            Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
        channelId = context.getString(R.string.app_name) + "_Channel";
    }

    private void showReminderNotification() {
        Intent notificationIntent = new Intent(this.context, MainActivity.class);
        notificationIntent.setAction("timeToWordX");
        // Same request code and action as WordXService's reminder, so both yield the same
        // PendingIntent to MainActivity.
        final int REQUEST_CODE_WX = 2940; // request code to return to the wordx intent
        PendingIntent intent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            intent = PendingIntent.getActivity(this.context, REQUEST_CODE_WX, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        }
        else  intent = PendingIntent.getActivity(this.context, REQUEST_CODE_WX, notificationIntent, 0);
        Log.d("WordXWorker", "About to notify ");
        String msg = "";
        // E.g. CurrentLevel 3 with "Level3" stored as "5/10" gives "Your Level:3 score:5/10 "
        // before notification_msg; a level of 0 or less leaves only notification_msg, and a
        // missing score reads "0/0".
        int currentLevel = Prefs.getInt(this.context, "CurrentLevel", 0);
        if (currentLevel > 0) {
            String score = Prefs.getString(this.context, "Level" + currentLevel, "0/0");
            msg = "Your Level:" + currentLevel + " score:" + score + " ";
        }
        // build the notification link
        Notification notification;
        // We are on O (aka 8.0) too, so we should be able to customize notification
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE); //Notification manager
        msg += this.context.getString(R.string.notification_msg);
        Notification.Builder builder = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Runs on every reminder; creating a channel whose id already exists keeps the user's
            // settings for it.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, this.context.getString(R.string.notificationChannelName), NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(getApplicationContext(), channelId)
                    .setContentTitle(this.context.getText(R.string.notification_title))
                    .setContentText(msg)
                    .setSmallIcon(R.drawable.icon1)
                    .setAutoCancel(true)
                    .setContentIntent(intent);
        }
        else {
            builder = new Notification.Builder(this.context)
                    .setSmallIcon(R.drawable.icon1)
                    .setContentTitle(this.context.getText(R.string.notification_title))
                    .setAutoCancel(true)
                    .setContentText(msg);
               }
        // Attaches the tap target for both branches, since the pre-O builder above sets none.
        builder.setContentIntent(intent);
        notification = builder.build();
        // Fixed id, shared with WordXService, so a new reminder replaces an unread one instead of
        // stacking.
        notificationManager.notify(123422360, notification);
    }

    public void checkReminder() {
        // read the preferences, if not disabled then call the notification
        boolean disableReminder = false; // enable becuase this is the service running
        try {
            // A missing key reads as false, so reminders are on until the preference is set to
            // true.
            disableReminder = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("WordXReminder", false);
            Log.d("WordXWorker", "disableReminder: " + disableReminder);
            if (!disableReminder) {
                Log.d("initializeAndRun", "disableReminder false calling notificationBar");
                showReminderNotification();
            } else {
                Log.d("initializeAndRun", "reminder is disabled....");
            }
        } catch (Exception ex) {
            Log.d("WordXWorker", "initializeAndRun() exception: " + ex.toString());
        }
    } //end of initializeAndRun()

    @Override
    public ListenableWorker.Result doWork() {
        // Do the work
        try {
            checkReminder();
        }
        catch (Exception ex) {
            Log.d("WordXWorker", ex.toString());
        }
        // Returns success even after a caught exception, so WorkManager never retries a failed
        // reminder.
        return ListenableWorker.Result.success();
    }
}
