/*
 * Holds the three optional navigation arguments of the store list (zip, categoryId and
 * storeLinkName) in a string-keyed map and converts them to and from a Bundle. A key is in the map
 * only when it was present in the source Bundle or set through Builder. The getters give null for
 * a missing string and 1 for a missing categoryId. Builder builds instances by copying its map, so
 * later Builder changes do not reach an instance that is already built.
 */
package kz.dravevo.instashop.presentation.fragments.listshop;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ListStoresFragmentArgs implements NavArgs {
  /**
   * The presence of a key matters on its own: toBundle and equals check containsKey before they
   * look at the value.
   */
  private final HashMap arguments = new HashMap();

  private ListStoresFragmentArgs() {
  }

  private ListStoresFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ListStoresFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ListStoresFragmentArgs __result = new ListStoresFragmentArgs();
    // Lets the Bundle unparcel its contents with this app's class loader before any key is read.
    bundle.setClassLoader(ListStoresFragmentArgs.class.getClassLoader());
    // Keys absent from the bundle stay absent from the map, so the getters' defaults apply instead
    // of a stored null or 0.
    if (bundle.containsKey("zip")) {
      String zip;
      zip = bundle.getString("zip");
      __result.arguments.put("zip", zip);
    }
    if (bundle.containsKey("categoryId")) {
      int categoryId;
      categoryId = bundle.getInt("categoryId");
      __result.arguments.put("categoryId", categoryId);
    }
    if (bundle.containsKey("storeLinkName")) {
      String storeLinkName;
      storeLinkName = bundle.getString("storeLinkName");
      __result.arguments.put("storeLinkName", storeLinkName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getZip() {
    return (String) arguments.get("zip");
  }

  @SuppressWarnings("unchecked")
  public int getCategoryId() {
    // Defaults to 1 when the key is missing. For example, a bundle with only zip yields category
    // 1, and the presenter then looks for the category with that id.
    return arguments.containsKey("categoryId") ? (Integer) arguments.get("categoryId") : 1;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getStoreLinkName() {
    return (String) arguments.get("storeLinkName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("zip")) {
      String zip = (String) arguments.get("zip");
      __result.putString("zip", zip);
    }
    if (arguments.containsKey("categoryId")) {
      int categoryId = (Integer) arguments.get("categoryId");
      __result.putInt("categoryId", categoryId);
    }
    if (arguments.containsKey("storeLinkName")) {
      String storeLinkName = (String) arguments.get("storeLinkName");
      __result.putString("storeLinkName", storeLinkName);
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
    ListStoresFragmentArgs that = (ListStoresFragmentArgs) object;
    // A zip that is present with a null value and a zip that was never set compare unequal here,
    // even though both read as null.
    if (arguments.containsKey("zip") != that.arguments.containsKey("zip")) {
      return false;
    }
    if (getZip() != null ? !getZip().equals(that.getZip()) : that.getZip() != null) {
      return false;
    }
    if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
      return false;
    }
    if (arguments.containsKey("categoryId") && getCategoryId() != that.getCategoryId()) {
      return false;
    }
    if (arguments.containsKey("storeLinkName") != that.arguments.containsKey("storeLinkName")) {
      return false;
    }
    if (getStoreLinkName() != null ? !getStoreLinkName().equals(that.getStoreLinkName()) : that.getStoreLinkName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Absent and null-valued keys hash alike, which stays consistent with equals because equal
    // instances always produce the same hash.
    result = 31 * result + (getZip() != null ? getZip().hashCode() : 0);
    result = 31 * result + (arguments.containsKey("categoryId") ? getCategoryId() : 0);
    result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // categoryId is printed raw, so a missing one shows as null rather than the default 1.
    return "ListStoresFragmentArgs{"
        + "zip=" + getZip()
        + ", categoryId=" + arguments.get("categoryId")
        + ", storeLinkName=" + getStoreLinkName()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's entries, so changing this Builder leaves the original untouched.
     */
    public Builder(ListStoresFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ListStoresFragmentArgs build() {
      // The private constructor copies the map again, so the built instance shares no state with
      // this Builder.
      ListStoresFragmentArgs result = new ListStoresFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setZip(@Nullable String zip) {
      // Putting null still records the key, which equals and toBundle treat differently from never
      // calling the setter.
      this.arguments.put("zip", zip);
      return this;
    }

    @NonNull
    public Builder setCategoryId(int categoryId) {
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @NonNull
    public Builder setStoreLinkName(@Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getZip() {
      return (String) arguments.get("zip");
    }

    @SuppressWarnings("unchecked")
    public int getCategoryId() {
      return arguments.containsKey("categoryId") ? (Integer) arguments.get("categoryId") : 1;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStoreLinkName() {
      return (String) arguments.get("storeLinkName");
    }
  }
}
