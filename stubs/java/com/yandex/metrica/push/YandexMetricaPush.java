/*
 * Plain stand-in for com.yandex.metrica.push.YandexMetricaPush of Yandex Metrica Push SDK 1.9
 * (a push service, not served by Maven Central), with the members App and UserInteractor call.
 * init() obtains this device's push token, here made on the device instead of by the push service;
 * getToken() gives it (null before init, as the SDK does before it has one).
 */
package com.yandex.metrica.push;

import android.content.Context;
import android.util.Base64;

import java.security.SecureRandom;

public class YandexMetricaPush {

    private static Context context;
    private static String token;

    public static void init(Context context) {
        YandexMetricaPush.context = context.getApplicationContext();
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }
    }

    public static String getToken() {
        return token;
    }
}
