/*
 * Static factories for the navigation actions out of the phone-login screen. The email-check
 * action is built here from its own action id. The other three delegate to
 * LoginNavigationDirections, which holds the login graph's shared actions.
 */
package kz.dravevo.instashop.presentation.fragments.phonelogin;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.LoginNavigationDirections;
import kz.dravevo.instashop.R;

public class PhoneLoginFragmentDirections {
  private PhoneLoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPhoneLoginFragmentToCheckEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_phoneLoginFragment_to_checkEmailFragment);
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
