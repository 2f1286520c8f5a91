/*
 * Holds GeoFragment's one required navigation argument, "reason". fromBundle reads and checks it
 * from a Bundle, toBundle writes it back, and Builder creates a new copy or edits one. Every way
 * of building an instance shown here demands a non-null reason, so getReason never returns null on
 * these instances.
 */
package kz.dravevo.instashop.presentation.fragments.geo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GeoFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; it holds only "reason".
   */
  private final HashMap arguments = new HashMap();

  private GeoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GeoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GeoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GeoFragmentArgs __result = new GeoFragmentArgs();
    // Setting the class loader lets the bundle unparcel values with this app's classes before any
    // key is read.
    bundle.setClassLoader(GeoFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw IllegalArgumentException, because there is
    // no default value to fall back on.
    if (bundle.containsKey("reason")) {
      String reason;
      reason = bundle.getString("reason");
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reason", reason);
    } else {
      throw new IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getReason() {
    return (String) arguments.get("reason");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reason")) {
      String reason = (String) arguments.get("reason");
      __result.putString("reason", reason);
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
    GeoFragmentArgs that = (GeoFragmentArgs) object;
    // Presence of "reason" is compared before its value, so an absent key and a null value do not
    // count as equal.
    if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
      return false;
    }
    if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For reason "find_zip" the result is 31 + "find_zip".hashCode(), which agrees with equals
    // because both look only at the reason.
    result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GeoFragmentArgs{"
        + "reason=" + getReason()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(GeoFragmentArgs original) {
      // Copies the original's map, so edits made through the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
    }

    @NonNull
    public GeoFragmentArgs build() {
      // The private constructor copies this map with putAll, so calling setReason later on the
      // builder does not change an instance already built.
      GeoFragmentArgs result = new GeoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setReason(@NonNull() String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getReason() {
      return (String) arguments.get("reason");
    }
  }
}
