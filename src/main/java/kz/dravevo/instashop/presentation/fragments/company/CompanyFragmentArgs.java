/*
 * Navigation arguments for the company screen, stored in an untyped map keyed by argument name.
 * fromBundle reads a bundle into the map, requires storeId and a non-null type, and treats
 * navigationId as optional. toBundle writes back only the keys that are present, and the Builder
 * assembles the same map by hand. Getters unbox values from the map, so navigationId falls back to
 * 0 while storeId and type must be present. equals, hashCode and toString all read through these
 * getters.
 */
package kz.dravevo.instashop.presentation.fragments.company;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CompanyFragmentArgs implements NavArgs {
  /**
   * A raw HashMap of boxed values; whether a key is present separates an unset optional argument
   * from one set explicitly.
   */
  private final HashMap arguments = new HashMap();

  private CompanyFragmentArgs() {
  }

  private CompanyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CompanyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CompanyFragmentArgs __result = new CompanyFragmentArgs();
    bundle.setClassLoader(CompanyFragmentArgs.class.getClassLoader());
    // An absent navigationId is simply left out of the map; its getter then gives the default 0.
    if (bundle.containsKey("navigationId")) {
      int navigationId;
      navigationId = bundle.getInt("navigationId");
      __result.arguments.put("navigationId", navigationId);
    }
    if (bundle.containsKey("storeId")) {
      long storeId;
      storeId = bundle.getLong("storeId");
      __result.arguments.put("storeId", storeId);
    } else {
      // storeId has no default, so a bundle without it is rejected rather than yielding 0.
      throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      if (type == null) {
        // A present but null type is rejected the same way as a missing one, which keeps getType
        // non-null.
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Gives the graph's default 0 when navigationId is not in the map.
   */
  public int getNavigationId() {
    // Example: args read from a bundle without navigationId return 0 here, and toBundle then
    // leaves that key out.
    return arguments.containsKey("navigationId") ? (int) arguments.get("navigationId") : 0;
  }

  public long getStoreId() {
    // Unboxing would throw NullPointerException if storeId were absent; both fromBundle and the
    // Builder's first constructor put it.
    return (long) arguments.get("storeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("navigationId")) {
      int navigationId = (int) arguments.get("navigationId");
      __result.putInt("navigationId", navigationId);
    }
    if (arguments.containsKey("storeId")) {
      long storeId = (long) arguments.get("storeId");
      __result.putLong("storeId", storeId);
    }
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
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
    CompanyFragmentArgs that = (CompanyFragmentArgs) object;
    // Presence is compared first, so args with navigationId explicitly set to 0 are not equal to
    // args without it, even though both getters return 0.
    if (arguments.containsKey("navigationId") != that.arguments.containsKey("navigationId")) {
      return false;
    }
    if (arguments.containsKey("navigationId") && getNavigationId() != that.getNavigationId()) {
      return false;
    }
    if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
      return false;
    }
    if (getStoreId() != that.getStoreId()) {
      return false;
    }
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    // Null-tolerant string comparison: two null types count as equal, and a null on one side only
    // counts as a difference.
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // An explicit 0 and an absent navigationId hash the same, which is allowed because equal
    // objects still get equal hashes.
    result = 31 * result + (arguments.containsKey("navigationId") ? getNavigationId() : 0);
    // Folds the 64-bit storeId into an int by XOR of its high and low halves; for example, storeId
    // 4294967297 (high 1, low 1) contributes 0.
    result = 31 * result + (int) (getStoreId() ^ (getStoreId() >>> 32));
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // navigationId is read straight from the map, so an absent value prints as null rather than 0.
    return "CompanyFragmentArgs{"
        + "navigationId=" + arguments.get("navigationId")
        + ", storeId=" + getStoreId()
        + ", type=" + getType()
        + "}";
  }

  /**
   * Mutable builder over the same kind of map. The first constructor fills both required
   * arguments, and the second copies an existing args object so single values can be changed.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long storeId, @NonNull String type) {
      this.arguments.put("storeId", storeId);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    public Builder(CompanyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CompanyFragmentArgs build() {
      // The private constructor copies the builder's map, so later setter calls on this builder do
      // not alter args already built.
      CompanyFragmentArgs result = new CompanyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNavigationId(int navigationId) {
      this.arguments.put("navigationId", navigationId);
      return this;
    }

    @NonNull
    public Builder setStoreId(long storeId) {
      this.arguments.put("storeId", storeId);
      return this;
    }

    @NonNull
    public Builder setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    public int getNavigationId() {
      return arguments.containsKey("navigationId") ? (int) arguments.get("navigationId") : 0;
    }

    public long getStoreId() {
      return (long) arguments.get("storeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }
  }
}
