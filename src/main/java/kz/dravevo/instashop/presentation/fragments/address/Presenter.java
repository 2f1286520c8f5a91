/*
 * Drives the address editing screen around one Address object held by the presenter. getAddress
 * either loads a stored address or starts a fresh one, then subscribes to the view's combined form
 * changes. The combining function for that stream writes every emission into the same object.
 * saveAddress, deleteAddress and findAddress all act on that object and report back through the
 * View callbacks, so getAddress must run first for them to see the loaded or edited values.
 */
package kz.dravevo.instashop.presentation.fragments.address;

import io.reactivex.Observable;
import io.reactivex.functions.Function7;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.LocationInteractor;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.YandexAddress;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseObservableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressCompletableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.model.AddressUI;
import kz.dravevo.instashop.presentation.model.Mapper;

public class Presenter extends BasePresenter<Presenter.View> {
    private UserInteractor userInteractor = UserInteractor.getInstance();
    private LocationInteractor locationInteractor = LocationInteractor.getInstance();
    /**
     * The single address being edited. getAddressFunction mutates it in place, so save and delete
     * see the latest form values.
     */
    private Address address = new Address();

    private void setAddress(Address address) {
        this.address = address;
    }

    public void getAddress(long id) {
        // NEW_ADDRESS_ID means a new address. In that case the form is filled from the navigation
        // args instead of being loaded.
        if (id != UserInteractor.NEW_ADDRESS_ID) {
            userInteractor.getAddress(id, new BaseObservableObserver<Address, Presenter>(this) {
                @Override
                public void onNext(Address address) {
                    super.onNext(address);
                    // Stored before the change stream is subscribed, so the combining function
                    // writes into the loaded address and not into the previous object.
                    setAddress(address);
                    displayAddressType(address.getAddressType());
                    getView().displayAddress(Mapper.mapAddress(address));
                    // The mutation happens inside the combining function, so no observer is
                    // attached to read the emitted values.
                    getView().initAddressChanges(getAddressFunction()).subscribe();
                }
            });
        }else{
            // A fresh Address replaces any earlier one before the form is filled from the
            // navigation args.
            setAddress(new Address());
            getView().displayAddressFromArgs();
            getView().initAddressChanges(getAddressFunction()).subscribe();
        }
    }

    /**
     * Builds the combiner for seven form inputs, in the order checked radio id, city, street,
     * house, apartment, zip and coordinates text. Each call overwrites all seven address fields
     * and returns the same Address instance, not a copy. The values arrive untyped: checkedId is
     * unboxed to int and the rest are read as CharSequence.
     */
    private Function7 getAddressFunction(){
        return (checkedId, city, street, house, apartment, zip, geocode) -> {
            // Only R.id.rb_home selects the home type; any other checked id selects the office
            // type.
            address.setAddressType(((int) checkedId) == R.id.rb_home ? UserInteractor.ADDRESS_TYPE_HOME : UserInteractor.ADDRESS_TYPE_OFFICE);
            address.setCity(((CharSequence) city).toString());
            address.setStreet(((CharSequence) street).toString());
            address.setHouse(((CharSequence) house).toString());
            address.setApartment(((CharSequence) apartment).toString());
            address.setZip(((CharSequence) zip).toString());
            address.setGeocode(((CharSequence) geocode).toString());
            return address;
        };
    }

    /**
     * type must be non-null because equals is called on it. Any value other than ADDRESS_TYPE_HOME
     * shows the work type.
     */
    public void displayAddressType(String type) {
        if (type.equals(UserInteractor.ADDRESS_TYPE_HOME)) {
            getView().displayAddressTypeHome();
        }else{
            getView().displayAddressTypeWork();
        }
    }

    public void saveAddress() {
        // One observer serves both add and update, so onAddressSaved follows either completion.
        BaseProgressCompletableObserver<Presenter> observer = new BaseProgressCompletableObserver<Presenter>(this) {
            @Override
            public void onComplete() {
                // Runs the base completion handling before the view is notified.
                super.onComplete();
                getView().onAddressSaved();
            }
        };

        // Same rule as loading: NEW_ADDRESS_ID adds the address, any other id updates it.
        if (address.getId() == UserInteractor.NEW_ADDRESS_ID) {
            userInteractor.addAddress(address, observer);
        } else {
            userInteractor.updateAddress(address, observer);
        }
    }

    public void deleteAddress() {
        // Deletes whatever the presenter currently holds, which is a fresh Address when the form
        // was started from args.
        userInteractor.deleteAddress(address, new BaseProgressCompletableObserver<Presenter>(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                getView().onAddressDeleted();
            }
        });
    }

    /**
     * Sends the current address to the location lookup. On success it replaces only city, street
     * and house with the returned values, leaving type, apartment, zip and geocode unchanged, and
     * then redraws the form.
     */
    public void findAddress() {
        locationInteractor.getAddress(address, new BaseProgressSingleObserver<YandexAddress, Presenter>(this) {
            @Override
            public void onSuccess(YandexAddress yandexAddress) {
                super.onSuccess(yandexAddress);
                address.setCity(yandexAddress.getAddress().getCity());
                address.setStreet(yandexAddress.getAddress().getStreet());
                address.setHouse(yandexAddress.getAddress().getHouse());

                getView().displayAddress(Mapper.mapAddress(address));
            }
        });
    }

    /**
     * initAddressChanges receives the combiner from getAddressFunction and returns the stream of
     * addresses that the combiner produces.
     */
    interface View extends BaseView {
        void displayAddress(AddressUI address);

        void displayAddressTypeHome();

        void displayAddressTypeWork();

        void onAddressSaved();

        void onAddressDeleted();

        void displayAddressFromArgs();

        Observable<Address> initAddressChanges(Function7 getAddressFunction);
    }
}
