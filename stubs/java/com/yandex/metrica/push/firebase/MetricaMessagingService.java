/*
 * Plain stand-in for com.yandex.metrica.push.firebase.MetricaMessagingService of Yandex Metrica
 * Push SDK 1.9 (a push service, not served by Maven Central), with the member
 * FirebaseMessagingMasterService calls. Incoming messages are accepted and not shown.
 */
package com.yandex.metrica.push.firebase;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class MetricaMessagingService {

    public void processPush(Context context, RemoteMessage message) {
    }
}
