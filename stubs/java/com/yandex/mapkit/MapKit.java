/*
 * Plain stand-in for com.yandex.mapkit.MapKit of Yandex MapKit 3.5 (not served by Maven Central):
 * the object MapKitFactory.getInstance() returns, with the lifecycle calls GeoFragment makes.
 */
package com.yandex.mapkit;

public class MapKit {

    private boolean started;

    MapKit() {
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }
}
