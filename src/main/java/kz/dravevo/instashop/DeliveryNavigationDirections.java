/*
 * Gives the delivery graph the two app-wide actions by delegating each to
 * MainNavigationDirections, so both resolve to the same action ids as the main graph.
 */
package kz.dravevo.instashop;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class DeliveryNavigationDirections {
  private DeliveryNavigationDirections() {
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
