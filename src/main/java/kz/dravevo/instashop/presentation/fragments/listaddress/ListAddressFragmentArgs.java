/*
 * Holds the navigation arguments of the address-list screen in a key map: a required non-null
 * reason string and an optional int navigationId. fromBundle and toBundle convert to and from a
 * Bundle under the keys "reason" and "navigationId", and Builder assembles or copies a set of
 * arguments before build. Equality treats an absent navigationId differently from one set
 * explicitly, even when both read back as 0.
 */
package kz.dravevo.instashop.presentation.fragments.listaddress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ListAddressFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; an absent key means the argument was never given.
   */
  private final HashMap arguments = new HashMap();

  private ListAddressFragmentArgs() {
  }

  private ListAddressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ListAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ListAddressFragmentArgs __result = new ListAddressFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(ListAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reason")) {
      String reason;
      reason = bundle.getString("reason");
      // An explicit null under the key is rejected the same way as a missing key, so getReason
      // never returns null for args parsed here.
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reason", reason);
    } else {
      throw new IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue");
    }
    // An absent navigationId is simply not stored; its getter then gives the default 0.
    if (bundle.containsKey("navigationId")) {
      int navigationId;
      navigationId = bundle.getInt("navigationId");
      __result.arguments.put("navigationId", navigationId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getReason() {
    return (String) arguments.get("reason");
  }

  @SuppressWarnings("unchecked")
  public int getNavigationId() {
    // An absent navigationId gives the graph's default 0.
    return arguments.containsKey("navigationId") ? (int) arguments.get("navigationId") : 0;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys that are present are written, so a missing navigationId stays missing after a
    // round trip through fromBundle.
    if (arguments.containsKey("reason")) {
      String reason = (String) arguments.get("reason");
      __result.putString("reason", reason);
    }
    if (arguments.containsKey("navigationId")) {
      int navigationId = (int) arguments.get("navigationId");
      __result.putInt("navigationId", navigationId);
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
    ListAddressFragmentArgs that = (ListAddressFragmentArgs) object;
    if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
      return false;
    }
    if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
      return false;
    }
    // Presence is compared before value. Args built without navigationId and args with
    // setNavigationId(0) both return 0 from getNavigationId, yet they are not equal.
    if (arguments.containsKey("navigationId") != that.arguments.containsKey("navigationId")) {
      return false;
    }
    if (arguments.containsKey("navigationId") && getNavigationId() != that.getNavigationId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
    // An absent navigationId and an explicit 0 both add 0 here; this is allowed because unequal
    // objects may share a hash.
    result = 31 * result + (arguments.containsKey("navigationId") ? getNavigationId() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ListAddressFragmentArgs{"
        + "reason=" + getReason()
        + ", navigationId=" + arguments.get("navigationId")
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String reason) {
      // @NonNull is not enforced at run time, so this explicit check is what throws
      // IllegalArgumentException for a null reason.
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
    }

    @SuppressWarnings("unchecked")
    public Builder(ListAddressFragmentArgs original) {
      // The original's map is copied, so later setters leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ListAddressFragmentArgs build() {
      // The private constructor copies the map with putAll, so further use of the builder leaves
      // the built args unchanged.
      ListAddressFragmentArgs result = new ListAddressFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setReason(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      return this;
    }

    @NonNull
    public Builder setNavigationId(int navigationId) {
      this.arguments.put("navigationId", navigationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReason() {
      return (String) arguments.get("reason");
    }

    @SuppressWarnings("unchecked")
    public int getNavigationId() {
      return arguments.containsKey("navigationId") ? (int) arguments.get("navigationId") : 0;
    }
  }
}
