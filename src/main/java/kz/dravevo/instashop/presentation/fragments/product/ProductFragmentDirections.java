/*
 * Offers the product screen's navigation actions, each delegating to MainNavigationDirections for
 * the shared login and cart destinations.
 */
package kz.dravevo.instashop.presentation.fragments.product;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.MainNavigationDirections;

public class ProductFragmentDirections {
    /**
     * Holds only static factories, so it is never instantiated.
     */
    private ProductFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalLoginNavigation() {
        return MainNavigationDirections.actionGlobalLoginNavigation();
    }

    @NonNull
    public static NavDirections actionGlobalCartFragment() {
        return MainNavigationDirections.actionGlobalCartFragment();
    }
}
