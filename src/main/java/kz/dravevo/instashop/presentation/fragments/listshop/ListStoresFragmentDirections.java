/*
 * Supplies the navigation actions available from the store list. One is a local action to the shop
 * details screen that carries storeId and storeLinkName; the other two are global actions passed
 * through from MainNavigationDirections. The local action collects its arguments in a string-keyed
 * map through chained setters. getArguments then writes only the keys that were set into a Bundle,
 * which the navigation component pairs with the action id.
 */
package kz.dravevo.instashop.presentation.fragments.listshop;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

public class ListStoresFragmentDirections {
  private ListStoresFragmentDirections() {
  }

  /**
   * Returns a fresh action with no arguments; callers set them through the chained setters before
   * navigating.
   */
  @NonNull
  public static ActionListShopFragmentToShopDetailsFragment actionListShopFragmentToShopDetailsFragment(
      ) {
    return new ActionListShopFragmentToShopDetailsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  public static class ActionListShopFragmentToShopDetailsFragment implements NavDirections {
    /**
     * Only keys set through a setter exist here, and this decides what getArguments writes.
     */
    private final HashMap arguments = new HashMap();

    private ActionListShopFragmentToShopDetailsFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionListShopFragmentToShopDetailsFragment setStoreLinkName(
        @Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionListShopFragmentToShopDetailsFragment setStoreId(long storeId) {
      // The long is boxed to Long, which matches the (Long) casts in getArguments and getStoreId.
      this.arguments.put("storeId", storeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Missing keys are skipped, so the receiving screen sees them as absent rather than as null
      // or zero.
      Bundle __result = new Bundle();
      if (arguments.containsKey("storeLinkName")) {
        String storeLinkName = (String) arguments.get("storeLinkName");
        __result.putString("storeLinkName", storeLinkName);
      }
      if (arguments.containsKey("storeId")) {
        long storeId = (Long) arguments.get("storeId");
        __result.putLong("storeId", storeId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_listShopFragment_to_shopDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStoreLinkName() {
      return (String) arguments.get("storeLinkName");
    }

    @SuppressWarnings("unchecked")
    public long getStoreId() {
      return (Long) arguments.get("storeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionListShopFragmentToShopDetailsFragment that = (ActionListShopFragmentToShopDetailsFragment) object;
      if (arguments.containsKey("storeLinkName") != that.arguments.containsKey("storeLinkName")) {
        return false;
      }
      if (getStoreLinkName() != null ? !getStoreLinkName().equals(that.getStoreLinkName()) : that.getStoreLinkName() != null) {
        return false;
      }
      if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
        return false;
      }
      if (arguments.containsKey("storeId") && getStoreId() != that.getStoreId()) {
        return false;
      }
      // The action id is compared as well, even though every instance of this class returns the
      // same one.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
      // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. For example, storeId
      // 5 gives 5, while 2^32 + 1 gives 0, because its low bits become (2^32 + 1) ^ 1 = 2^32.
      result = 31 * result + (arguments.containsKey("storeId") ? (int) (getStoreId() ^ (getStoreId() >>> 32)) : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionListShopFragmentToShopDetailsFragment(actionId=" + getActionId() + "){"
          + "storeLinkName=" + getStoreLinkName()
          + ", storeId=" + arguments.get("storeId")
          + "}";
    }
  }
}
