/*
 * Plain stand-in for com.yandex.metrica.push.YandexMetricaPush of Yandex Metrica Push SDK 1.9
 * (a push service, not served by Maven Central), with the members App and UserInteractor call.
 * No push token is ever obtained, so getToken() gives null, as the SDK does before it has one.
 */
package com.yandex.metrica.push;

import android.content.Context;

public class YandexMetricaPush {

    private static Context context;
    private static String token;

    public static void init(Context context) {
        YandexMetricaPush.context = context.getApplicationContext();
    }

    public static String getToken() {
        return token;
    }
}
