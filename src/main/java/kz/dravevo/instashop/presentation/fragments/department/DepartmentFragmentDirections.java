/*
 * Builds the navigation actions that leave the department screen: three action classes for the
 * shelve, product and section destinations, and two global actions forwarded from
 * MainNavigationDirections. Each action class keeps its arguments in its own map keyed by argument
 * name, where a present key means the argument was set. Chained setters fill the map, and
 * getArguments copies only the present keys into a new Bundle for the navigator. The long and
 * boolean getters unbox the stored value, so they must follow the matching setter or they throw.
 * equals and hashCode depend on which arguments are set, their values and the action id.
 */
package kz.dravevo.instashop.presentation.fragments.department;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

/**
 * Holds only static factory methods; each factory for the three local actions returns a new
 * object, so two callers never share an argument map.
 */
public class DepartmentFragmentDirections {
  /**
   * Private constructor: the class is reached only through its static methods and is never
   * instantiated.
   */
  private DepartmentFragmentDirections() {
  }

  /**
   * The shelve action has no required argument, so it starts with an empty map and every argument
   * is added later through its setters.
   */
  @NonNull
  public static ActionDepartmentFragmentToShelveFragment actionDepartmentFragmentToShelveFragment(
      ) {
    return new ActionDepartmentFragmentToShelveFragment();
  }

  /**
   * productId is the one required argument here; it is passed straight to the constructor, which
   * stores it before any setter can run.
   */
  @NonNull
  public static ActionDepartmentFragmentToProductFragment actionDepartmentFragmentToProductFragment(
      long productId) {
    return new ActionDepartmentFragmentToProductFragment(productId);
  }

  /**
   * Like the shelve action, the section action starts empty and gets all its arguments from
   * setters.
   */
  @NonNull
  public static ActionDepartmentFragmentToSectionFragment actionDepartmentFragmentToSectionFragment(
      ) {
    return new ActionDepartmentFragmentToSectionFragment();
  }

  /**
   * @return {@link NavDirections action action_global_loginNavigation}
   */
  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    // Returns whatever MainNavigationDirections builds; nothing specific to the department screen
    // is added.
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  /**
   * @return {@link NavDirections action action_global_cartFragment}
   */
  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    // Same forwarding as the login action, for the cart destination.
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  /**
   * Carries up to three optional arguments for the shelve screen: two ids and a name. With no
   * setter call it produces an empty Bundle.
   */
  public static class ActionDepartmentFragmentToShelveFragment implements NavDirections {
    /**
     * Raw map from argument name to a boxed value (Long or String). The raw typing is why the
     * methods carry unchecked-warning suppressions. The key set also records which arguments were
     * set.
     */
    private final HashMap arguments = new HashMap();

    private ActionDepartmentFragmentToShelveFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToShelveFragment setShelveId(long shelveId) {
      // The long is boxed into a Long; calling this again replaces the earlier value under the
      // same key.
      this.arguments.put("shelveId", shelveId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToShelveFragment setDepartmentId(long departmentId) {
      this.arguments.put("departmentId", departmentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToShelveFragment setShelveName(@Nullable String shelveName) {
      // A null name still creates the key, so it counts as set: getArguments writes a null string
      // entry, and equals treats it as different from an unset name.
      this.arguments.put("shelveName", shelveName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Resource id of this action in the navigation graph; it is constant for the class and is
      // mixed into equals and hashCode.
      return R.id.action_departmentFragment_to_shelveFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Built fresh on each call, so changes to the returned Bundle do not touch this action's
      // map.
      Bundle __result = new Bundle();
      // Only keys present in the map are copied; an unset argument leaves no entry at all, rather
      // than a zero or a null.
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

    @SuppressWarnings("unchecked")
    public long getShelveId() {
      // For an unset id, get returns null, and unboxing that to long throws NullPointerException,
      // so call setShelveId first. Example: calling this on a new action straight from the factory
      // throws.
      return (long) arguments.get("shelveId");
    }

    @SuppressWarnings("unchecked")
    public long getDepartmentId() {
      return (long) arguments.get("departmentId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getShelveName() {
      // Returns null both when the name was never set and when it was set to null; the map's key
      // presence, as seen in getArguments and equals, is what tells the two apart.
      return (String) arguments.get("shelveName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so an instance of any other class, a subclass
      // included, is never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDepartmentFragmentToShelveFragment that = (ActionDepartmentFragmentToShelveFragment) object;
      // Presence is compared before value: if one side has shelveId set and the other does not,
      // they are unequal whatever the set value is.
      if (arguments.containsKey("shelveId") != that.arguments.containsKey("shelveId")) {
        return false;
      }
      // Reached only when both sides agree on presence. The getter unboxes, so it is read only
      // when both sides hold the key.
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
      // Null-safe string compare; presence already matched above, and a null on one side equals
      // only a null on the other.
      if (getShelveName() != null ? !getShelveName().equals(that.getShelveName()) : that.getShelveName() != null) {
        return false;
      }
      // Both objects are of this exact class here and the id is a constant, so this check always
      // passes for this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XOR of its high and low halves. Example: shelveId 5
      // gives 5 ^ 0 = 5, and shelveId 4294967296 (1L << 32) gives 0 ^ 1 = 1. An unset id adds 0,
      // the same as an id of 0, but equals still separates the two.
      result = 31 * result + (arguments.containsKey("shelveId") ? (int)(getShelveId() ^ (getShelveId() >>> 32)) : 0);
      result = 31 * result + (arguments.containsKey("departmentId") ? (int)(getDepartmentId() ^ (getDepartmentId() >>> 32)) : 0);
      // A null name and an unset name both add 0.
      result = 31 * result + (getShelveName() != null ? getShelveName().hashCode() : 0);
      // The action id goes in last; reordering these lines changes every hash value but not
      // equality.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset argument is printed as null.
      return "ActionDepartmentFragmentToShelveFragment(actionId=" + getActionId() + "){"
          + "shelveId=" + arguments.get("shelveId")
          + ", departmentId=" + arguments.get("departmentId")
          + ", shelveName=" + getShelveName()
          + "}";
    }
  }

  /**
   * Action to the product screen. The constructor sets productId, and a setter can replace it but
   * nothing removes it, so its key is always present; the other seven arguments are optional.
   */
  public static class ActionDepartmentFragmentToProductFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Storing productId here lets getProductId, equals, hashCode and toString read it without a
     * presence check.
     */
    private ActionDepartmentFragmentToProductFragment(long productId) {
        this.arguments.put("productId", productId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToProductFragment setName(@Nullable String name) {
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToProductFragment setProductId(long productId) {
      // Overwrites the value given to the factory; the key stays present.
      this.arguments.put("productId", productId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToProductFragment setIcon(@Nullable String icon) {
      this.arguments.put("icon", icon);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToProductFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToProductFragment setIsOutOfStock(boolean isOutOfStock) {
      // Stored as a boxed Boolean; false is still a set value, which is distinct from never
      // calling this setter.
      this.arguments.put("isOutOfStock", isOutOfStock);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToProductFragment setIconLarge(@Nullable String iconLarge) {
      this.arguments.put("iconLarge", iconLarge);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToProductFragment setSectionLinkId(long sectionLinkId) {
      this.arguments.put("sectionLinkId", sectionLinkId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToProductFragment setStoreLinkName(@Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_departmentFragment_to_productFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Same copy-if-present rule as the shelve action; productId is always copied because its key
      // always exists.
      Bundle __result = new Bundle();
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("productId")) {
        long productId = (long) arguments.get("productId");
        __result.putLong("productId", productId);
      }
      if (arguments.containsKey("icon")) {
        String icon = (String) arguments.get("icon");
        __result.putString("icon", icon);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("isOutOfStock")) {
        // The stored value comes from a primitive setter and so is never null; the containsKey
        // test keeps unset keys away from this unboxing cast.
        boolean isOutOfStock = (boolean) arguments.get("isOutOfStock");
        __result.putBoolean("isOutOfStock", isOutOfStock);
      }
      if (arguments.containsKey("iconLarge")) {
        String iconLarge = (String) arguments.get("iconLarge");
        __result.putString("iconLarge", iconLarge);
      }
      if (arguments.containsKey("sectionLinkId")) {
        long sectionLinkId = (long) arguments.get("sectionLinkId");
        __result.putLong("sectionLinkId", sectionLinkId);
      }
      if (arguments.containsKey("storeLinkName")) {
        String storeLinkName = (String) arguments.get("storeLinkName");
        __result.putString("storeLinkName", storeLinkName);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    public long getProductId() {
      // Never throws, because the constructor always stores a productId.
      return (long) arguments.get("productId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIcon() {
      return (String) arguments.get("icon");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOutOfStock() {
      // Throws NullPointerException from unboxing when setIsOutOfStock was never called; there is
      // no false default.
      return (boolean) arguments.get("isOutOfStock");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIconLarge() {
      return (String) arguments.get("iconLarge");
    }

    @SuppressWarnings("unchecked")
    public long getSectionLinkId() {
      // Same unboxing rule as getIsOutOfStock: an unset sectionLinkId throws.
      return (long) arguments.get("sectionLinkId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStoreLinkName() {
      return (String) arguments.get("storeLinkName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDepartmentFragmentToProductFragment that = (ActionDepartmentFragmentToProductFragment) object;
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      // Null-safe compare; a name set to null equals only another null.
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
        return false;
      }
      // No presence guard is needed, because both sides always hold productId from their
      // constructors.
      if (getProductId() != that.getProductId()) {
        return false;
      }
      if (arguments.containsKey("icon") != that.arguments.containsKey("icon")) {
        return false;
      }
      if (getIcon() != null ? !getIcon().equals(that.getIcon()) : that.getIcon() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("isOutOfStock") != that.arguments.containsKey("isOutOfStock")) {
        return false;
      }
      // Guarded because isOutOfStock may be unset on both sides, and the getter would throw in
      // that case.
      if (arguments.containsKey("isOutOfStock") && getIsOutOfStock() != that.getIsOutOfStock()) {
        return false;
      }
      if (arguments.containsKey("iconLarge") != that.arguments.containsKey("iconLarge")) {
        return false;
      }
      if (getIconLarge() != null ? !getIconLarge().equals(that.getIconLarge()) : that.getIconLarge() != null) {
        return false;
      }
      if (arguments.containsKey("sectionLinkId") != that.arguments.containsKey("sectionLinkId")) {
        return false;
      }
      if (arguments.containsKey("sectionLinkId") && getSectionLinkId() != that.getSectionLinkId()) {
        return false;
      }
      if (arguments.containsKey("storeLinkName") != that.arguments.containsKey("storeLinkName")) {
        return false;
      }
      if (getStoreLinkName() != null ? !getStoreLinkName().equals(that.getStoreLinkName()) : that.getStoreLinkName() != null) {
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
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      // productId is always present, so it is folded without a presence test; for 7 the term is 7
      // ^ (7 >>> 32) = 7.
      result = 31 * result + (int)(getProductId() ^ (getProductId() >>> 32));
      result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // Adds 1 only when set to true; unset and false both add 0, while equals still separates
      // them by presence.
      result = 31 * result + (arguments.containsKey("isOutOfStock") && getIsOutOfStock() ? 1 : 0);
      result = 31 * result + (getIconLarge() != null ? getIconLarge().hashCode() : 0);
      // Same high/low XOR fold as productId; an unset sectionLinkId adds 0.
      result = 31 * result + (arguments.containsKey("sectionLinkId") ? (int)(getSectionLinkId() ^ (getSectionLinkId() >>> 32)) : 0);
      result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // productId goes through its getter because it is always set. isOutOfStock and sectionLinkId
      // are read from the map directly, so an unset value prints as null instead of throwing.
      return "ActionDepartmentFragmentToProductFragment(actionId=" + getActionId() + "){"
          + "name=" + getName()
          + ", productId=" + getProductId()
          + ", icon=" + getIcon()
          + ", title=" + getTitle()
          + ", isOutOfStock=" + arguments.get("isOutOfStock")
          + ", iconLarge=" + getIconLarge()
          + ", sectionLinkId=" + arguments.get("sectionLinkId")
          + ", storeLinkName=" + getStoreLinkName()
          + "}";
    }
  }

  /**
   * Action to the section screen. All six arguments are optional, and the three ids must be set
   * before their getters can read them.
   */
  public static class ActionDepartmentFragmentToSectionFragment implements NavDirections {
    /**
     * Same raw map scheme as the other actions: Long values for the ids, and Strings (possibly
     * null) for the section name, store link name and brand.
     */
    private final HashMap arguments = new HashMap();

    private ActionDepartmentFragmentToSectionFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToSectionFragment setShelveId(long shelveId) {
      this.arguments.put("shelveId", shelveId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToSectionFragment setDepartmentId(long departmentId) {
      this.arguments.put("departmentId", departmentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToSectionFragment setSectionId(long sectionId) {
      this.arguments.put("sectionId", sectionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToSectionFragment setSectionName(@Nullable String sectionName) {
      // A null sectionName still marks the key present, as with the shelve name.
      this.arguments.put("sectionName", sectionName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToSectionFragment setStoreLinkName(@Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDepartmentFragmentToSectionFragment setBrand(@Nullable String brand) {
      this.arguments.put("brand", brand);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_departmentFragment_to_sectionFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each of the six arguments is copied only when its key is present; an action with nothing
      // set yields an empty Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("shelveId")) {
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

    @SuppressWarnings("unchecked")
    public long getShelveId() {
      // For an unset id, get yields null and the long cast throws NullPointerException.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDepartmentFragmentToSectionFragment that = (ActionDepartmentFragmentToSectionFragment) object;
      // Same paired checks as the shelve action: presence first, then the value, with the id
      // getters read only when both sides hold the key.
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
      if (arguments.containsKey("sectionId") != that.arguments.containsKey("sectionId")) {
        return false;
      }
      if (arguments.containsKey("sectionId") && getSectionId() != that.getSectionId()) {
        return false;
      }
      if (arguments.containsKey("sectionName") != that.arguments.containsKey("sectionName")) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (arguments.containsKey("shelveId") ? (int)(getShelveId() ^ (getShelveId() >>> 32)) : 0);
      result = 31 * result + (arguments.containsKey("departmentId") ? (int)(getDepartmentId() ^ (getDepartmentId() >>> 32)) : 0);
      // The three ids are folded with the high/low XOR, and each adds 0 when unset; a sectionId of
      // 1L << 32 contributes 1.
      result = 31 * result + (arguments.containsKey("sectionId") ? (int)(getSectionId() ^ (getSectionId() >>> 32)) : 0);
      result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
      result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
      result = 31 * result + (getBrand() != null ? getBrand().hashCode() : 0);
      // The action id is appended last, after all six arguments.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The ids come straight from the map, so unset ones print as null; the string arguments
      // print null whether unset or set to null.
      return "ActionDepartmentFragmentToSectionFragment(actionId=" + getActionId() + "){"
          + "shelveId=" + arguments.get("shelveId")
          + ", departmentId=" + arguments.get("departmentId")
          + ", sectionId=" + arguments.get("sectionId")
          + ", sectionName=" + getSectionName()
          + ", storeLinkName=" + getStoreLinkName()
          + ", brand=" + getBrand()
          + "}";
    }
  }
}
