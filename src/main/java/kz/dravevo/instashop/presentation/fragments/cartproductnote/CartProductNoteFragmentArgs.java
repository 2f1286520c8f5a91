/*
 * Holds the navigation arguments for the note screen: one required long, orderItemId, kept in a
 * raw HashMap under that key. fromBundle reads the value and rejects a bundle that lacks it, and
 * toBundle writes it back. The Builder creates new instances or copies existing ones. equals,
 * hashCode and toString look only at that single value.
 */
package kz.dravevo.instashop.presentation.fragments.cartproductnote;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CartProductNoteFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CartProductNoteFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CartProductNoteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CartProductNoteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CartProductNoteFragmentArgs __result = new CartProductNoteFragmentArgs();
    // Setting the class loader before reading lets the Bundle unparcel any custom values it holds
    // with the app's classes.
    bundle.setClassLoader(CartProductNoteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderItemId")) {
      long orderItemId;
      // If the key exists but holds something other than a long, getLong returns 0 rather than
      // throwing.
      orderItemId = bundle.getLong("orderItemId");
      __result.arguments.put("orderItemId", orderItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderItemId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getOrderItemId() {
    // The map stores a boxed Long; the cast unboxes it.
    return (long) arguments.get("orderItemId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present. Instances made by fromBundle or by Builder(long)
    // always carry it.
    if (arguments.containsKey("orderItemId")) {
      long orderItemId = (long) arguments.get("orderItemId");
      __result.putLong("orderItemId", orderItemId);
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
    CartProductNoteFragmentArgs that = (CartProductNoteFragmentArgs) object;
    // Presence is compared first, then the unboxed values.
    if (arguments.containsKey("orderItemId") != that.arguments.containsKey("orderItemId")) {
      return false;
    }
    if (getOrderItemId() != that.getOrderItemId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the high 32 bits into the low 32 bits. For orderItemId 5, the high half is 0, so 5 ^ 0
    // = 5 and the result is 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getOrderItemId() ^ (getOrderItemId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "CartProductNoteFragmentArgs{"
        + "orderItemId=" + getOrderItemId()
        + "}";
  }

  /**
   * Builder(long) sets the required id, and Builder(original) copies the original's entries.
   * setOrderItemId changes only the builder's own map, and build copies that map again into the
   * new instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long orderItemId) {
      this.arguments.put("orderItemId", orderItemId);
    }

    public Builder(CartProductNoteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CartProductNoteFragmentArgs build() {
      CartProductNoteFragmentArgs result = new CartProductNoteFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderItemId(long orderItemId) {
      this.arguments.put("orderItemId", orderItemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getOrderItemId() {
      return (long) arguments.get("orderItemId");
    }
  }
}
