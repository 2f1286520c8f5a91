/*
 * Declares a settings check that takes an Activity and an int code and emits one Boolean, plus two
 * methods that stream Locations.
 */
package kz.dravevo.instashop.domain.repositories;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.Single;

import kz.dravevo.instashop.domain.models.Location;

public interface ILocationRepository {
    Single<Boolean> checkLocationSettings(Activity activity, int code);

    Observable<Location> getCurrentLocation();

    Observable<Location> getUpdatedCurrentLocation();
}
