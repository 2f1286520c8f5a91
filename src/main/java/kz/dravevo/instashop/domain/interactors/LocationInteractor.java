/*
 * Turns a device location or a saved address into a YandexAddress, then fills in its zip code and
 * zip name from the stores repository. getCurrentAddress reads the cached location on the main
 * thread and asks for an updated location if none is cached. It takes the first result and looks
 * up its address on an IO thread. When coordinates are already known, the geo and zip requests are
 * combined with Single.zip; for an Address, the zip request runs after the geo result, which
 * supplies its coordinates. A lazily created shared instance is available through getInstance.
 */
package kz.dravevo.instashop.domain.interactors;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kz.dravevo.instashop.data.repositories.GeoRepository;
import kz.dravevo.instashop.data.repositories.LocationRepository;
import kz.dravevo.instashop.data.repositories.StoresRepository;
import kz.dravevo.instashop.domain.exceptions.LocationNotFoundException;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.Location;
import kz.dravevo.instashop.domain.models.YandexAddress;
import kz.dravevo.instashop.domain.repositories.IGeoRepository;
import kz.dravevo.instashop.domain.repositories.ILocationRepository;
import kz.dravevo.instashop.domain.repositories.IStoresRepository;

public class LocationInteractor extends BaseInteractor {
    private static LocationInteractor locationInteractor;

    private ILocationRepository locationRepository;
    private IGeoRepository geoRepository;
    private IStoresRepository storeRepo;

    public LocationInteractor() {
        this.locationRepository = new LocationRepository();
        this.geoRepository = new GeoRepository();
        this.storeRepo = new StoresRepository();
    }

    /**
     * Creates the shared instance on the first call and returns it afterwards; the public
     * constructor still allows separate instances.
     */
    public static LocationInteractor getInstance() {
        if (locationInteractor == null) {
            locationInteractor = new LocationInteractor();
        }
        return locationInteractor;
    }

    public Single<YandexAddress> getCurrentAddress() {
        // No cached location: fall back to requesting an updated one
        return locationRepository.getCurrentLocation()
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // If the cached stream emits a location first, firstOrError takes it and
                    // disposes upstream, so this point is reached only when the stream completes
                    // empty. Turning that empty completion into this exception lets
                    // onErrorResumeNext tell it apart from real errors.
                    throw new LocationNotFoundException();
                })
                .onErrorResumeNext(throwable -> {
                    // Any other error passes through unchanged, and so does a failure of the
                    // updated-location request.
                    if (throwable instanceof LocationNotFoundException) {
                        return locationRepository.getUpdatedCurrentLocation();
                    } else {
                        return Observable.error(throwable);
                    }
                })
                .firstOrError()
                .observeOn(Schedulers.io())
                .flatMap(this::getAddress);
    }

    /**
     * Passes the Single from the overload below to the inherited single helper, together with the
     * observer.
     */
    public void getAddress(Location location, SingleObserver<YandexAddress> subscriber) {
        single(getAddress(location), subscriber);
    }

    public Single<YandexAddress> getAddress(Location location) {
        // Both requests must succeed, so an error from either one fails the whole Single.
        return Single.zip(
                geoRepository.getAddress(location),
                storeRepo.getZip(location.getLat(), location.getLon()),
                (address, zip) -> {
                    // Writes the zip fields into the geo result's own address object, then returns
                    // that same object.
                    address.getAddress().setZipName(zip.getZipName());
                    address.getAddress().setZip(zip.getZip());
                    return address;
                });
    }

    public void getAddress(Address address, SingleObserver<YandexAddress> subscriber) {
        // The zip lookup needs coordinates that only the geocoded result provides, so the two
        // requests run in sequence here instead of being zipped.
        single(
                geoRepository.getAddress(address)
                        .flatMap(yandexAddress ->
                                storeRepo.getZip(yandexAddress.getAddress().getLocation().getLat(), yandexAddress.getAddress().getLocation().getLon())
                                        .map(zip -> {
                                            yandexAddress.getAddress().setZipName(zip.getZipName());
                                            yandexAddress.getAddress().setZip(zip.getZip());
                                            return yandexAddress;
                                        })),
                subscriber);
    }

    public Single<Boolean> checkLocationSettings(Activity activity, int requestCode) {
        // Delegates directly to the location repository, passing the activity and request code
        // through unchanged.
        return locationRepository.checkLocationSettings(activity, requestCode);
    }
}
