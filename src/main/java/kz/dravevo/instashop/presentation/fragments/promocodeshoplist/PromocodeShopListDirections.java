/*
 * Builds the navigation actions that lead away from the promo-code shop list screen. One action
 * carries a store id to the transaction list, and one action with no arguments goes to the company
 * screen. The two global actions, login and cart, are delegated to MainNavigationDirections. The
 * action that carries the store id keeps its value in a map, copies it into a Bundle when asked
 * for its arguments, and compares and hashes by store id plus action id.
 */
package kz.dravevo.instashop.presentation.fragments.promocodeshoplist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

public class PromocodeShopListDirections {
  /**
   * The constructor is private, so instances come only from the static factory methods.
   */
  private PromocodeShopListDirections() {
  }

  @NonNull
  public static ActionPromocodeShopListToTransactionListFragment2 actionPromocodeShopListToTransactionListFragment2(
      long storeId) {
    // The store id is required when the action is created, so the action always starts with a
    // value.
    return new ActionPromocodeShopListToTransactionListFragment2(storeId);
  }

  @NonNull
  public static NavDirections actionPromocodeShopListToCompanyFragment2() {
    // This action carries no arguments, so the generic ActionOnlyNavDirections holder is enough.
    return new ActionOnlyNavDirections(R.id.action_promocodeShopList_to_companyFragment2);
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  public static class ActionPromocodeShopListToTransactionListFragment2 implements NavDirections {
    /**
     * Arguments are kept by name; the constructor always puts "storeId", and setStoreId overwrites
     * the same key rather than adding a second entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionPromocodeShopListToTransactionListFragment2(long storeId) {
      this.arguments.put("storeId", storeId);
    }

    @NonNull
    public ActionPromocodeShopListToTransactionListFragment2 setStoreId(long storeId) {
      this.arguments.put("storeId", storeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key check keeps the Bundle empty if "storeId" is absent; otherwise the boxed Long is
      // unboxed and stored as a primitive long.
      if (arguments.containsKey("storeId")) {
        long storeId = (long) arguments.get("storeId");
        __result.putLong("storeId", storeId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getStoreId() {
      return (long) arguments.get("storeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPromocodeShopListToTransactionListFragment2 that = (ActionPromocodeShopListToTransactionListFragment2) object;
      // Two actions are unequal if only one of them holds a store id, even before the values are
      // compared.
      if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
        return false;
      }
      if (getStoreId() != that.getStoreId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The 64-bit id is folded into an int by XOR-ing its high and low halves. For storeId 5 the
      // fold is 5, so result becomes 31*1+5 = 36 before the action id is mixed in.
      result = 31 * result + (int)(getStoreId() ^ (getStoreId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPromocodeShopListToTransactionListFragment2(actionId=" + getActionId() + "){"
          + "storeId=" + getStoreId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_promocodeShopList_to_transactionListFragment2;
    }
  }
}
