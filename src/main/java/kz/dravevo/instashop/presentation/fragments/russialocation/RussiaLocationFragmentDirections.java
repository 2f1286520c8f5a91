/*
 * Exposes only the two global actions, login and cart, from this screen by delegating to
 * MainNavigationDirections; this screen defines no actions of its own.
 */
package kz.dravevo.instashop.presentation.fragments.russialocation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.MainNavigationDirections;

public class RussiaLocationFragmentDirections {
  private RussiaLocationFragmentDirections() {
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
