/*
 * Builds navigation actions that lead away from the shop-categories screen. Each static factory
 * returns an action object that keeps its arguments in a map, and getArguments copies the map into
 * a Bundle that is handed to the navigation library along with the action's id. A required reason
 * is taken by the factory and rejected when null. Optional arguments reach the Bundle only if a
 * setter has stored them. The two global actions delegate to MainNavigationDirections. Equality
 * and hashing look at the action id, which keys are present and their values.
 */
package kz.dravevo.instashop.presentation.fragments.listshopcategories;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

public class ListShopCategoriesFragmentDirections {
  /**
   * The constructor is private, so callers can obtain actions only through the static factories.
   */
  private ListShopCategoriesFragmentDirections() {
  }

  /**
   * Reason is a required argument: the action's constructor throws IllegalArgumentException when
   * it is null.
   */
  @NonNull
  public static ActionListShopCategoryFragmentToGeoFragment actionListShopCategoryFragmentToGeoFragment(
      @NonNull String reason) {
    return new ActionListShopCategoryFragmentToGeoFragment(reason);
  }

  /**
   * Starts with no arguments, so the caller chains setZip, setCategoryId and setStoreLinkName for
   * the ones it needs.
   */
  @NonNull
  public static ActionListShopCategoryFragmentToListShopFragment actionListShopCategoryFragmentToListShopFragment(
      ) {
    return new ActionListShopCategoryFragmentToListShopFragment();
  }

  /**
   * Starts empty, so the caller chains setStoreLinkName and setStoreId.
   */
  @NonNull
  public static ActionListShopCategoryFragmentToShopDetailsFragment actionListShopCategoryFragmentToShopDetailsFragment(
      ) {
    return new ActionListShopCategoryFragmentToShopDetailsFragment();
  }

  /**
   * Reason is required here as well, while navigationId can be added afterwards with
   * setNavigationId.
   */
  @NonNull
  public static ActionListShopCategoryFragmentToListAddressFragment actionListShopCategoryFragmentToListAddressFragment(
      @NonNull String reason) {
    return new ActionListShopCategoryFragmentToListAddressFragment(reason);
  }

  /**
   * Returns the action from the shared graph's directions, so this screen starts the same global
   * action as any other.
   */
  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  public static class ActionListShopCategoryFragmentToGeoFragment implements NavDirections {
    /**
     * Keys are argument names, and a key being present marks that argument as set. For a nullable
     * argument, this separates "set to null" from "never set".
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionListShopCategoryFragmentToGeoFragment(@NonNull String reason) {
      // The annotation does not stop a null at runtime, so the check throws before the map can
      // hold one.
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListShopCategoryFragmentToGeoFragment setReason(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing a returned Bundle leaves the action
      // unchanged.
      Bundle __result = new Bundle();
      if (arguments.containsKey("reason")) {
        String reason = (String) arguments.get("reason");
        __result.putString("reason", reason);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_listShopCategoryFragment_to_geoFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReason() {
      return (String) arguments.get("reason");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionListShopCategoryFragmentToGeoFragment that = (ActionListShopCategoryFragmentToGeoFragment) object;
      // Key presence is compared before the values, so an unset argument is not counted equal to
      // one that was set.
      if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
        return false;
      }
      if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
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
      // A null reason adds 0. Otherwise the result is 31 * (31 + reason.hashCode()) + actionId, so
      // two equal actions always hash alike.
      result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionListShopCategoryFragmentToGeoFragment(actionId=" + getActionId() + "){"
          + "reason=" + getReason()
          + "}";
    }
  }

  public static class ActionListShopCategoryFragmentToListShopFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionListShopCategoryFragmentToListShopFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListShopCategoryFragmentToListShopFragment setZip(@Nullable String zip) {
      // A null zip is still stored under its key, so getArguments puts a null string into the
      // Bundle instead of leaving "zip" out.
      this.arguments.put("zip", zip);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListShopCategoryFragmentToListShopFragment setCategoryId(int categoryId) {
      // The int is boxed to Integer in the map and unboxed again when it is read.
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListShopCategoryFragmentToListShopFragment setStoreLinkName(
        @Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Only keys that a setter stored are copied, so the destination gets no entry at all for an
      // argument that was never set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("zip")) {
        String zip = (String) arguments.get("zip");
        __result.putString("zip", zip);
      }
      if (arguments.containsKey("categoryId")) {
        int categoryId = (int) arguments.get("categoryId");
        __result.putInt("categoryId", categoryId);
      }
      if (arguments.containsKey("storeLinkName")) {
        String storeLinkName = (String) arguments.get("storeLinkName");
        __result.putString("storeLinkName", storeLinkName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_listShopCategoryFragment_to_listShopFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getZip() {
      // Returns null both when zip was never set and when it was set to null.
      return (String) arguments.get("zip");
    }

    @SuppressWarnings("unchecked")
    public int getCategoryId() {
      // Call setCategoryId first: an absent key gives null, and unboxing it throws
      // NullPointerException.
      return (int) arguments.get("categoryId");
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
      ActionListShopCategoryFragmentToListShopFragment that = (ActionListShopCategoryFragmentToListShopFragment) object;
      if (arguments.containsKey("zip") != that.arguments.containsKey("zip")) {
        return false;
      }
      if (getZip() != null ? !getZip().equals(that.getZip()) : that.getZip() != null) {
        return false;
      }
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      // Presence is already equal at this point, and the values are read only when the key exists,
      // so neither side unboxes a null.
      if (arguments.containsKey("categoryId") && getCategoryId() != that.getCategoryId()) {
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
      // Worked example with zip unset, categoryId 5 and storeLinkName unset: 31*1+0=31,
      // 31*31+5=966, 31*966+0=29946, and the result is 928326 + actionId.
      result = 31 * result + (getZip() != null ? getZip().hashCode() : 0);
      // getCategoryId unboxes the stored value, so it is read only when categoryId is set.
      result = 31 * result + (arguments.containsKey("categoryId") ? getCategoryId() : 0);
      result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The code reads the map directly instead of calling getCategoryId, so an unset categoryId
      // prints as null instead of throwing.
      return "ActionListShopCategoryFragmentToListShopFragment(actionId=" + getActionId() + "){"
          + "zip=" + getZip()
          + ", categoryId=" + arguments.get("categoryId")
          + ", storeLinkName=" + getStoreLinkName()
          + "}";
    }
  }

  public static class ActionListShopCategoryFragmentToShopDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionListShopCategoryFragmentToShopDetailsFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListShopCategoryFragmentToShopDetailsFragment setStoreLinkName(
        @Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListShopCategoryFragmentToShopDetailsFragment setStoreId(long storeId) {
      // The long is boxed to Long, and getArguments unboxes it back with putLong.
      this.arguments.put("storeId", storeId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("storeLinkName")) {
        String storeLinkName = (String) arguments.get("storeLinkName");
        __result.putString("storeLinkName", storeLinkName);
      }
      if (arguments.containsKey("storeId")) {
        long storeId = (long) arguments.get("storeId");
        __result.putLong("storeId", storeId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_listShopCategoryFragment_to_shopDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStoreLinkName() {
      return (String) arguments.get("storeLinkName");
    }

    /**
     * As with getCategoryId, call setStoreId first, because unboxing the null from an absent key
     * throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public long getStoreId() {
      return (long) arguments.get("storeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionListShopCategoryFragmentToShopDetailsFragment that = (ActionListShopCategoryFragmentToShopDetailsFragment) object;
      if (arguments.containsKey("storeLinkName") != that.arguments.containsKey("storeLinkName")) {
        return false;
      }
      if (getStoreLinkName() != null ? !getStoreLinkName().equals(that.getStoreLinkName()) : that.getStoreLinkName() != null) {
        return false;
      }
      if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
        return false;
      }
      // Values are compared only when storeId is present, which keeps getStoreId from unboxing a
      // null.
      if (arguments.containsKey("storeId") && getStoreId() != that.getStoreId()) {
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
      result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
      // The long is folded into an int by XORing its high and low 32 bits. For example, storeId 5
      // gives 5, and storeId 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
      result = 31 * result + (arguments.containsKey("storeId") ? (int) (getStoreId() ^ (getStoreId() >>> 32)) : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionListShopCategoryFragmentToShopDetailsFragment(actionId=" + getActionId() + "){"
          + "storeLinkName=" + getStoreLinkName()
          + ", storeId=" + arguments.get("storeId")
          + "}";
    }
  }

  /**
   * Goes to the address list with a required reason and an optional navigationId.
   */
  public static class ActionListShopCategoryFragmentToListAddressFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionListShopCategoryFragmentToListAddressFragment(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListShopCategoryFragmentToListAddressFragment setReason(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListShopCategoryFragmentToListAddressFragment setNavigationId(int navigationId) {
      // The int is boxed to Integer and is copied into the Bundle with putInt only after this
      // setter has run.
      this.arguments.put("navigationId", navigationId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
    public int getActionId() {
      return R.id.action_listShopCategoryFragment_to_listAddressFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReason() {
      return (String) arguments.get("reason");
    }

    /**
     * Call setNavigationId first, because unboxing the null from an absent key throws
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public int getNavigationId() {
      return (int) arguments.get("navigationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionListShopCategoryFragmentToListAddressFragment that = (ActionListShopCategoryFragmentToListAddressFragment) object;
      if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
        return false;
      }
      if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
        return false;
      }
      if (arguments.containsKey("navigationId") != that.arguments.containsKey("navigationId")) {
        return false;
      }
      // The values are compared only when both actions hold navigationId, since presence has
      // already been checked to match.
      if (arguments.containsKey("navigationId") && getNavigationId() != that.getNavigationId()) {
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
      result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
      // Reads getNavigationId only when navigationId is set.
      result = 31 * result + (arguments.containsKey("navigationId") ? getNavigationId() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionListShopCategoryFragmentToListAddressFragment(actionId=" + getActionId() + "){"
          + "reason=" + getReason()
          + ", navigationId=" + arguments.get("navigationId")
          + "}";
    }
  }
}
