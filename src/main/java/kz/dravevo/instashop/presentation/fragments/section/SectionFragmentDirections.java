/*
 * Builds the navigation actions that leave the section screen, for use with the Navigation
 * component's NavController. The two global actions are delegated to MainNavigationDirections. The
 * product action is an object that collects its arguments in a map: the constructor stores the
 * required productId, chained setters add optional values, and getArguments copies only the keys
 * actually present into a Bundle for the destination. Equality, hashing and toString read the same
 * map, so two actions with the same set values and action id compare equal.
 */
package kz.dravevo.instashop.presentation.fragments.section;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

/**
 * Holds only static factories, and the private constructor keeps it from being instantiated.
 */
public class SectionFragmentDirections {
  private SectionFragmentDirections() {
  }

  /**
   * productId is the only argument this factory needs; every other argument starts absent and is
   * added through the setters on the returned object.
   */
  @NonNull
  public static ActionSectionFragmentToProductFragment actionSectionFragmentToProductFragment(
      long productId) {
    return new ActionSectionFragmentToProductFragment(productId);
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  public static class ActionSectionFragmentToProductFragment implements NavDirections {
    /**
     * Maps argument names to boxed values. A key is present only once its setter, or the
     * constructor for productId, has run, and a present String key may still hold null. The map is
     * raw, so every getter casts.
     */
    private final HashMap arguments = new HashMap();

    private ActionSectionFragmentToProductFragment(long productId) {
      this.arguments.put("productId", productId);
    }

    /**
     * Each setter overwrites any earlier value under its key and returns this for chaining, e.g.
     * actionSectionFragmentToProductFragment(5).setTitle("x").setIsOutOfStock(true) ends with
     * productId, title and isOutOfStock present.
     */
    @NonNull
    public ActionSectionFragmentToProductFragment setName(@Nullable String name) {
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionSectionFragmentToProductFragment setProductId(long productId) {
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    public ActionSectionFragmentToProductFragment setIcon(@Nullable String icon) {
      this.arguments.put("icon", icon);
      return this;
    }

    @NonNull
    public ActionSectionFragmentToProductFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionSectionFragmentToProductFragment setIsOutOfStock(boolean isOutOfStock) {
      this.arguments.put("isOutOfStock", isOutOfStock);
      return this;
    }

    @NonNull
    public ActionSectionFragmentToProductFragment setIconLarge(@Nullable String iconLarge) {
      this.arguments.put("iconLarge", iconLarge);
      return this;
    }

    @NonNull
    public ActionSectionFragmentToProductFragment setSectionLinkId(long sectionLinkId) {
      this.arguments.put("sectionLinkId", sectionLinkId);
      return this;
    }

    @NonNull
    public ActionSectionFragmentToProductFragment setStoreLinkName(@Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Keys that were never set are left out of the Bundle rather than written with a default, so
      // the destination sees them as absent and can fall back to its own defaults.
      Bundle __result = new Bundle();
      if (arguments.containsKey("name")) {
        __result.putString("name", (String) arguments.get("name"));
      }
      if (arguments.containsKey("productId")) {
        __result.putLong("productId", (Long) arguments.get("productId"));
      }
      if (arguments.containsKey("icon")) {
        __result.putString("icon", (String) arguments.get("icon"));
      }
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("isOutOfStock")) {
        __result.putBoolean("isOutOfStock", (Boolean) arguments.get("isOutOfStock"));
      }
      if (arguments.containsKey("iconLarge")) {
        __result.putString("iconLarge", (String) arguments.get("iconLarge"));
      }
      if (arguments.containsKey("sectionLinkId")) {
        __result.putLong("sectionLinkId", (Long) arguments.get("sectionLinkId"));
      }
      if (arguments.containsKey("storeLinkName")) {
        __result.putString("storeLinkName", (String) arguments.get("storeLinkName"));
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
      // The cast unboxes the stored Long; productId is always present from the constructor and
      // setProductId takes a primitive, so this never sees null.
      return (Long) arguments.get("productId");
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
      // Unboxes the stored Boolean, so calling this before setIsOutOfStock throws
      // NullPointerException; equals, hashCode and toString check the key first for that reason.
      return (Boolean) arguments.get("isOutOfStock");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIconLarge() {
      return (String) arguments.get("iconLarge");
    }

    @SuppressWarnings("unchecked")
    public long getSectionLinkId() {
      // Same unboxing rule as getIsOutOfStock: this throws NullPointerException if
      // setSectionLinkId was never called.
      return (Long) arguments.get("sectionLinkId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStoreLinkName() {
      return (String) arguments.get("storeLinkName");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSectionFragmentToProductFragment that = (ActionSectionFragmentToProductFragment) object;
      // Presence is compared apart from value because a String key set to null and a key never set
      // both make the getter return null.
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
        return false;
      }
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
      // The value is compared only when the key is present, which keeps the unboxing getter off a
      // missing key; the check above already made presence match on both sides.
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
      // Two actions with identical arguments still differ if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines fields in the same order as equals with the usual multiplier of 31. Absent and
      // null values add 0, so objects equal under equals always share a hash even though presence
      // itself is not hashed.
      int result = 1;
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      // Folds the 64-bit id into an int by XOR of its high and low halves, e.g. (1L << 32) | 1
      // folds to 1 ^ 1 = 0.
      result = 31 * result + (int) (getProductId() ^ (getProductId() >>> 32));
      result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (arguments.containsKey("isOutOfStock") && getIsOutOfStock() ? 1 : 0);
      result = 31 * result + (getIconLarge() != null ? getIconLarge().hashCode() : 0);
      result = 31 * result + (arguments.containsKey("sectionLinkId") ? (int) (getSectionLinkId() ^ (getSectionLinkId() >>> 32)) : 0);
      result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // isOutOfStock and sectionLinkId are read straight from the map so an unset value prints as
      // null instead of throwing through the unboxing getter.
      return "ActionSectionFragmentToProductFragment(actionId=" + getActionId() + "){"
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

    @Override
    public int getActionId() {
      // The resource id of this navigation action; equals and hashCode both include it.
      return R.id.action_sectionFragment_to_productFragment;
    }
  }
}
