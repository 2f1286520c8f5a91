/*
 * Gives this screen the navigation graph's global actions to the login flow and to the cart, by
 * delegating to MainNavigationDirections. The private constructor leaves it as a holder of static
 * methods.
 */
package kz.dravevo.instashop.presentation.fragments.transaction;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.MainNavigationDirections;

public class TransactionListFragmentDirections {
  private TransactionListFragmentDirections() {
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
