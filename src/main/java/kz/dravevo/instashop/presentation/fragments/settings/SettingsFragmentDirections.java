/*
 * Exposes the settings screen's navigation actions, just the two global ones, by delegating to
 * MainNavigationDirections; the private constructor keeps the class static-only.
 */
package kz.dravevo.instashop.presentation.fragments.settings;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.MainNavigationDirections;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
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
