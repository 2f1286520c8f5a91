/*
 * Gives this screen access to the two global actions, to login and to the cart, by delegating to
 * OrderNavigationDirections. The private constructor keeps the class as a holder of static methods
 * only.
 */
package kz.dravevo.instashop.presentation.fragments.orderreceipt;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.OrderNavigationDirections;

public class OrderReceiptFragmentDirections {
    private OrderReceiptFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalLoginNavigation() {
        return OrderNavigationDirections.actionGlobalLoginNavigation();
    }

    @NonNull
    public static NavDirections actionGlobalCartFragment() {
        return OrderNavigationDirections.actionGlobalCartFragment();
    }
}
