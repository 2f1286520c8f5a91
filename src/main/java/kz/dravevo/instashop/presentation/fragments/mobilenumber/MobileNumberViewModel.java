package kz.dravevo.instashop.presentation.fragments.mobilenumber;

import androidx.lifecycle.ViewModel;

/**
 * The contact number for the order, shared with the screens of the same navigation graph. Empty
 * until one is entered or taken from the user.
 */
public class MobileNumberViewModel extends ViewModel {

    private String number = "";

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
