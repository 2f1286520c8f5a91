/*
 * Exposes two app-wide actions, to login and to the cart, for use from the invite-friends screen
 * by delegating to MainNavigationDirections; the private constructor leaves only static use.
 */
package kz.dravevo.instashop.presentation.fragments.invitefriendslist;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.MainNavigationDirections;

public class InviteFriendListFragmentDirections {
  private InviteFriendListFragmentDirections() {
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
