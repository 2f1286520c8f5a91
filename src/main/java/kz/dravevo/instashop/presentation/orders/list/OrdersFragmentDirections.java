/*
 * Builds the navigation requests that leave the orders list, either for one order's screen or for
 * shop details, and passes the app-wide login and cart actions through from
 * MainNavigationDirections. Each nested action keeps its arguments in a map keyed by argument
 * name. The constructor or the chained setters fill that map, and getArguments copies only the
 * keys present into a Bundle when the navigator asks for them. Equality and hashing cover the
 * arguments plus the action id, so two requests with the same values and destination compare
 * equal.
 */
package kz.dravevo.instashop.presentation.orders.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

public class OrdersFragmentDirections {
  private OrdersFragmentDirections() {
  }

  /**
   * Both arguments are required here, so the order action's map holds orderId and storeId from
   * construction on.
   */
  @NonNull
  public static ActionOrdersFragmentToOrderNavigation actionOrdersFragmentToOrderNavigation(
      @NonNull String orderId, long storeId) {
    return new ActionOrdersFragmentToOrderNavigation(orderId, storeId);
  }

  /**
   * Takes no arguments; storeLinkName and storeId stay unset until their setters are called, and
   * getArguments leaves unset ones out of the Bundle.
   */
  @NonNull
  public static ActionOrdersFragmentToShopDetailsFragment actionOrdersFragmentToShopDetailsFragment(
      ) {
    return new ActionOrdersFragmentToShopDetailsFragment();
  }

  /**
   * Delegates to the shared graph-wide action, so the returned object is not one of the nested
   * classes below.
   */
  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  public static class ActionOrdersFragmentToOrderNavigation implements NavDirections {
    /**
     * Raw map from argument name to boxed value; storeId goes in as a Long by autoboxing and comes
     * out again through the casts in the getters.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrdersFragmentToOrderNavigation(@NonNull String orderId, long storeId) {
      // Rejects null at runtime, since the @NonNull annotation alone does not stop a caller from
      // passing it.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      this.arguments.put("storeId", storeId);
    }

    @NonNull
    public ActionOrdersFragmentToOrderNavigation setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public ActionOrdersFragmentToOrderNavigation setStoreId(long storeId) {
      this.arguments.put("storeId", storeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Copies each key only if present, using its own typed put, so the receiving side reads
      // orderId as a String and storeId as a long.
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __outBundle.putString("orderId", orderId);
      }
      if (arguments.containsKey("storeId")) {
        long storeId = (long) arguments.get("storeId");
        __outBundle.putLong("storeId", storeId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public long getStoreId() {
      // Unboxes without a presence check; the constructor stores storeId on every instance, so the
      // key is there.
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
      ActionOrdersFragmentToOrderNavigation that = (ActionOrdersFragmentToOrderNavigation) object;
      // Compares key presence first, then the values, then the destination id, and returns false
      // at the first mismatch.
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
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
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      // Folds the 64-bit storeId into 32 bits the way Long.hashCode does: for storeId 0x100000001,
      // 0x100000001 ^ 0x1 is 0x100000000, whose low 32 bits give 0.
      result = 31 * result + (int)(getStoreId() ^ (getStoreId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrdersFragmentToOrderNavigation(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", storeId=" + getStoreId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the graph action; navigation finds the destination by this id, and equals
      // and hashCode include it.
      return R.id.action_ordersFragment_to_order_navigation;
    }
  }

  public static class ActionOrdersFragmentToShopDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrdersFragmentToShopDetailsFragment() {
    }

    @NonNull
    public ActionOrdersFragmentToShopDetailsFragment setStoreLinkName(@Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @NonNull
    public ActionOrdersFragmentToShopDetailsFragment setStoreId(long storeId) {
      this.arguments.put("storeId", storeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("storeLinkName")) {
        String storeLinkName = (String) arguments.get("storeLinkName");
        __outBundle.putString("storeLinkName", storeLinkName);
      }
      if (arguments.containsKey("storeId")) {
        long storeId = (long) arguments.get("storeId");
        __outBundle.putLong("storeId", storeId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStoreLinkName() {
      return (String) arguments.get("storeLinkName");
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
      ActionOrdersFragmentToShopDetailsFragment that = (ActionOrdersFragmentToShopDetailsFragment) object;
      // Presence is checked before value, so a storeLinkName set explicitly to null differs from
      // one never set, even though both getters return null.
      if (arguments.containsKey("storeLinkName") != that.arguments.containsKey("storeLinkName")) {
        return false;
      }
      if (getStoreLinkName() != null ? !getStoreLinkName().equals(that.getStoreLinkName()) : that.getStoreLinkName() != null) {
        return false;
      }
      if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
        return false;
      }
      // The value check runs only when storeId is present, because getStoreId would otherwise
      // unbox a missing entry and throw NullPointerException.
      if (arguments.containsKey("storeId") && getStoreId() != that.getStoreId()) {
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
      result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
      // An unset storeId adds 0, which matches equals treating two unset storeIds as equal.
      result = 31 * result + (arguments.containsKey("storeId") ? (int)(getStoreId() ^ (getStoreId() >>> 32)) : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrdersFragmentToShopDetailsFragment(actionId=" + getActionId() + "){"
          + "storeLinkName=" + getStoreLinkName()
          + ", storeId=" + arguments.get("storeId")
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_ordersFragment_to_shopDetailsFragment;
    }
  }
}
