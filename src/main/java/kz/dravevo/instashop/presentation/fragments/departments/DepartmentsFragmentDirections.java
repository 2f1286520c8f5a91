/*
 * Builds navigation actions that leave the departments screen. Each static factory returns a new
 * action object with no arguments set, and the caller chains setters to fill them in. The
 * navigation library then reads getActionId and getArguments when the action is used. Each of the
 * three nested action classes keeps its arguments in its own map, where the presence of a key
 * means its setter was called, even with a null string. That presence decides which entries reach
 * the Bundle, which fields equals and hashCode compare, and whether a long getter can be called
 * without failing. The two global actions are returned from MainNavigationDirections without
 * change.
 */
package kz.dravevo.instashop.presentation.fragments.departments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

public class DepartmentsFragmentDirections {
  /**
   * Private, so the class is never instantiated and only serves its static factory methods.
   */
  private DepartmentsFragmentDirections() {
  }

  /**
   * Returns an action with an empty map. None of its six arguments is set until the caller chains
   * setters, so calling getArguments on the bare result gives an empty Bundle.
   */
  @NonNull
  public static ActionDepartmentsFragmentToSectionFragment actionDepartmentsFragmentToSectionFragment(
      ) {
    return new ActionDepartmentsFragmentToSectionFragment();
  }

  /**
   * Same pattern: a new department action whose three arguments all start unset.
   */
  @NonNull
  public static ActionDepartmentsFragmentToDepartmentFragment actionDepartmentsFragmentToDepartmentFragment(
      ) {
    return new ActionDepartmentsFragmentToDepartmentFragment();
  }

  /**
   * Starts a shelve action with shelveId, departmentId and shelveName all unset. Each call returns
   * a separate instance, so setters on one never affect another.
   */
  @NonNull
  public static ActionDepartmentsFragmentToShelveFragment actionDepartmentsFragmentToShelveFragment(
      ) {
    return new ActionDepartmentsFragmentToShelveFragment();
  }

  /**
   * Delegates to MainNavigationDirections and returns its result unchanged, so no arguments are
   * added here.
   */
  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  /**
   * Action to the section screen. It carries three long ids and three nullable strings, and each
   * one stays absent until its setter is called.
   */
  public static class ActionDepartmentsFragmentToSectionFragment implements NavDirections {
    /**
     * Raw map from argument name to a boxed Long or a String. A key is present only after its
     * setter has run, and a String key stays present when it is set to null. This is how an
     * explicit null differs from an unset value.
     */
    private final HashMap arguments = new HashMap();

    private ActionDepartmentsFragmentToSectionFragment() {
    }

    @NonNull
    public ActionDepartmentsFragmentToSectionFragment setShelveId(long shelveId) {
      this.arguments.put("shelveId", shelveId);
      return this;
    }

    @NonNull
    public ActionDepartmentsFragmentToSectionFragment setDepartmentId(long departmentId) {
      this.arguments.put("departmentId", departmentId);
      return this;
    }

    @NonNull
    public ActionDepartmentsFragmentToSectionFragment setSectionId(long sectionId) {
      this.arguments.put("sectionId", sectionId);
      return this;
    }

    @NonNull
    public ActionDepartmentsFragmentToSectionFragment setSectionName(@Nullable String sectionName) {
      this.arguments.put("sectionName", sectionName);
      return this;
    }

    @NonNull
    public ActionDepartmentsFragmentToSectionFragment setStoreLinkName(
        @Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @NonNull
    public ActionDepartmentsFragmentToSectionFragment setBrand(@Nullable String brand) {
      this.arguments.put("brand", brand);
      return this;
    }

    /**
     * Copies only the keys that were set into a new Bundle, using putLong for longs and putString
     * for strings. An unset argument is left out rather than written as 0 or null. Example: after
     * setShelveId(5) alone, the Bundle holds the single long entry shelveId=5.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shelveId")) {
        // The cast unboxes the stored Long, and the containsKey guard keeps it from unboxing null.
        long shelveId = (long) arguments.get("shelveId");
        __result.putLong("shelveId", shelveId);
      }
      if (arguments.containsKey("departmentId")) {
        long departmentId = (long) arguments.get("departmentId");
        __result.putLong("departmentId", departmentId);
      }
      if (arguments.containsKey("sectionId")) {
        long sectionId = (long) arguments.get("sectionId");
        __result.putLong("sectionId", sectionId);
      }
      if (arguments.containsKey("sectionName")) {
        String sectionName = (String) arguments.get("sectionName");
        __result.putString("sectionName", sectionName);
      }
      if (arguments.containsKey("storeLinkName")) {
        String storeLinkName = (String) arguments.get("storeLinkName");
        __result.putString("storeLinkName", storeLinkName);
      }
      if (arguments.containsKey("brand")) {
        String brand = (String) arguments.get("brand");
        __result.putString("brand", brand);
      }
      return __result;
    }

    /**
     * Unboxes directly, so calling this before setShelveId finds no entry and throws
     * NullPointerException. The departmentId and sectionId getters behave the same way.
     */
    @SuppressWarnings("unchecked")
    public long getShelveId() {
      return (long) arguments.get("shelveId");
    }

    @SuppressWarnings("unchecked")
    public long getDepartmentId() {
      return (long) arguments.get("departmentId");
    }

    @SuppressWarnings("unchecked")
    public long getSectionId() {
      return (long) arguments.get("sectionId");
    }

    /**
     * Returns null both when the name was never set and when it was set to null. Only equals and
     * getArguments, which look at the map keys, tell the two cases apart.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getSectionName() {
      return (String) arguments.get("sectionName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStoreLinkName() {
      return (String) arguments.get("storeLinkName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBrand() {
      return (String) arguments.get("brand");
    }

    /**
     * Compares fields one by one in setter order. For each field, presence must match first and
     * then the value, with ids compared as longs and strings by equals with null handled. Example:
     * an action with only shelveId=5 differs from one that also set sectionName to null, because
     * the key presence differs even though getSectionName returns null for both.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses a getClass comparison rather than instanceof, so only another instance of this exact
      // class can be equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDepartmentsFragmentToSectionFragment that = (ActionDepartmentsFragmentToSectionFragment) object;
      if (arguments.containsKey("shelveId") != that.arguments.containsKey("shelveId")) {
        return false;
      }
      // Presence is already known to match here. The id is read only when both sides set it.
      if (arguments.containsKey("shelveId") && getShelveId() != that.getShelveId()) {
        return false;
      }
      if (arguments.containsKey("departmentId") != that.arguments.containsKey("departmentId")) {
        return false;
      }
      if (arguments.containsKey("departmentId") && getDepartmentId() != that.getDepartmentId()) {
        return false;
      }
      if (arguments.containsKey("sectionId") != that.arguments.containsKey("sectionId")) {
        return false;
      }
      if (arguments.containsKey("sectionId") && getSectionId() != that.getSectionId()) {
        return false;
      }
      if (arguments.containsKey("sectionName") != that.arguments.containsKey("sectionName")) {
        return false;
      }
      // Strings are read through their getters without a presence guard, because a missing key
      // simply yields null.
      if (getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null) {
        return false;
      }
      if (arguments.containsKey("storeLinkName") != that.arguments.containsKey("storeLinkName")) {
        return false;
      }
      if (getStoreLinkName() != null ? !getStoreLinkName().equals(that.getStoreLinkName()) : that.getStoreLinkName() != null) {
        return false;
      }
      if (arguments.containsKey("brand") != that.arguments.containsKey("brand")) {
        return false;
      }
      if (getBrand() != null ? !getBrand().equals(that.getBrand()) : that.getBrand() != null) {
        return false;
      }
      // The action id is a constant of this class, so this check cannot fail once getClass has
      // matched.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * An unset id adds 0. Presence is not hashed, which keeps equal objects on equal hashes.
     */
    @Override
    public int hashCode() {
      // Uses a chain with multiplier 31, and each long id is folded to an int by xoring its high
      // and low halves. Example: with only shelveId=5 set, the first step gives 31*1+5=36, and the
      // unset departmentId then gives 31*36+0=1116. An id of 4294967296 folds to 1, since its high
      // word 1 is xored with its low word 0.
      int result = 1;
      result = 31 * result + (arguments.containsKey("shelveId") ? (int)(getShelveId() ^ (getShelveId() >>> 32)) : 0);
      result = 31 * result + (arguments.containsKey("departmentId") ? (int)(getDepartmentId() ^ (getDepartmentId() >>> 32)) : 0);
      result = 31 * result + (arguments.containsKey("sectionId") ? (int)(getSectionId() ^ (getSectionId() >>> 32)) : 0);
      result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
      result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
      result = 31 * result + (getBrand() != null ? getBrand().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * An unset id is printed as null.
     */
    @Override
    public String toString() {
      // Reads the ids straight from the map rather than through the getters, so printing never
      // throws on an unset id. A set id prints as its decimal value, e.g. shelveId=5.
      return "ActionDepartmentsFragmentToSectionFragment(actionId=" + getActionId() + "){"
          + "shelveId=" + arguments.get("shelveId")
          + ", departmentId=" + arguments.get("departmentId")
          + ", sectionId=" + arguments.get("sectionId")
          + ", sectionName=" + getSectionName()
          + ", storeLinkName=" + getStoreLinkName()
          + ", brand=" + getBrand()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant resource id of this action in the navigation graph, and both equals and hashCode
      // include it.
      return R.id.action_departmentsFragment_to_sectionFragment;
    }
  }

  /**
   * Action to the department screen. It follows the same rules, and departmentId must be set
   * before calling its getter.
   */
  public static class ActionDepartmentsFragmentToDepartmentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDepartmentsFragmentToDepartmentFragment() {
    }

    /**
     * Autoboxes the id and replaces any earlier value, returning this for chaining.
     */
    @NonNull
    public ActionDepartmentsFragmentToDepartmentFragment setDepartmentId(long departmentId) {
      this.arguments.put("departmentId", departmentId);
      return this;
    }

    @NonNull
    public ActionDepartmentsFragmentToDepartmentFragment setDepartmentName(
        @Nullable String departmentName) {
      this.arguments.put("departmentName", departmentName);
      return this;
    }

    @NonNull
    public ActionDepartmentsFragmentToDepartmentFragment setBrand(@Nullable String brand) {
      this.arguments.put("brand", brand);
      return this;
    }

    /**
     * Writes departmentId as a long and the two strings as strings, skipping any key that was
     * never set. With nothing set, the Bundle is empty.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("departmentId")) {
        long departmentId = (long) arguments.get("departmentId");
        __result.putLong("departmentId", departmentId);
      }
      if (arguments.containsKey("departmentName")) {
        String departmentName = (String) arguments.get("departmentName");
        __result.putString("departmentName", departmentName);
      }
      if (arguments.containsKey("brand")) {
        String brand = (String) arguments.get("brand");
        __result.putString("brand", brand);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getDepartmentId() {
      return (long) arguments.get("departmentId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDepartmentName() {
      // Returns null both when the name was never set and when it was set to null.
      return (String) arguments.get("departmentName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBrand() {
      return (String) arguments.get("brand");
    }

    /**
     * Checks departmentId, departmentName and brand in that order, presence first and then value.
     * An explicitly null name is therefore unequal to an unset one.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDepartmentsFragmentToDepartmentFragment that = (ActionDepartmentsFragmentToDepartmentFragment) object;
      if (arguments.containsKey("departmentId") != that.arguments.containsKey("departmentId")) {
        return false;
      }
      if (arguments.containsKey("departmentId") && getDepartmentId() != that.getDepartmentId()) {
        return false;
      }
      if (arguments.containsKey("departmentName") != that.arguments.containsKey("departmentName")) {
        return false;
      }
      if (getDepartmentName() != null ? !getDepartmentName().equals(that.getDepartmentName()) : that.getDepartmentName() != null) {
        return false;
      }
      if (arguments.containsKey("brand") != that.arguments.containsKey("brand")) {
        return false;
      }
      if (getBrand() != null ? !getBrand().equals(that.getBrand()) : that.getBrand() != null) {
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
      // Example: with only departmentId=3 set, the chain gives 31+3=34. It then gives 31*34=1054
      // for the unset name and 31*1054=32674 for the unset brand, and the action id is added last
      // as 31*32674+actionId.
      result = 31 * result + (arguments.containsKey("departmentId") ? (int)(getDepartmentId() ^ (getDepartmentId() >>> 32)) : 0);
      result = 31 * result + (getDepartmentName() != null ? getDepartmentName().hashCode() : 0);
      result = 31 * result + (getBrand() != null ? getBrand().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Ids come from the map directly, so printing never throws.
      return "ActionDepartmentsFragmentToDepartmentFragment(actionId=" + getActionId() + "){"
          + "departmentId=" + arguments.get("departmentId")
          + ", departmentName=" + getDepartmentName()
          + ", brand=" + getBrand()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_departmentsFragment_to_departmentFragment;
    }
  }

  /**
   * Action to the shelve screen. It follows the same rules for shelveId and departmentId.
   */
  public static class ActionDepartmentsFragmentToShelveFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDepartmentsFragmentToShelveFragment() {
    }

    /**
     * Overwrites any earlier shelveId. Unlike the section action, this action carries only
     * shelveName as its string argument.
     */
    @NonNull
    public ActionDepartmentsFragmentToShelveFragment setShelveId(long shelveId) {
      this.arguments.put("shelveId", shelveId);
      return this;
    }

    @NonNull
    public ActionDepartmentsFragmentToShelveFragment setDepartmentId(long departmentId) {
      this.arguments.put("departmentId", departmentId);
      return this;
    }

    @NonNull
    public ActionDepartmentsFragmentToShelveFragment setShelveName(@Nullable String shelveName) {
      this.arguments.put("shelveName", shelveName);
      return this;
    }

    /**
     * Writes only the keys that were set among shelveId, departmentId and shelveName. For example,
     * setDepartmentId(2) alone gives a Bundle with just departmentId=2.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shelveId")) {
        long shelveId = (long) arguments.get("shelveId");
        __result.putLong("shelveId", shelveId);
      }
      if (arguments.containsKey("departmentId")) {
        long departmentId = (long) arguments.get("departmentId");
        __result.putLong("departmentId", departmentId);
      }
      if (arguments.containsKey("shelveName")) {
        String shelveName = (String) arguments.get("shelveName");
        __result.putString("shelveName", shelveName);
      }
      return __result;
    }

    /**
     * Throws NullPointerException from unboxing if shelveId was never set, and getDepartmentId
     * below behaves the same way.
     */
    @SuppressWarnings("unchecked")
    public long getShelveId() {
      return (long) arguments.get("shelveId");
    }

    @SuppressWarnings("unchecked")
    public long getDepartmentId() {
      return (long) arguments.get("departmentId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getShelveName() {
      return (String) arguments.get("shelveName");
    }

    /**
     * Two shelve actions are equal when the same keys are set with the same values. The action id
     * check at the end always passes once the classes match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDepartmentsFragmentToShelveFragment that = (ActionDepartmentsFragmentToShelveFragment) object;
      if (arguments.containsKey("shelveId") != that.arguments.containsKey("shelveId")) {
        return false;
      }
      if (arguments.containsKey("shelveId") && getShelveId() != that.getShelveId()) {
        return false;
      }
      if (arguments.containsKey("departmentId") != that.arguments.containsKey("departmentId")) {
        return false;
      }
      if (arguments.containsKey("departmentId") && getDepartmentId() != that.getDepartmentId()) {
        return false;
      }
      if (arguments.containsKey("shelveName") != that.arguments.containsKey("shelveName")) {
        return false;
      }
      if (getShelveName() != null ? !getShelveName().equals(that.getShelveName()) : that.getShelveName() != null) {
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
      // Guarded by containsKey, so an unset id contributes 0 instead of throwing in the getter.
      result = 31 * result + (arguments.containsKey("shelveId") ? (int)(getShelveId() ^ (getShelveId() >>> 32)) : 0);
      result = 31 * result + (arguments.containsKey("departmentId") ? (int)(getDepartmentId() ^ (getDepartmentId() >>> 32)) : 0);
      result = 31 * result + (getShelveName() != null ? getShelveName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDepartmentsFragmentToShelveFragment(actionId=" + getActionId() + "){"
          + "shelveId=" + arguments.get("shelveId")
          + ", departmentId=" + arguments.get("departmentId")
          + ", shelveName=" + getShelveName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_departmentsFragment_to_shelveFragment;
    }
  }
}
