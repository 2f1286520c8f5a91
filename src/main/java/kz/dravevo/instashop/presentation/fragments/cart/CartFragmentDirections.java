/*
 * Builds the navigation actions that leave the cart screen. Static factories return action-only
 * directions for delivery and delegate the two global actions to MainNavigationDirections. The
 * note action is a nested NavDirections that keeps its orderItemId in a map and copies it into a
 * Bundle when navigation asks for arguments.
 */
package kz.dravevo.instashop.presentation.fragments.cart;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

public class CartFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only entry points.
   */
  private CartFragmentDirections() {
  }

  @NonNull
  public static ActionCartFragmentToBasketNoteFragment actionCartFragmentToBasketNoteFragment(
      long orderItemId) {
    return new ActionCartFragmentToBasketNoteFragment(orderItemId);
  }

  @NonNull
  public static NavDirections actionCartFragmentToDeliveryNavigation() {
    // ActionOnlyNavDirections carries just the action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_cartFragment_to_delivery_navigation);
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  public static class ActionCartFragmentToBasketNoteFragment implements NavDirections {
    /**
     * The raw map is keyed by argument name; the constructor always stores orderItemId, so the
     * getters below can rely on it being present.
     */
    private final HashMap arguments = new HashMap();

    private ActionCartFragmentToBasketNoteFragment(long orderItemId) {
      this.arguments.put("orderItemId", orderItemId);
    }

    @NonNull
    public ActionCartFragmentToBasketNoteFragment setOrderItemId(long orderItemId) {
      this.arguments.put("orderItemId", orderItemId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map are written, under the same name the destination reads.
      if (arguments.containsKey("orderItemId")) {
        long orderItemId = (Long) arguments.get("orderItemId");
        __result.putLong("orderItemId", orderItemId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cartFragment_to_basketNoteFragment;
    }

    public long getOrderItemId() {
      // The boxed Long stored in the map is unboxed by the cast.
      return (long) arguments.get("orderItemId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCartFragmentToBasketNoteFragment that = (ActionCartFragmentToBasketNoteFragment) object;
      // Two actions are equal only when both hold the id or both lack it, the ids match and the
      // action ids match.
      if (arguments.containsKey("orderItemId") != that.arguments.containsKey("orderItemId")) {
        return false;
      }
      if (getOrderItemId() != that.getOrderItemId()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The 64-bit id is folded into an int by XOR-ing its two halves; for example, id 4294967296
      // (2^32) becomes 0 ^ 1 = 1, giving 31 * 1 + 1 = 32 before the action id is mixed in.
      result = 31 * result + (int)(getOrderItemId() ^ (getOrderItemId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCartFragmentToBasketNoteFragment(actionId=" + getActionId() + "){"
          + "orderItemId=" + getOrderItemId()
          + "}";
    }
  }
}
