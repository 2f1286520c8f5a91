/*
 * Plain stand-in for com.yandex.mapkit.MapKitFactory of Yandex MapKit 3.5 (a native map renderer,
 * not served by Maven Central), with the members GeoFragment calls. Keeps the API key and the
 * single MapKit instance; nothing is rendered.
 */
package com.yandex.mapkit;

import android.content.Context;

public class MapKitFactory {

    private static String apiKey;
    private static MapKit instance;

    public static void setApiKey(String apiKey) {
        MapKitFactory.apiKey = apiKey;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            instance = new MapKit();
        }
    }

    public static MapKit getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MapKitFactory.initialize must be called first");
        }
        return instance;
    }
}
