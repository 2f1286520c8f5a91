/*
 * Supplies the navigation actions available from the invited-friends screen. Both delegate to the
 * app-wide global actions that open the login flow or the cart.
 */
package kz.dravevo.instashop.presentation.fragments.invitedfriends;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.MainNavigationDirections;

public class InvitedFriendsFragmentDirections {
  private InvitedFriendsFragmentDirections() {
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
