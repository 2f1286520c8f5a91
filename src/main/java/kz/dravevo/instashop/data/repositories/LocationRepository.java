/*
 * Supplies device positions as domain Location values through a reactive location provider, and
 * checks whether system location settings can meet a high-accuracy request. One LocationRequest
 * built in the constructor drives both the continuous update stream and the settings check, so
 * changing it affects both. Every position is reduced to latitude and longitude by mapLocation.
 */
package kz.dravevo.instashop.data.repositories;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kz.dravevo.instashop.App;
import kz.dravevo.instashop.domain.models.Location;
import kz.dravevo.instashop.domain.repositories.ILocationRepository;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public class LocationRepository implements ILocationRepository {
    private ReactiveLocationProvider reactiveLocationProvider;
    private LocationRequest locationRequest;

    public LocationRepository() {
        reactiveLocationProvider = new ReactiveLocationProvider(App.getContext());
        locationRequest = new LocationRequest();
        // Updates are requested every 10000 ms and accepted as often as every 5000 ms, at high
        // accuracy.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Lint's permission warning is suppressed, so the caller must hold location permission before
     * subscribing.
     */
    @SuppressLint("MissingPermission")
    @Override
    public Observable<Location> getCurrentLocation() {
        return reactiveLocationProvider
                .getLastKnownLocation()
                .map(mapLocation());
    }

    /**
     * Unlike getCurrentLocation, this keeps emitting new fixes under locationRequest until
     * unsubscribed.
     */
    @SuppressLint("MissingPermission")
    @Override
    public Observable<Location> getUpdatedCurrentLocation() {
        return reactiveLocationProvider
                .getUpdatedLocation(locationRequest)
                .map(mapLocation());
    }

    @Override
    public Single<Boolean> checkLocationSettings(Activity activity, int requestCode) {
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();
        return reactiveLocationProvider
                .checkLocationSettings(locationSettingsRequest)
                .firstOrError()
                .map(locationSettingsResult -> {
                    Status status = locationSettingsResult.getStatus();
                    // Only RESOLUTION_REQUIRED yields false, after launching the system dialog
                    // whose outcome returns to the activity under requestCode; every other status
                    // code yields true.
                    if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            status.startResolutionForResult(activity, requestCode);
                        } catch (IntentSender.SendIntentException e) {
                            // A failed launch is only logged, and the result is still false.
                            e.printStackTrace();
                        }
                        return false;
                    } else {
                        return true;
                    }
                });
    }

    /**
     * Only latitude and longitude are kept; all other platform fields are dropped.
     */
    private Function<android.location.Location, Location> mapLocation() {
        return location -> new Location(location.getLatitude(), location.getLongitude());
    }
}
