/*
 * Static navigation actions available from the email login screen. Each one delegates to the
 * matching LoginNavigationDirections action, so every screen shares the same login graph
 * definitions. The private constructor stops instances being made.
 */
package kz.dravevo.instashop.presentation.fragments.emaillogin;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.LoginNavigationDirections;

public class EmailLoginFragmentDirections {
  private EmailLoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginGraphPop() {
    return LoginNavigationDirections.actionLoginGraphPop();
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return LoginNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return LoginNavigationDirections.actionGlobalCartFragment();
  }
}
