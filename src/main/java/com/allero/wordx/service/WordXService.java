package com.allero.wordx.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.allero.games.wordx.MainActivity;
import com.allero.games.wordx.R;

import download.Prefs;

/* this is the main service to control the reminders for the user to play the game */

public class WordXService extends Service {
    private static String logTag = "WordXService";

    private final LocalBinder binder = new LocalBinder(); //binder for local binding
        private int notificationId = 2639;
        // Service can be called in one of two ways to bind or onStartCommand
        Context context;
        boolean running = false;

    // handles the initialize the runnable needs to run in the thread
    private Runnable initializeRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the thread started in onStartCommand, so the preference read and
            // notification work stay off the main thread. stopSelf follows, so the service ends
            // after one reminder pass whether or not a notification was shown.
            Log.d(logTag,"Starting initializeAndRun()");
            initializeAndRun();
            Log.d(logTag,"Done with initializeAndRun()");
            // when running is done, stop
            stopSelf();
        }
    };
    /**
     * On Android O and later a service started with startForegroundService must call
     * startForeground soon or the system stops it. Any exception here is only logged.
     */
    private void startAsForeground() {
        try {
            // If UniqueRC does not parse as an integer, the exception jumps past startForeground
            // entirely.
            notificationId =Integer.parseInt(getString(R.string.UniqueRC).trim());
            Notification notify;
            // build appropriate notification with information customer will want to know
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notify = createChannelNotification();
            } else notify = new Notification();
            startForeground(1, notify);
        } catch (Exception ex) {
            Log.d(logTag, "onCreate Exception " + ex.toString());
        }
    }
    /**
     * The channel id comes from the app name, e.g. "WordX" gives "WordX_Channel". Creating a
     * channel whose id already exists does not add a second one.
     */
    Notification createChannelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE); //Notification manager
        String channelId = getString(R.string.app_name)+"_Channel";
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.icon1)
                .setStyle(new NotificationCompat.BigTextStyle());

        // Check for Android 8 to allow notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d(logTag, "Android O or later found creating channel.");
            try {
                NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.notificationChannelName), NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
                notificationBuilder.setChannelId(channelId);
            } //end of try
            catch (Exception ex) {
                Log.d(logTag, "failed: " + ex.toString());
            } //end of catch
        } //end of if

        return notificationBuilder.build();
    }

    /**
     * A missing WordXReminder preference reads as false, so reminders are on by default.
     * Exceptions are printed and swallowed so the runnable still reaches stopSelf.
     */
    public void initializeAndRun() {
        // read the preferences, if not disabled then call the notification
        boolean disableReminder = false; // enable becuase this is the service running
        try {
            disableReminder = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("WordXReminder", false);
            Log.d("initializeAndRun", "disableReminder: " + disableReminder);
            if (!disableReminder) {
                Log.d("initializeAndRun", "disableReminder false calling notificationBar");
                showReminderNotification();
            }
            else {
                Log.d("initializeAndRun", "reminder is disabled....");
            }
        }
        catch(Exception ex){
            ex.printStackTrace();
        } //end of try
    } //end of initializeAndRun()

    private void showReminderNotification() {
        NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // build an intent to link to the MainActivity, which will lead them to play WordX
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setAction("timeToWordX");
        final int REQUEST_CODE_WX = 2940; // request code to return to WordX with
        PendingIntent intent = PendingIntent.getActivity(this, REQUEST_CODE_WX, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        Log.d("WordXService-notificationBar", "About to notify ");
        String msg = "";
        // this.context is only assigned in onStartCommand, so this method must run after that. The
        // prefix appears only when a level above zero is stored, e.g. level 3 with "12/20" stored
        // gives "Your Level:3 score:12/20 " before the standard message.
        int currentLevel = Prefs.getInt(this.context, "CurrentLevel", 0);
        if (currentLevel > 0) {
            String score = Prefs.getString(this.context, "Level" + currentLevel, "0/0");
            msg = "Your Level:" + currentLevel + " score:" + score + " ";
        }
        // build the notification link
        msg += getString(R.string.notification_msg);
        NotificationCompat.Builder n  = new NotificationCompat.Builder(this, getString(R.string.app_name)+"_Channel")
                .setSmallIcon(R.drawable.icon1)
                .setContentTitle(getText(R.string.notification_title))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setAutoCancel(true)
                .setContentText(msg);
        n.setContentIntent(intent);
        // The fixed id, shared with WordXWorker, makes each new reminder replace the previous one
        // instead of stacking.
        mgr.notify(123422360, n.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A client is binding to the service with bindService()
        return binder;
    }
    @Override
    public void onCreate() {
        Log.d("WordX Service-onCreate","onCreate Service.... WordXService");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean onUnbind(Intent intent) {
        // All clients have unbound with unbindService()
        return super.onUnbind(intent);
    }
    @Override
    public void onRebind(Intent intent) {
        // A client is binding to the service with bindService(),
        // after onUnbind() has already been called
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(logTag, "OnStartCommand flags: " + flags + " startId: " + startId);
        // This must be set before the thread starts, because showReminderNotification reads it.
        this.context = this;
        startAsForeground();
        // Each start command spawns its own thread, and each one runs a single reminder pass.
        Thread mythread=new Thread(initializeRunnable);
        mythread.start();

        Log.d(logTag, "OnStartCommand flags: " + flags + " startId: " + startId +" leaving");
        return super.onStartCommand(intent, flags, startId);
    }
    // local binder class to return the running service
    public class LocalBinder extends Binder {
        /**
         * Lets a client bound in the same process call this service instance directly.
         */
        public WordXService getService() {
            // needed to return the running service for the caller to do anything.
            return WordXService.this;

        }
    }
}
