/*
 * Navigation actions for the login graph: one local action that pops the login graph, plus the two
 * app-wide actions delegated to MainNavigationDirections.
 */
package kz.dravevo.instashop;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class LoginNavigationDirections {
  private LoginNavigationDirections() {
  }

  @NonNull
  public static NavDirections actionLoginGraphPop() {
    // Carries only the action id and passes no arguments.
    return new ActionOnlyNavDirections(R.id.action_loginGraph_pop);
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
