/*
 * Reads a store's card-screen arguments out of a navigation Bundle and exposes them through typed
 * getters. fromBundle is the only way to build an instance. It throws when storeName or storeId is
 * missing or storeName is null, and it copies paySystemId, navigationId and selectable only when
 * their keys are present. The getters then read the private map, falling back to 0 and false for
 * the last two when absent, while paySystemId comes back as stored or null. equals and toString
 * treat an absent optional key as different from a present one.
 */
package kz.dravevo.instashop.presentation.fragments.cardbindingdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for a store's cards: storeName and storeId are required; paySystemId,
 * navigationId and selectable are only given by the pay-system choice (the graphs declare the
 * defaults 0 and false for the last two).
 */
public class CardBindingDetailFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are boxed String, Long, Integer and Boolean, so each
   * getter casts and unboxes what fromBundle stored.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so every instance comes from fromBundle, which fills the map.
   */
  private CardBindingDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CardBindingDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CardBindingDetailFragmentArgs __result = new CardBindingDetailFragmentArgs();
    // Set before any read, so values unparceled from the bundle resolve against the app's classes.
    bundle.setClassLoader(CardBindingDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("storeName")) {
      String storeName;
      storeName = bundle.getString("storeName");
      if (storeName == null) {
        throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("storeName", storeName);
    } else {
      throw new IllegalArgumentException("Required argument \"storeName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("storeId")) {
      long storeId;
      // Bundle.getLong yields 0 rather than failing if the key holds a value of another type.
      storeId = bundle.getLong("storeId");
      __result.arguments.put("storeId", storeId);
    } else {
      throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("paySystemId")) {
      String paySystemId;
      // No null check: a present key with a null value is stored, so getPaySystemId can return
      // null whether or not the key was given.
      paySystemId = bundle.getString("paySystemId");
      __result.arguments.put("paySystemId", paySystemId);
    }
    if (bundle.containsKey("navigationId")) {
      int navigationId;
      navigationId = bundle.getInt("navigationId");
      __result.arguments.put("navigationId", navigationId);
    }
    if (bundle.containsKey("selectable")) {
      boolean selectable;
      selectable = bundle.getBoolean("selectable");
      __result.arguments.put("selectable", selectable);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStoreName() {
    return (String) arguments.get("storeName");
  }

  @SuppressWarnings("unchecked")
  public long getStoreId() {
    // The cast unboxes the Long that fromBundle always stores, since fromBundle throws when
    // storeId is missing.
    return (long) arguments.get("storeId");
  }

  @SuppressWarnings("unchecked")
  public String getPaySystemId() {
    return (String) arguments.get("paySystemId");
  }

  @SuppressWarnings("unchecked")
  public int getNavigationId() {
    // Falls back to 0 when the key is absent, because unboxing a missing value would throw a
    // NullPointerException.
    return arguments.containsKey("navigationId") ? (int) arguments.get("navigationId") : 0;
  }

  @SuppressWarnings("unchecked")
  public boolean getSelectable() {
    return arguments.containsKey("selectable") ? (boolean) arguments.get("selectable") : false;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CardBindingDetailFragmentArgs that = (CardBindingDetailFragmentArgs) object;
    if (arguments.containsKey("storeName") != that.arguments.containsKey("storeName")) {
      return false;
    }
    if (getStoreName() != null ? !getStoreName().equals(that.getStoreName()) : that.getStoreName() != null) {
      return false;
    }
    if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
      return false;
    }
    if (getStoreId() != that.getStoreId()) {
      return false;
    }
    if (arguments.containsKey("paySystemId") != that.arguments.containsKey("paySystemId")) {
      return false;
    }
    if (getPaySystemId() != null ? !getPaySystemId().equals(that.getPaySystemId()) : that.getPaySystemId() != null) {
      return false;
    }
    // Presence is checked first, so args without navigationId differ from args holding 0, though
    // both getters return 0.
    if (arguments.containsKey("navigationId") != that.arguments.containsKey("navigationId")) {
      return false;
    }
    if (arguments.containsKey("navigationId") && getNavigationId() != that.getNavigationId()) {
      return false;
    }
    if (arguments.containsKey("selectable") != that.arguments.containsKey("selectable")) {
      return false;
    }
    if (arguments.containsKey("selectable") && getSelectable() != that.getSelectable()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getStoreName() != null ? getStoreName().hashCode() : 0);
    // Folds the long into an int by XOR of its two halves: storeId 5 gives 5, and 4294967296 (1 <<
    // 32) gives 1.
    result = 31 * result + (int)(getStoreId() ^ (getStoreId() >>> 32));
    result = 31 * result + (getPaySystemId() != null ? getPaySystemId().hashCode() : 0);
    result = 31 * result + (arguments.containsKey("navigationId") ? getNavigationId() : 0);
    // Absent and false both add 0, just as an absent navigationId adds the same as 0; equals still
    // tells these cases apart.
    result = 31 * result + (arguments.containsKey("selectable") && getSelectable() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CardBindingDetailFragmentArgs{"
        + "storeName=" + getStoreName()
        + ", storeId=" + getStoreId()
        + ", paySystemId=" + getPaySystemId()
        + ", navigationId=" + arguments.get("navigationId")
        + ", selectable=" + arguments.get("selectable")
        + "}";
  }
}
