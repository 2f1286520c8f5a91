/*
 * Plain stand-in for com.yandex.mapkit.map.CameraUpdateSource of Yandex MapKit 3.5 (not served by
 * Maven Central): whether a camera move came from the user's gestures or from the application.
 */
package com.yandex.mapkit.map;

public enum CameraUpdateSource {
    GESTURES, APPLICATION
}
