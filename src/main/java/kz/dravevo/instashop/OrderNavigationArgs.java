/*
 * Holds the order destination's two required arguments, a non-null order id string and a store id
 * long. fromBundle checks the incoming Bundle and copies its entries into a private map, and the
 * Builder fills the same kind of map from values or from an existing instance. toBundle writes the
 * map back out under the same keys, so a Bundle read by fromBundle comes back with the same two
 * entries. equals, hashCode and toString all read the values through the getters.
 */
package kz.dravevo.instashop;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderNavigationArgs implements NavArgs {
  /**
   * Keyed by argument name with boxed values, so each getter casts and unboxes what it reads.
   */
  private final HashMap arguments = new HashMap();

  private OrderNavigationArgs() {
  }

  private OrderNavigationArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderNavigationArgs fromBundle(@NonNull Bundle bundle) {
    OrderNavigationArgs __result = new OrderNavigationArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(OrderNavigationArgs.class.getClassLoader());
    // A missing orderId and a null orderId both throw IllegalArgumentException, so opening the
    // destination without a usable id fails at once.
    if (bundle.containsKey("orderId")) {
      String orderId;
      orderId = bundle.getString("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    // storeId has no null check because getLong returns a primitive, but the key must still be
    // present.
    if (bundle.containsKey("storeId")) {
      long storeId;
      storeId = bundle.getLong("storeId");
      __result.arguments.put("storeId", storeId);
    } else {
      throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getOrderId() {
    return (String) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  public long getStoreId() {
    return (long) arguments.get("storeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each containsKey guard stops toBundle from writing a key that the map lacks.
    if (arguments.containsKey("orderId")) {
      String orderId = (String) arguments.get("orderId");
      __result.putString("orderId", orderId);
    }
    if (arguments.containsKey("storeId")) {
      long storeId = (long) arguments.get("storeId");
      __result.putLong("storeId", storeId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderNavigationArgs that = (OrderNavigationArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    // Folds the high 32 bits of the long into the low ones: storeId 4294967297 (2^32 + 1) gives
    // 4294967297 ^ 1 = 2^32, which casts to 0.
    result = 31 * result + (int) (getStoreId() ^ (getStoreId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "OrderNavigationArgs{"
        + "orderId=" + getOrderId()
        + ", storeId=" + getStoreId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull String orderId, long storeId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      this.arguments.put("storeId", storeId);
    }

    public Builder(OrderNavigationArgs original) {
      // Copies the entries, so later setter calls on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public OrderNavigationArgs build() {
      // The constructor copies the map, so setter calls after build do not change an instance that
      // was already built.
      OrderNavigationArgs result = new OrderNavigationArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public Builder setStoreId(long storeId) {
      this.arguments.put("storeId", storeId);
      return this;
    }

    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public long getStoreId() {
      return (long) arguments.get("storeId");
    }
  }
}
