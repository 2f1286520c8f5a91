/*
 * Gives the shop info screen access to two app-wide navigation actions, to the login flow and to
 * the cart, by returning the directions from MainNavigationDirections; the private constructor
 * prevents instances.
 */
package kz.dravevo.instashop.presentation.fragments.shopinfo;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.MainNavigationDirections;

public class ShopInfoFragmentDirections {
  private ShopInfoFragmentDirections() {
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
