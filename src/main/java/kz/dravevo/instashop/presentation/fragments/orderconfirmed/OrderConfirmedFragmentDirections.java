/*
 * Navigation directions from the order-confirmed screen: one local action to the orders screen
 * plus two global actions forwarded to DeliveryNavigationDirections. The local action carries an
 * optional orderId in a map. It turns that map into a bundle only when getArguments is called,
 * pairing it with its fixed action id.
 */
package kz.dravevo.instashop.presentation.fragments.orderconfirmed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.DeliveryNavigationDirections;
import kz.dravevo.instashop.R;

public class OrderConfirmedFragmentDirections {
  private OrderConfirmedFragmentDirections() {
  }

  @NonNull
  public static ActionOrderConfirmedFragmentToOrdersFragment actionOrderConfirmedFragmentToOrdersFragment(
      ) {
    return new ActionOrderConfirmedFragmentToOrdersFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return DeliveryNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return DeliveryNavigationDirections.actionGlobalCartFragment();
  }

  public static class ActionOrderConfirmedFragmentToOrdersFragment implements NavDirections {
    /**
     * Holds orderId only after setOrderId is called; a call with null still adds the key.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrderConfirmedFragmentToOrdersFragment() {
    }

    @NonNull
    public ActionOrderConfirmedFragmentToOrdersFragment setOrderId(@Nullable String orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Keyed on presence, not value. After setOrderId(null) the bundle contains orderId mapped to
      // null, while without the call it has no such key.
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __outBundle.putString("orderId", orderId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderConfirmedFragment_to_ordersFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderConfirmedFragmentToOrdersFragment that = (ActionOrderConfirmedFragmentToOrdersFragment) object;
      // Presence is compared before value, so an action with orderId set to null does not equal
      // one where it was never set.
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
      int result = 1;
      // Example: with no orderId the first step gives 31 * 1 + 0 = 31, then 31 * 31 + actionId =
      // 961 + actionId. A null orderId hashes the same.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderConfirmedFragmentToOrdersFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + "}";
    }
  }
}
