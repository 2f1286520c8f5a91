/*
 * Plain stand-in for com.yandex.metrica.push.firebase.MetricaMessagingService of Yandex Metrica
 * Push SDK 1.9 (a push service, not served by Maven Central), with the member
 * FirebaseMessagingMasterService calls. processPush shows the message as a notification (data
 * "title" and "text"); tapping it opens the app's launcher activity with the message's "payload"
 * in the extra ".extra.payload", as the SDK hands a push's payload to the app.
 */
package com.yandex.metrica.push.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MetricaMessagingService {

    private static final String CHANNEL = "yandex_metrica_push";
    private static final String EXTRA_PAYLOAD = ".extra.payload";

    public void processPush(Context context, RemoteMessage message) {
        Map<String, String> data = message.getData();
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open.putExtra(EXTRA_PAYLOAD, data.get("payload"));
        int id = (int) System.currentTimeMillis();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("text"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
