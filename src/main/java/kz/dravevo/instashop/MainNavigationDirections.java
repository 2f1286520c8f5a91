/*
 * Defines the two app-wide actions, each wrapping a global action id with no arguments; the
 * delivery, login and order direction classes delegate to these methods.
 */
package kz.dravevo.instashop;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MainNavigationDirections {
  private MainNavigationDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return new ActionOnlyNavDirections(R.id.action_global_login_navigation);
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_cartFragment);
  }
}
