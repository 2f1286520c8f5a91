/*
 * Stand-in for pl.charmas.android.reactivelocation2.ReactiveLocationProvider (ReactiveLocation
 * 2.1, served, but it reaches the device only through Google Play services, which cannot run
 * here), with the members LocationRepository calls. It reads the device's own LocationManager
 * instead of the fused provider: the last known fix of the enabled providers, live updates of the
 * GPS provider, and whether device location is on for the settings check (RESOLUTION_REQUIRED,
 * resolved through the system location settings screen, when it is off). Callers hold the
 * location permission first, as with the real provider.
 */
package pl.charmas.android.reactivelocation2;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import io.reactivex.Observable;

public class ReactiveLocationProvider {

    private final Context context;

    public ReactiveLocationProvider(Context ctx) {
        this.context = ctx.getApplicationContext();
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Emits the newest last known fix of the enabled providers, or completes empty without one. */
    @SuppressLint("MissingPermission")
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(() -> {
            LocationManager lm = locationManager();
            Location best = null;
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            return best == null ? Observable.<Location>empty() : Observable.just(best);
        });
    }

    /** Emits every new GPS fix, at the request's interval, until disposed. */
    @SuppressLint("MissingPermission")
    public Observable<Location> getUpdatedLocation(LocationRequest locationRequest) {
        return Observable.create(emitter -> {
            LocationManager lm = locationManager();
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, locationRequest.getInterval(), 0,
                    listener, Looper.getMainLooper());
            emitter.setCancellable(() -> lm.removeUpdates(listener));
        });
    }

    /** SUCCESS when device location is on; otherwise RESOLUTION_REQUIRED with the settings screen. */
    public Observable<LocationSettingsResult> checkLocationSettings(LocationSettingsRequest locationSettingsRequest) {
        return Observable.fromCallable(() -> {
            if (locationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return new LocationSettingsResult(new Status(CommonStatusCodes.SUCCESS));
            }
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                    null, settings));
        });
    }
}
