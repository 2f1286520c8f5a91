/*
 * Picks an address to show by checking the stored geolocation setting, then the device geolocation
 * check, then the location permission, and falls back to the default city's geocoded address at
 * any refusal. Only the first value of each Observable<Boolean> argument is read, and an empty one
 * surfaces as an error through firstOrError. When the device reports geolocation off, the stored
 * setting is turned off before the default address is built.
 */
package kz.dravevo.instashop.domain.usecases;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.schedulers.Schedulers;

import kz.dravevo.instashop.domain.interactors.BaseInteractor;
import kz.dravevo.instashop.domain.interactors.LocationInteractor;
import kz.dravevo.instashop.domain.interactors.SettingsInteractor;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.YandexAddress;

public class GetCurrentAddressUseCase extends BaseInteractor {
    private LocationInteractor locationInteractor = LocationInteractor.getInstance();
    private SettingsInteractor settingsInteractor = SettingsInteractor.getInstance();
    private StoreInteractor storeInteractor = StoreInteractor.getInstance();

    public void getCurrentAddress(Observable<Boolean> checkGeolocationEnabled, Observable<Boolean> checkLocationPermission, SingleObserver<YandexAddress> observer) {
        single(settingsInteractor.isGeolocationEnabled().firstOrError()
                .flatMap(enabled -> {
                    if (enabled) {
                        return getAddress(checkGeolocationEnabled, checkLocationPermission);
                    } else {
                        return getDefaultAddress();
                    }
                }), observer);
    }

    private Single<YandexAddress> getAddress(Observable<Boolean> checkGeolocationEnabled, Observable<Boolean> checkLocationPermission) {
        // Moves the rest of the chain onto the io scheduler before the interactor calls, so they
        // run off the caller's thread.
        return checkGeolocationEnabled.firstOrError()
                .observeOn(Schedulers.io())
                .flatMap(enabled -> {
                    if (enabled) {
                        return checkLocationPermission.firstOrError()
                                .observeOn(Schedulers.io())
                                .flatMap(permission -> {
                                    if (permission) {
                                        return locationInteractor.getCurrentAddress();
                                    } else {
                                        // A missing permission falls back without changing the
                                        // stored setting, unlike the geolocation-off branch.
                                        return getDefaultAddress();
                                    }
                                });
                    } else {
                        // andThen starts the default lookup only after the write completes; if the
                        // write fails, the default address is never built and the Single errors.
                        return settingsInteractor.setGeolocationEnabled(false).andThen(getDefaultAddress());
                    }
                });
    }

    private Single<YandexAddress> getDefaultAddress() {
        return storeInteractor.getDefaultCity().flatMap(city ->
                locationInteractor.getAddress(city.getDefaultGeocode()).map(address -> {
                    // Overwrites the geocoded result's location with the city's default geocode,
                    // so the returned address carries exactly those coordinates.
                    address.getAddress().setLocation(city.getDefaultGeocode());
                    return address;
                }));
    }
}
