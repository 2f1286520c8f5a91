/*
 * Navigation directions reachable from the mobile number screen. It has no actions of its own and
 * forwards both global actions to DeliveryNavigationDirections, so their targets and ids are
 * defined there.
 */
package kz.dravevo.instashop.presentation.fragments.mobilenumber;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.DeliveryNavigationDirections;

public class MobileNumberFragmentDirections {
  private MobileNumberFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return DeliveryNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return DeliveryNavigationDirections.actionGlobalCartFragment();
  }
}
