/*
 * Plain stand-in for com.yandex.mapkit.geometry.Point of Yandex MapKit 3.5 (not served by Maven
 * Central): a latitude/longitude pair.
 */
package com.yandex.mapkit.geometry;

public class Point {

    private final double latitude;
    private final double longitude;

    public Point(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
