package kz.dravevo.instashop.presentation.fragments.listaddress;

import androidx.lifecycle.ViewModel;

import kz.dravevo.instashop.domain.models.Address;

/**
 * The address picked from the list, shared with the screens of the same navigation graph. An id
 * of 0 means none is picked yet.
 */
public class ListAddressViewModel extends ViewModel {

    private Address address = new Address();

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
