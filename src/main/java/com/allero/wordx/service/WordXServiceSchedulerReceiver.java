package com.allero.wordx.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import wordx.wordlist.WordXUtils;

import java.util.Calendar;

public class WordXServiceSchedulerReceiver extends BroadcastReceiver {
    Context context;
    private String logTag = "WrdXServiceScheduleRecv";

    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmManager am;
        am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // set me to the reminder to start the service every 24 hours
        Intent startIntent = new Intent(context, WordXStartServiceReceiver.class);
        this.context = context;
        final int REQUEST_CODE_WX = 2940; // request code to return to the wordx intent
        // The fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent each time,
        // so a repeat broadcast reschedules the one alarm instead of adding another.
        PendingIntent pI = PendingIntent.getBroadcast(context, REQUEST_CODE_WX, startIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Log.d(logTag, "WordX Service will be scheduled.");
        Calendar calendar = Calendar.getInstance();
        // The first run is two minutes away when showToasts is set, otherwise 24 hours away.
        if (WordXUtils.showToasts)calendar.add(Calendar.MINUTE,+2);
        else
            calendar.add(Calendar.HOUR,+24); //real time

        // Inexact repeating lets the system batch the wake-up, so the actual time can drift.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pI); //every 24 hours for next invocation

    }

    @Override
    public IBinder peekService(Context myContext, Intent service) {
        return super.peekService(myContext, service);
    }
}
