/*
 * Gives the order graph the two app-wide actions by delegating each to MainNavigationDirections,
 * so both return the same action ids as the main graph.
 */
package kz.dravevo.instashop;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class OrderNavigationDirections {
  private OrderNavigationDirections() {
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
