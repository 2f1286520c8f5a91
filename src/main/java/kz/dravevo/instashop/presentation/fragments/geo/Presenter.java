/*
 * Drives the geo screen by resolving an address in one of two ways: from the device's current
 * position in getCurrentAddress, gated by the view's location-settings and permission observables,
 * or from given coordinates in getLocation. Both paths go through onAddress, which stores the
 * result in the GeoViewModel and pushes the formatted address and the map-info panel to the view.
 * Only the current-position path also moves the map. getZip, navigateToIndex and setCurrentAddress
 * read the stored address, so setGeoViewModel must be called before any of them, and they assume
 * an address was already stored.
 */
package kz.dravevo.instashop.presentation.fragments.geo;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.Single;

import kz.dravevo.instashop.domain.interactors.LocationInteractor;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.Location;
import kz.dravevo.instashop.domain.models.YandexAddress;
import kz.dravevo.instashop.domain.usecases.GetCurrentAddressUseCase;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.utils.StringUtils;

public class Presenter extends BasePresenter<Presenter.View> {

    /**
     * Singleton interactor used both for reverse lookup in getLocation and for the
     * location-settings check.
     */
    private LocationInteractor locationInteractor;
    /**
     * Holds the last resolved address and its exists flag. It is null until setGeoViewModel
     * supplies it, and every method that reads or writes an address goes through it.
     */
    private GeoViewModel geoViewModel;
    private GetCurrentAddressUseCase getCurrentAddressUseCase;

    public Presenter() {
        locationInteractor = LocationInteractor.getInstance();
        getCurrentAddressUseCase = new GetCurrentAddressUseCase();

    }

    public void setGeoViewModel(GeoViewModel geoViewModel) {
        this.geoViewModel = geoViewModel;
    }

    /**
     * Every resolved address reaches here through onAddress, so the exists flag turns true on the
     * first received address; nothing in this class sets it back to false.
     */
    private void setAddress(YandexAddress address) {
        geoViewModel.setCurrentAddress(address);
        geoViewModel.setExists(true);
    }

    private YandexAddress getAddress() {
        return geoViewModel.getCurrentAddress();
    }

    /**
     * Метод получения зип кода найденного адреса
     */
    public void getZip() {
        // The zip counts as found only when StringUtils.isValid accepts it and it differs from
        // StoreInteractor.EMPTY_ZIP, so that placeholder is routed to onZipNotFound just like a
        // missing zip.
        if (StringUtils.isValid(getAddress().getAddress().getZip()) && !getAddress().getAddress().getZip().equals(StoreInteractor.EMPTY_ZIP)) {
            getView().onZipFound(getAddress().getAddress());
        } else {
            getView().onZipNotFound();
        }
    }

    public void findCurrentAddress() {
        getCurrentAddress();
    }

    public void setCurrentAddress() {
        // Gives the view the same two effects as a successful getCurrentAddress, but uses the
        // stored address instead of a new lookup.
        onAddress(geoViewModel.getCurrentAddress());
        setMapPosition(geoViewModel.getCurrentAddress());
    }

    /**
     * Метод получения текущей геолокации
     */
    public void getCurrentAddress() {
        // The view's settings and permission checks are passed as observables, so they are
        // evaluated inside the use case's chain. On success the progress observer's own onSuccess
        // runs first, then the address is stored and shown and the map recentred. Errors get only
        // the base observer's handling, since only onSuccess is overridden.
        getCurrentAddressUseCase.getCurrentAddress(
                getView().checkLocationSettings(),
                getView().checkLocationPermission(),
                new BaseProgressSingleObserver<YandexAddress, Presenter>(Presenter.this) {
                    @Override
                    public void onSuccess(YandexAddress address) {
                        super.onSuccess(address);
                        onAddress(address);
                        setMapPosition(address);
                    }
                });
    }

    private void setMapPosition(YandexAddress address) {
        // Coordinates come from the nested address's location, passed latitude first to match the
        // view's setMapPosition(lat, lon) order.
        getView().setMapPosition(address.getAddress().getLocation().getLat(), address.getAddress().getLocation().getLon());
    }

    /**
     * Метод get адреса через координаты
     *
     * @param lat координата
     * @param lon координата
     */
    public void getLocation(double lat, double lon) {
        // Unlike getCurrentAddress, this path uses an observer without progress handling and never
        // calls setMapPosition, so the map position is left as it is.
        locationInteractor.getAddress(new Location(lat, lon), new BaseSingleObserver<YandexAddress, Presenter>(this) {
            @Override
            public void onSuccess(YandexAddress address) {
                super.onSuccess(address);
                onAddress(address);
            }
        });
    }

    /**
     * Метод обработки полученых данных о локации
     *
     * @param address адрес
     */
    private void onAddress(YandexAddress address) {
        // The address is stored before the view is updated, so getZip or navigateToIndex triggered
        // from the shown info read this address.
        setAddress(address);
        getView().displayLocation(Mapper.mapGeoAddress(address.getAddress()));
        getView().showMapInfo();
    }

    public Single<Boolean> checkLocationSettings(Activity activity, int resolution) {
        // Returns the interactor's Single as is; activity and resolution are handed on unchanged.
        return locationInteractor.checkLocationSettings(activity, resolution);
    }

    public void navigateToIndex() {
        // The literal is the receiver, so a null country code does not throw; the comparison is
        // case-sensitive, so a null code or "ru" both fall to onNavigateToIndex.
        if ("RU".equals(getAddress().getCountryCode())) {
            getView().onNavigateToRussianIndex();
        } else {
            getView().onNavigateToIndex();
        }
    }

    /**
     * Contract the geo fragment implements. The two Observable checks are consumed by
     * getCurrentAddress, and hideMapInfo is not called from this presenter.
     */
    public interface View extends BaseView {
        void showMapInfo();

        void hideMapInfo();

        void displayLocation(String location);

        void setMapPosition(double lat, double lon);

        void onNavigateToIndex();

        void onNavigateToRussianIndex();

        void onZipFound(Address address);

        void onZipNotFound();

        Observable<Boolean> checkLocationPermission();

        Observable<Boolean> checkLocationSettings();
    }
}
