/*
 * Holds the categories screen's navigation arguments (store link name, section and special link
 * ids, and brand) in an untyped map keyed by argument name. fromBundle copies only the keys
 * present in a Bundle, and toBundle writes back only the keys present, so an absent argument stays
 * distinct from one set to null. Getters cast the map's values and give null for absent strings
 * and 0 for absent ints. The Builder fills the same kind of map, and build copies it into a new
 * instance; equals and hashCode both work from key presence and values.
 */
package kz.dravevo.instashop.presentation.fragments.departments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DepartmentsFragmentArgs implements NavArgs {
  /**
   * Raw map whose values are String or boxed Integer; whether a key is present matters as much as
   * its value.
   */
  @SuppressWarnings("unchecked") private final HashMap arguments = new HashMap();

  /**
   * Constructors are private, so instances come only from fromBundle or Builder.build.
   */
  private DepartmentsFragmentArgs() {}

  @SuppressWarnings("unchecked") private DepartmentsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later Builder changes do not
    // reach a built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull public static DepartmentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DepartmentsFragmentArgs __result = new DepartmentsFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its values.
    bundle.setClassLoader(DepartmentsFragmentArgs.class.getClassLoader());
    // A key missing from the bundle stays missing here: the String getters then return null, and
    // the int getters the graph's default 0.
    if (bundle.containsKey("storeLinkName")) {
      String storeLinkName;
      storeLinkName = bundle.getString("storeLinkName");
      // The key is stored even if getString returned null, so a present but null value survives a
      // round trip.
      __result.arguments.put("storeLinkName", storeLinkName);
    }
    if (bundle.containsKey("sectionLinkId")) {
      int sectionLinkId;
      sectionLinkId = bundle.getInt("sectionLinkId");
      __result.arguments.put("sectionLinkId", sectionLinkId);
    }
    if (bundle.containsKey("specialLinkId")) {
      int specialLinkId;
      specialLinkId = bundle.getInt("specialLinkId");
      __result.arguments.put("specialLinkId", specialLinkId);
    }
    if (bundle.containsKey("brand")) {
      String brand;
      brand = bundle.getString("brand");
      __result.arguments.put("brand", brand);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable public String getStoreLinkName() {
    // Null both when the key is absent and when it was set to null.
    return (String) arguments.get("storeLinkName");
  }

  @SuppressWarnings("unchecked")
  public int getSectionLinkId() {
    // An absent sectionLinkId gives the graph's default 0.
    return arguments.containsKey("sectionLinkId") ? (int) arguments.get("sectionLinkId") : 0;
  }

  @SuppressWarnings("unchecked")
  public int getSpecialLinkId() {
    return arguments.containsKey("specialLinkId") ? (int) arguments.get("specialLinkId") : 0;
  }

  @SuppressWarnings("unchecked")
  @Nullable public String getBrand() {
    return (String) arguments.get("brand");
  }

  @SuppressWarnings("unchecked")
  @NonNull public Bundle toBundle() {
    // Only present keys are written; for example, args holding just brand "x" give a bundle
    // containing only "brand".
    Bundle __result = new Bundle();
    if (arguments.containsKey("storeLinkName")) {
      String storeLinkName = (String) arguments.get("storeLinkName");
      __result.putString("storeLinkName", storeLinkName);
    }
    if (arguments.containsKey("sectionLinkId")) {
      int sectionLinkId = (int) arguments.get("sectionLinkId");
      __result.putInt("sectionLinkId", sectionLinkId);
    }
    if (arguments.containsKey("specialLinkId")) {
      int specialLinkId = (int) arguments.get("specialLinkId");
      __result.putInt("specialLinkId", specialLinkId);
    }
    if (arguments.containsKey("brand")) {
      String brand = (String) arguments.get("brand");
      __result.putString("brand", brand);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Each argument must match in presence first, then in value, so absent and set-to-0 ids are
    // not equal.
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DepartmentsFragmentArgs that = (DepartmentsFragmentArgs) object;
    if (arguments.containsKey("storeLinkName") != that.arguments.containsKey("storeLinkName")) {
      return false;
    }
    // Null-safe comparison: two null store link names count as equal.
    if (getStoreLinkName() != null ? !getStoreLinkName().equals(that.getStoreLinkName()) : that.getStoreLinkName() != null) {
      return false;
    }
    if (arguments.containsKey("sectionLinkId") != that.arguments.containsKey("sectionLinkId")) {
      return false;
    }
    // The int ids are compared only when the key is present.
    if (arguments.containsKey("sectionLinkId") && getSectionLinkId() != that.getSectionLinkId()) {
      return false;
    }
    if (arguments.containsKey("specialLinkId") != that.arguments.containsKey("specialLinkId")) {
      return false;
    }
    if (arguments.containsKey("specialLinkId") && getSpecialLinkId() != that.getSpecialLinkId()) {
      return false;
    }
    if (arguments.containsKey("brand") != that.arguments.containsKey("brand")) {
      return false;
    }
    if (getBrand() != null ? !getBrand().equals(that.getBrand()) : that.getBrand() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four values with multiplier 31 from a start of 1, and absent or null values add
    // 0. For example, only sectionLinkId 5 gives ((31·31+5)·31)·31 = 928326.
    int result = 1;
    result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
    result = 31 * result + (arguments.containsKey("sectionLinkId") ? getSectionLinkId() : 0);
    result = 31 * result + (arguments.containsKey("specialLinkId") ? getSpecialLinkId() : 0);
    result = 31 * result + (getBrand() != null ? getBrand().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The ints are read straight from the map, so an absent id prints as "null" rather than 0.
    return "DepartmentsFragmentArgs{"
        + "storeLinkName=" + getStoreLinkName()
        + ", sectionLinkId=" + arguments.get("sectionLinkId")
        + ", specialLinkId=" + arguments.get("specialLinkId")
        + ", brand=" + getBrand()
        + "}";
  }

  /**
   * Mutable builder; each setter stores its key and returns the builder for chaining.
   */
  public static class Builder {
    @SuppressWarnings("unchecked") private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(DepartmentsFragmentArgs original) {
      // Copies the original's entries, so edits to the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull public DepartmentsFragmentArgs build() {
      // The constructor copies the map, so the builder can keep being changed or reused after
      // build.
      DepartmentsFragmentArgs result = new DepartmentsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStoreLinkName(@Nullable String storeLinkName) {
      // Setting null still marks the key present, so toBundle writes it as a null string.
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @NonNull
    public Builder setSectionLinkId(int sectionLinkId) {
      this.arguments.put("sectionLinkId", sectionLinkId);
      return this;
    }

    @NonNull
    public Builder setSpecialLinkId(int specialLinkId) {
      this.arguments.put("specialLinkId", specialLinkId);
      return this;
    }

    @NonNull
    public Builder setBrand(@Nullable String brand) {
      this.arguments.put("brand", brand);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getStoreLinkName() {
      return (String) arguments.get("storeLinkName");
    }

    @SuppressWarnings("unchecked")
    public int getSectionLinkId() {
      // Gives 0 if sectionLinkId was never set.
      return arguments.containsKey("sectionLinkId") ? (int) arguments.get("sectionLinkId") : 0;
    }

    @SuppressWarnings("unchecked")
    public int getSpecialLinkId() {
      return arguments.containsKey("specialLinkId") ? (int) arguments.get("specialLinkId") : 0;
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getBrand() {
      return (String) arguments.get("brand");
    }
  }
}
