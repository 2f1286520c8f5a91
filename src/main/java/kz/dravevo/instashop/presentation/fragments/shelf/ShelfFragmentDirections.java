/*
 * Builds the navigation requests that leave the shelf screen. Two action classes carry typed
 * arguments for the section screen and the product screen, and two static methods return global
 * actions taken from MainNavigationDirections. A caller gets an action from a static factory and
 * chains setters that store values in that action's own map. Navigation then reads getActionId and
 * getArguments. Only keys stored by a setter or constructor reach the Bundle, and equals, hashCode
 * and toString work on those same keys.
 */
package kz.dravevo.instashop.presentation.fragments.shelf;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

public class ShelfFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private ShelfFragmentDirections() {
  }

  /**
   * Returns an action with an empty map; each of its six arguments is added only by calling the
   * matching setter.
   */
  @NonNull
  public static ActionShelveFragmentToSectionFragment actionShelveFragmentToSectionFragment() {
    return new ActionShelveFragmentToSectionFragment();
  }

  /**
   * productId is required here and stored by the constructor, so every product action carries it;
   * the other seven arguments come from optional setters.
   */
  @NonNull
  public static ActionShelveFragmentToProductFragment actionShelveFragmentToProductFragment(
      long productId) {
    return new ActionShelveFragmentToProductFragment(productId);
  }

  /**
   * Delegates to the shared navigation directions, so this global action is built the same way as
   * from any other screen that uses it.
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
   * Holds arguments for the shelf-to-section action; a key's presence in the map, not its value,
   * marks an argument as set.
   */
  public static class ActionShelveFragmentToSectionFragment implements NavDirections {
    /**
     * Raw map from Bundle key to boxed value: ids are stored as Long, strings as String or null.
     * getArguments, the getters, equals, hashCode and toString all read from it.
     */
    private final HashMap arguments = new HashMap();

    private ActionShelveFragmentToSectionFragment() {
    }

    /**
     * Autoboxes the id and overwrites any earlier value under the same key; returns this so
     * setters can be chained.
     */
    @NonNull
    public ActionShelveFragmentToSectionFragment setShelveId(long shelveId) {
      this.arguments.put("shelveId", shelveId);
      return this;
    }

    @NonNull
    public ActionShelveFragmentToSectionFragment setDepartmentId(long departmentId) {
      this.arguments.put("departmentId", departmentId);
      return this;
    }

    @NonNull
    public ActionShelveFragmentToSectionFragment setSectionId(long sectionId) {
      this.arguments.put("sectionId", sectionId);
      return this;
    }

    /**
     * A null name is stored as is, so the key counts as set and getArguments writes a null string
     * under it.
     */
    @NonNull
    public ActionShelveFragmentToSectionFragment setSectionName(@Nullable String sectionName) {
      this.arguments.put("sectionName", sectionName);
      return this;
    }

    @NonNull
    public ActionShelveFragmentToSectionFragment setStoreLinkName(@Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @NonNull
    public ActionShelveFragmentToSectionFragment setBrand(@Nullable String brand) {
      this.arguments.put("brand", brand);
      return this;
    }

    /**
     * Copies each set key into a new Bundle with its typed put method; unset keys are left out
     * entirely rather than written with a default.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shelveId")) {
        __result.putLong("shelveId", ((Long) arguments.get("shelveId")));
      }
      if (arguments.containsKey("departmentId")) {
        __result.putLong("departmentId", ((Long) arguments.get("departmentId")));
      }
      if (arguments.containsKey("sectionId")) {
        __result.putLong("sectionId", ((Long) arguments.get("sectionId")));
      }
      if (arguments.containsKey("sectionName")) {
        __result.putString("sectionName", (String) arguments.get("sectionName"));
      }
      if (arguments.containsKey("storeLinkName")) {
        __result.putString("storeLinkName", (String) arguments.get("storeLinkName"));
      }
      if (arguments.containsKey("brand")) {
        __result.putString("brand", (String) arguments.get("brand"));
      }
      return __result;
    }

    /**
     * Call only after setShelveId: for an unset key the map returns null, and unboxing that to
     * long throws NullPointerException. The other two id getters follow the same rule.
     */
    public long getShelveId() {
      return (long) arguments.get("shelveId");
    }

    public long getDepartmentId() {
      return (long) arguments.get("departmentId");
    }

    public long getSectionId() {
      return (long) arguments.get("sectionId");
    }

    /**
     * Returns null both when the name was never set and when it was set to null; only the map's
     * key check tells these apart.
     */
    @Nullable
    public String getSectionName() {
      return (String) arguments.get("sectionName");
    }

    @Nullable
    public String getStoreLinkName() {
      return (String) arguments.get("storeLinkName");
    }

    @Nullable
    public String getBrand() {
      return (String) arguments.get("brand");
    }

    /**
     * Equal only for the same class with the same set of present keys, equal values for each
     * present key, and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShelveFragmentToSectionFragment that = (ActionShelveFragmentToSectionFragment) object;
      if (arguments.containsKey("shelveId") != that.arguments.containsKey("shelveId")) {
        return false;
      }
      // The presence check keeps an unset id from being unboxed; after the check above, both sides
      // agree on whether the key is present.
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
      // Presence is compared first, so an unset name and a name set to null make two actions
      // unequal even though both getters return null.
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
      // Two instances of this class always pass this check, since both return the same resource
      // id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Reads each id that is set through its getter; an unset id adds 0 and is printed as null.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Folds each 64-bit id into an int by XOR of its high and low halves, then mixes with 31: an
      // id of 4294967296 has low half 0 and high half 1, so it contributes 1.
      result = 31 * result + (arguments.containsKey("shelveId") ? (int)(getShelveId() ^ (getShelveId() >>> 32)) : 0);
      result = 31 * result + (arguments.containsKey("departmentId") ? (int)(getDepartmentId() ^ (getDepartmentId() >>> 32)) : 0);
      result = 31 * result + (arguments.containsKey("sectionId") ? (int)(getSectionId() ^ (getSectionId() >>> 32)) : 0);
      result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
      result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
      result = 31 * result + (getBrand() != null ? getBrand().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads ids from the map without unboxing, so toString works even on an action with none of
      // its ids set.
      return "ActionShelveFragmentToSectionFragment(actionId=" + getActionId() + "){"
          + "shelveId=" + arguments.get("shelveId")
          + ", departmentId=" + arguments.get("departmentId")
          + ", sectionId=" + arguments.get("sectionId")
          + ", sectionName=" + getSectionName()
          + ", storeLinkName=" + getStoreLinkName()
          + ", brand=" + getBrand()
          + "}";
    }

    /**
     * Resource id of this action in the navigation graph; navigation pairs it with getArguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_shelveFragment_to_sectionFragment;
    }
  }

  /**
   * Holds arguments for the shelf-to-product action, with the same presence rules as the section
   * action except that productId is always present.
   */
  public static class ActionShelveFragmentToProductFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Reached only through the static factory, which passes the required productId.
     */
    private ActionShelveFragmentToProductFragment(long productId) {
        this.arguments.put("productId", productId);
    }

    @NonNull
    public ActionShelveFragmentToProductFragment setName(@Nullable String name) {
      this.arguments.put("name", name);
      return this;
    }

    /**
     * Replaces the id stored by the constructor; the key can be overwritten but never removed.
     */
    @NonNull
    public ActionShelveFragmentToProductFragment setProductId(long productId) {
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    public ActionShelveFragmentToProductFragment setIcon(@Nullable String icon) {
      this.arguments.put("icon", icon);
      return this;
    }

    @NonNull
    public ActionShelveFragmentToProductFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Stored as a boxed Boolean; getArguments and the getter unbox it with a boolean cast.
     */
    @NonNull
    public ActionShelveFragmentToProductFragment setIsOutOfStock(boolean isOutOfStock) {
      this.arguments.put("isOutOfStock", isOutOfStock);
      return this;
    }

    @NonNull
    public ActionShelveFragmentToProductFragment setIconLarge(@Nullable String iconLarge) {
      this.arguments.put("iconLarge", iconLarge);
      return this;
    }

    @NonNull
    public ActionShelveFragmentToProductFragment setSectionLinkId(long sectionLinkId) {
      this.arguments.put("sectionLinkId", sectionLinkId);
      return this;
    }

    @NonNull
    public ActionShelveFragmentToProductFragment setStoreLinkName(@Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    /**
     * Writes productId in every case because the constructor stored it; the remaining keys appear
     * only when set.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("name")) {
        __result.putString("name", (String) arguments.get("name"));
      }
      if (arguments.containsKey("productId")) {
        __result.putLong("productId", ((Long) arguments.get("productId")));
      }
      if (arguments.containsKey("icon")) {
        __result.putString("icon", (String) arguments.get("icon"));
      }
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("isOutOfStock")) {
        __result.putBoolean("isOutOfStock", (boolean) arguments.get("isOutOfStock"));
      }
      if (arguments.containsKey("iconLarge")) {
        __result.putString("iconLarge", (String) arguments.get("iconLarge"));
      }
      if (arguments.containsKey("sectionLinkId")) {
        __result.putLong("sectionLinkId", ((Long) arguments.get("sectionLinkId")));
      }
      if (arguments.containsKey("storeLinkName")) {
        __result.putString("storeLinkName", (String) arguments.get("storeLinkName"));
      }
      return __result;
    }

    @Nullable
    public String getName() {
      return (String) arguments.get("name");
    }

    /**
     * Needs no setter call first, since the constructor always stores productId.
     */
    public long getProductId() {
      return (long) arguments.get("productId");
    }

    @Nullable
    public String getIcon() {
      return (String) arguments.get("icon");
    }

    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    /**
     * Call only after setIsOutOfStock; an unset flag unboxes null and throws NullPointerException.
     * getSectionLinkId has the same rule.
     */
    public boolean getIsOutOfStock() {
      return (boolean) arguments.get("isOutOfStock");
    }

    @Nullable
    public String getIconLarge() {
      return (String) arguments.get("iconLarge");
    }

    public long getSectionLinkId() {
      return (long) arguments.get("sectionLinkId");
    }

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
      ActionShelveFragmentToProductFragment that = (ActionShelveFragmentToProductFragment) object;
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
        return false;
      }
      // Not guarded by a value check on presence, since both actions always hold productId.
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
      // Compared only when present, so a missing flag is never unboxed.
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

    /**
     * Reads isOutOfStock and sectionLinkId through their getters only when they are set.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (int)(getProductId() ^ (getProductId() >>> 32));
      result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // Adds 1 only when the flag is set and true; unset and false both add 0, so they hash alike
      // even though equals tells them apart.
      result = 31 * result + (arguments.containsKey("isOutOfStock") && getIsOutOfStock() ? 1 : 0);
      result = 31 * result + (getIconLarge() != null ? getIconLarge().hashCode() : 0);
      result = 31 * result + (arguments.containsKey("sectionLinkId") ? (int)(getSectionLinkId() ^ (getSectionLinkId() >>> 32)) : 0);
      result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints productId through its getter since it is always present; the optional flag and link
     * id are read from the map, so unset ones print as null.
     */
    @Override
    public String toString() {
      return "ActionShelveFragmentToProductFragment(actionId=" + getActionId() + "){"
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

    /**
     * Resource id of the product action in the navigation graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_shelveFragment_to_productFragment;
    }
  }
}
