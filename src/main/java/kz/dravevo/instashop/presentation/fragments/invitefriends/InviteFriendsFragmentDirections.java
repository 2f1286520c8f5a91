/*
 * Lists the navigation actions available from the invite-friends screen as NavDirections values.
 * Two carry only an action id, with no arguments, and lead to the invite list and invited friends
 * screens. The other two delegate to the app-wide global actions for login and the cart.
 */
package kz.dravevo.instashop.presentation.fragments.invitefriends;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

public class InviteFriendsFragmentDirections {
  private InviteFriendsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInviteFriendsFragmentToInviteFriendListFragment() {
    // ActionOnlyNavDirections supplies an empty arguments bundle, so the destination receives no
    // data from this screen.
    return new ActionOnlyNavDirections(R.id.action_inviteFriendsFragment_to_inviteFriendListFragment);
  }

  @NonNull
  public static NavDirections actionInviteFriendsFragmentToInvitedFriendsFragment() {
    return new ActionOnlyNavDirections(R.id.action_inviteFriendsFragment_to_invitedFriendsFragment);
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
