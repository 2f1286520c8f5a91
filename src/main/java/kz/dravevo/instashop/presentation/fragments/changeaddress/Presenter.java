/*
 * Keeps a working YandexAddress between the change-address view and the shared GeoViewModel.
 * getAddress replaces it with the view model's current address, and each successful findAddress
 * replaces it with the interactor's lookup result; both show it through Mapper. changeAddress
 * writes it back with byGeo set to false and exists set to true, then navigates up.
 * setGeoViewModel must come first, because getAddress and changeAddress both read the field it
 * sets.
 */
package kz.dravevo.instashop.presentation.fragments.changeaddress;

import kz.dravevo.instashop.domain.interactors.LocationInteractor;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.YandexAddress;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.fragments.geo.GeoViewModel;
import kz.dravevo.instashop.presentation.model.AddressUI;
import kz.dravevo.instashop.presentation.model.Mapper;

public class Presenter extends BasePresenter<Presenter.View> {

	private LocationInteractor locationInteractor =
			LocationInteractor.getInstance();

	private GeoViewModel geoViewModel;

	/**
	 * If changeAddress runs before getAddress or any successful search, this fresh instance is
	 * what gets stored.
	 */
	private YandexAddress yandexAddress = new YandexAddress();

	public void setGeoViewModel(GeoViewModel geoViewModel) {
		this.geoViewModel = geoViewModel;
	}

	public void getAddress() {
		yandexAddress = geoViewModel.getCurrentAddress();
		getView().displayAddress(Mapper.mapAddress(yandexAddress.getAddress()));
	}

	public void findAddress(CharSequence city, CharSequence street,
							CharSequence house, CharSequence block) {
		// Only the four searchable parts go into the query; zip and coordinates are left unset.
		Address address = new Address();
		address.setCity(city.toString());
		address.setStreet(street.toString());
		address.setHouse(house.toString());
		address.setBlock(block.toString());
		locationInteractor.getAddress(address,
				new BaseProgressSingleObserver<YandexAddress, Presenter>(this) {
					@Override
					public void onSuccess(YandexAddress yandexAddress) {
						super.onSuccess(yandexAddress);
						// The held address changes only on success, so after a failed search
						// changeAddress still commits the last good address.
						Presenter.this.yandexAddress = yandexAddress;
						Presenter.this.getView().displayAddress(Mapper.mapAddress(yandexAddress.getAddress()));
					}
				});
	}

	public void changeAddress() {
		// The view model is fully updated before onNavigateUp, so the screen shown next reads the
		// new address and flags.
		geoViewModel.setByGeo(false);
		geoViewModel.setCurrentAddress(yandexAddress);
		geoViewModel.setExists(true);
		getView().onNavigateUp();
	}

	public interface View extends BaseView {
		void displayAddress(AddressUI address);
		void onNavigateUp();
	}
}
