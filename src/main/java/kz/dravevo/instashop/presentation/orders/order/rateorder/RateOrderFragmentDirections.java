/*
 * Gives the rate-order screen the two global navigation actions, each obtained by delegating to
 * OrderNavigationDirections. The private constructor leaves only the static methods usable.
 */
package kz.dravevo.instashop.presentation.orders.order.rateorder;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.OrderNavigationDirections;

@SuppressWarnings("unused")
public class RateOrderFragmentDirections {
  private RateOrderFragmentDirections() {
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
