/*
 * Navigation actions reachable from the company screen; both delegate to the global actions in
 * MainNavigationDirections and return whatever those return.
 */
package kz.dravevo.instashop.presentation.fragments.company;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.MainNavigationDirections;

public class CompanyFragmentDirections {
  /**
   * Private constructor; only the static factory methods are used.
   */
  private CompanyFragmentDirections() {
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
