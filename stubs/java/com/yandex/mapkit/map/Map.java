/*
 * Plain stand-in for com.yandex.mapkit.map.Map of Yandex MapKit 3.5 (not served by Maven Central),
 * with the members GeoFragment calls. Holds the camera position; move() sets it and then, on the
 * main thread, tells the camera listeners registered (and not removed) by then that the camera
 * stopped there (source APPLICATION, finished=true). Nothing is drawn.
 */
package com.yandex.mapkit.map;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class Map {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0, 0, 0);
    private boolean rotateGesturesEnabled = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void addCameraListener(CameraListener listener) {
        cameraListeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) {
        cameraListeners.remove(listener);
    }

    public void move(CameraPosition position) {
        cameraPosition = position;
        mainHandler.post(() -> {
            for (CameraListener l : new ArrayList<>(cameraListeners)) {
                l.onCameraPositionChanged(this, position, CameraUpdateSource.APPLICATION, true);
            }
        });
    }
}
