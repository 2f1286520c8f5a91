package kz.dravevo.instashop.presentation.fragments.geo;

import androidx.lifecycle.ViewModel;

import kz.dravevo.instashop.domain.models.YandexAddress;

/**
 * Activity-scoped address found on the map or typed in on the change-address screen, so it
 * outlives both screens' views.
 */
public class GeoViewModel extends ViewModel {

    private YandexAddress currentAddress = new YandexAddress();
    /**
     * False when the address was typed in by hand rather than found from a map position.
     */
    private boolean byGeo;
    private boolean exists;

    public YandexAddress getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(YandexAddress currentAddress) {
        this.currentAddress = currentAddress;
    }

    public void setByGeo(boolean byGeo) {
        this.byGeo = byGeo;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }
}
