/*
 * Plain stand-in for com.yandex.mapkit.map.CameraPosition of Yandex MapKit 3.5 (not served by
 * Maven Central): where the camera looks (target), with zoom, azimuth and tilt.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public class CameraPosition {

    private final Point target;
    private final float zoom;
    private final float azimuth;
    private final float tilt;

    public CameraPosition(Point target, float zoom, float azimuth, float tilt) {
        this.target = target;
        this.zoom = zoom;
        this.azimuth = azimuth;
        this.tilt = tilt;
    }

    public Point getTarget() {
        return target;
    }
}
