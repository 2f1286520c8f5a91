/*
 * Builds the navigation actions that leave the profile screen, each pairing an action id with its
 * arguments. Most return an ActionOnlyNavDirections that carries no arguments. The orders action
 * has its own class so callers can attach an optional orderId. The two global actions delegate to
 * MainNavigationDirections.
 */
package kz.dravevo.instashop.presentation.fragments.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

public class ProfileFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only entry points.
   */
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileFragmentToProfileSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_profileSettingsFragment);
  }

  @NonNull
  public static ActionProfileFragmentToOrdersFragment actionProfileFragmentToOrdersFragment() {
    return new ActionProfileFragmentToOrdersFragment();
  }

  @NonNull
  public static NavDirections actionProfileFragmentToCardBindingFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_cardBindingFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToInviteFriendsFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_inviteFriendsFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToPromocodeShopList() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_promocodeShopList);
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  public static class ActionProfileFragmentToOrdersFragment implements NavDirections {
    /**
     * A raw map keyed by argument name; the key is present only after setOrderId is called, even
     * when the value passed is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToOrdersFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFragmentToOrdersFragment setOrderId(@Nullable String orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call. An unset orderId yields an empty bundle, while
      // setOrderId(null) yields an entry holding a null string.
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderId() {
      // Returns null both when orderId was never set and when it was set to null.
      return (String) arguments.get("orderId");
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_ordersFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToOrdersFragment that = (ActionProfileFragmentToOrdersFragment) object;
      // Key presence is compared first, so an action with orderId set to null differs from one
      // where it was never set, though both return null from getOrderId.
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash combines orderId and the action id with the usual 31 multiplier; the two null
      // cases above hash alike, which still agrees with equals.
      int result = 1;
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToOrdersFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + "}";
    }
  }
}
