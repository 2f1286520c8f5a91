/*
 * Plain stand-in for com.yandex.mapkit.map.CameraListener of Yandex MapKit 3.5 (not served by
 * Maven Central). finished is true once the camera has stopped.
 */
package com.yandex.mapkit.map;

public interface CameraListener {
    void onCameraPositionChanged(Map map, CameraPosition cameraPosition,
                                 CameraUpdateSource cameraUpdateSource, boolean finished);
}
