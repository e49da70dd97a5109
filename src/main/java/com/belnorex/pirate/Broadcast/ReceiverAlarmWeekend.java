/*
 * Turns a received broadcast into a high-priority notification whose title and text come from the
 * intent's "name" and "msg" extras, and whose tap reopens MainActivity. On Android O and later it
 * first registers the channel that the builder posts to. The notification is always posted under
 * id 1, so a later broadcast replaces the one still showing.
 */
package com.belnorex.pirate.Broadcast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.belnorex.pirate.MainActivity;
import com.belnorex.pirate.R;

public class ReceiverAlarmWeekend extends BroadcastReceiver
{
    /**
     * Both fields are overwritten on every onReceive call and only carry the extras into the
     * builder. Each is null when the sender left that extra out.
     */
    private String name;
    private String msg;



    @Override
    public void onReceive(Context context, Intent intent)
    {
        name = intent.getStringExtra("name");
        msg = intent.getStringExtra("msg");

        Intent intent2 = new Intent(context, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity to the front instead
        // of stacking a new copy on top of it.
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE);

        Log.d("ppppp", "onReceive: ");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String NOTIFICATION_CHANNEL_ID = "my_channel_id_01";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            notificationChannel.setDescription("Channel description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // The pattern is in milliseconds: no delay, vibrate 1000, pause 500, then vibrate
            // 1000.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            // Creating a channel whose id already exists does not reset the importance or
            // vibration a user already has, so later edits to these settings do not reach existing
            // installs.
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.ic_launcher_round).setTicker("Hearty365").setContentTitle(name)
                .setContentText(msg)
                .setContentIntent(pIntent)
                .setContentInfo("Info");

        notificationManager.notify(1, notificationBuilder.build());
    }
}
