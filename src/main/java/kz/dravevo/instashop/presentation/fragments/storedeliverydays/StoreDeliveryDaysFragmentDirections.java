/*
 * Gives this screen its own names for two global actions, one to login navigation and one to the
 * cart fragment, by delegating to DeliveryNavigationDirections; the private constructor keeps the
 * class a static holder.
 */
package kz.dravevo.instashop.presentation.fragments.storedeliverydays;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.DeliveryNavigationDirections;

public class StoreDeliveryDaysFragmentDirections {
    private StoreDeliveryDaysFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalLoginNavigation() {
        return DeliveryNavigationDirections.actionGlobalLoginNavigation();
    }

    @NonNull
    public static NavDirections actionGlobalCartFragment() {
        return DeliveryNavigationDirections.actionGlobalCartFragment();
    }
}
