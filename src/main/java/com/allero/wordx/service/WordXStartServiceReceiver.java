package com.allero.wordx.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

// this receiver starts the reminder service, or a worker on android 12 and later.
public class  WordXStartServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intentService =  new Intent(context, WordXService.class);
        String logTag="WdXStartServiceReceiver";
        Log.d(logTag, "About to start the WordXService...");
        try {
            int currentapiVersion = Build.VERSION.SDK_INT;
            // From Android 12 on, the reminder runs through WordXWorker, tagged
            // "WordXWorker_TAG", rather than through WordXService.
            if (currentapiVersion >= Build.VERSION_CODES.S) {
                Log.d(logTag, "Android 12 or higher Starting Worker...");
                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(WordXWorker.class).addTag("WordXWorker_TAG").build();
                WorkManager.getInstance(context).enqueue(workRequest);
            }
            else if (currentapiVersion >= Build.VERSION_CODES.O) {
                // Android O
                Log.d(logTag, "Android O, so starting service in Forground.");
                // A service started this way must call startForeground promptly, which
                // WordXService does in onStartCommand.
                context.startForegroundService(intentService);
            } else {
                // Pre Android O, don't need to use startForegroundService.
                Log.d(logTag, "Avoiding Android 8 to start service");
                context.startService(intentService);
            }
        }
        catch (Exception ex) {
            // Failures are only logged, so a failed start silently skips that reminder.
            Log.d("WdXStartServiceReceiver", "onReceive ex: " + ex.toString());
        }
    }
}
