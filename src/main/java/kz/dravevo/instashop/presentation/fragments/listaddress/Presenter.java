package kz.dravevo.instashop.presentation.fragments.listaddress;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseObservableObserver;
import kz.dravevo.instashop.presentation.model.AddressUI;
import kz.dravevo.instashop.presentation.model.Mapper;

/**
 * Shows the user's stored addresses. A picked address is put into ListAddressViewModel, which
 * must be set through setListAddressViewModel before a row can be picked.
 */
public class Presenter extends BasePresenter<Presenter.View> {

    private UserInteractor userInteractor = UserInteractor.getInstance();
    private ListAddressViewModel listAddressViewModel;

    /**
     * The addresses last shown, in list order, so a row position picks its address.
     */
    private List<Address> addresses = new ArrayList<>();

    public void setListAddressViewModel(ListAddressViewModel listAddressViewModel) {
        this.listAddressViewModel = listAddressViewModel;
    }

    public void getAddresses() {
        // The stored addresses are observed, so an added, changed or deleted address updates the
        // list.
        userInteractor.getAddresses(new BaseObservableObserver<List<Address>, Presenter>(this) {
            @Override
            public void onNext(List<Address> addresses) {
                super.onNext(addresses);
                Presenter.this.addresses = addresses;
                getView().displayAddresses(Mapper.mapAddresses(addresses));
            }
        });
    }

    public void getAddress(int position) {
        Address address = addresses.get(position);
        listAddressViewModel.setAddress(address);
        getView().onAddressGot(address);
    }

    public interface View extends BaseView {
        void displayAddresses(List<AddressUI> addressUIList);

        void onAddressGot(Address address);
    }
}
