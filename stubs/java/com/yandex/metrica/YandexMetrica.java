/*
 * Plain stand-in for the Yandex AppMetrica SDK (com.yandex.android:mobmetricalib), an analytics
 * service that is not rebuilt here: the served SDK rejects the app's placeholder API key and would
 * send to Yandex's hosts. It only keeps what the app reports, in memory, for the current run.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import com.yandex.metrica.profile.UserProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    /** Events reported since start, as name and attributes. */
    public static final List<Map.Entry<String, Map<String, Object>>> EVENTS = new ArrayList<>();

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static synchronized void reportEvent(String eventName, Map<String, Object> attributes) {
        EVENTS.add(new java.util.AbstractMap.SimpleEntry<>(eventName, attributes));
    }

    public static void reportUserProfile(UserProfile profile) {
    }

    public static void setUserProfileID(String profileId) {
    }
}
