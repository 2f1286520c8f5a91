/*
 * Carries the two required string arguments of the shop info screen, shopMane and zipName, in a
 * map keyed by their names. Instances come from fromBundle, which checks a received Bundle, or
 * from Builder, which checks values set in code. Both paths reject a missing or null value, so
 * every instance holds both keys. toBundle writes the values back under the same keys, and equals,
 * hashCode and toString are based on the two values.
 */
package kz.dravevo.instashop.presentation.fragments.shopinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShopInfoFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the values are Strings, which the getters read back with
   * casts.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself.
   */
  private ShopInfoFragmentArgs() {
  }

  private ShopInfoFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShopInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShopInfoFragmentArgs __result = new ShopInfoFragmentArgs();
    // Sets the class loader before reading, so values are unpacked with this app's classes.
    bundle.setClassLoader(ShopInfoFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null are both rejected, with different messages, and there
    // is no default value.
    if (bundle.containsKey("shopMane")) {
      String shopMane;
      shopMane = bundle.getString("shopMane");
      if (shopMane == null) {
        throw new IllegalArgumentException("Argument \"shopMane\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shopMane", shopMane);
    } else {
      throw new IllegalArgumentException("Required argument \"shopMane\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("zipName")) {
      String zipName;
      zipName = bundle.getString("zipName");
      if (zipName == null) {
        throw new IllegalArgumentException("Argument \"zipName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("zipName", zipName);
    } else {
      throw new IllegalArgumentException("Required argument \"zipName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getShopMane() {
    return (String) arguments.get("shopMane");
  }

  @NonNull
  public String getZipName() {
    return (String) arguments.get("zipName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances made by this class always hold both keys, so both values are written; the checks
    // only skip keys that are absent.
    if (arguments.containsKey("shopMane")) {
      String shopMane = (String) arguments.get("shopMane");
      __result.putString("shopMane", shopMane);
    }
    if (arguments.containsKey("zipName")) {
      String zipName = (String) arguments.get("zipName");
      __result.putString("zipName", zipName);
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
    ShopInfoFragmentArgs that = (ShopInfoFragmentArgs) object;
    // Two instances are equal when they hold the same keys and equal values for each key.
    if (arguments.containsKey("shopMane") != that.arguments.containsKey("shopMane")) {
      return false;
    }
    if (getShopMane() != null ? !getShopMane().equals(that.getShopMane()) : that.getShopMane() != null) {
      return false;
    }
    if (arguments.containsKey("zipName") != that.arguments.containsKey("zipName")) {
      return false;
    }
    if (getZipName() != null ? !getZipName().equals(that.getZipName()) : that.getZipName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Works out to 961 + 31 * hash(shopMane) + hash(zipName); for example, hashes 1 and 2 give 31
    // * (31 + 1) + 2 = 994.
    int result = 1;
    result = 31 * result + (getShopMane() != null ? getShopMane().hashCode() : 0);
    result = 31 * result + (getZipName() != null ? getZipName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShopInfoFragmentArgs{"
        + "shopMane=" + getShopMane()
        + ", zipName=" + getZipName()
        + "}";
  }

  /**
   * Builds an instance in code; the first constructor requires both values up front, and the
   * setters replace them.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull String shopMane, @NonNull String zipName) {
      // shopMane is stored before zipName is checked, but no builder is returned when either check
      // throws.
      if (shopMane == null) {
        throw new IllegalArgumentException("Argument \"shopMane\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopMane", shopMane);
      if (zipName == null) {
        throw new IllegalArgumentException("Argument \"zipName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("zipName", zipName);
    }

    /**
     * Starts from a copy of an existing instance's map, so edits here leave the original
     * unchanged.
     */
    public Builder(ShopInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ShopInfoFragmentArgs build() {
      // Each build makes a new instance from a copy of the current map, so one builder can produce
      // several independent results.
      ShopInfoFragmentArgs result = new ShopInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShopMane(@NonNull String shopMane) {
      if (shopMane == null) {
        throw new IllegalArgumentException("Argument \"shopMane\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopMane", shopMane);
      return this;
    }

    @NonNull
    public Builder setZipName(@NonNull String zipName) {
      if (zipName == null) {
        throw new IllegalArgumentException("Argument \"zipName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("zipName", zipName);
      return this;
    }

    @NonNull
    public String getShopMane() {
      return (String) arguments.get("shopMane");
    }

    @NonNull
    public String getZipName() {
      return (String) arguments.get("zipName");
    }
  }
}
