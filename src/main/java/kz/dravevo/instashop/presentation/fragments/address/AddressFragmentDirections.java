/*
 * Gives the address screen its two global navigation actions, to the login graph and to the cart,
 * by delegating to MainNavigationDirections; the class holds no state.
 */
package kz.dravevo.instashop.presentation.fragments.address;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.MainNavigationDirections;

public class AddressFragmentDirections {
  private AddressFragmentDirections() {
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
