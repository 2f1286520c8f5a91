/*
 * Builds the navigation requests that leave the shop-details screen. Static factory methods return
 * NavDirections objects, each pairing a fixed action resource id with a Bundle of arguments. Each
 * action that carries arguments has its own nested class: chained setters collect values in a
 * private HashMap, and getArguments copies only the keys actually set into a fresh Bundle when
 * navigation asks for it. Actions without arguments use ActionOnlyNavDirections, and the two
 * global actions come from MainNavigationDirections. Each nested class defines equals, hashCode
 * and toString over the same keys, so two requests with the same action and the same stored
 * arguments compare equal.
 */
package kz.dravevo.instashop.presentation.fragments.shopdetails;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

/**
 * Static holder only. Callers get a directions object from a factory method, chain setters on it,
 * then hand it to navigation.
 */
public class ShopDetailsFragmentDirections {
  /**
   * Private so the holder cannot be instantiated; everything useful here is static or a nested
   * class.
   */
  private ShopDetailsFragmentDirections() {
  }

  /**
   * The product id is the only argument this action needs at creation. Name, icons, title, stock
   * flag, section link id and store link name stay unset until their setters are called.
   */
  @NonNull
  public static ActionShopDetailsFragmentToProductFragment actionShopDetailsFragmentToProductFragment(
      long productId) {
    return new ActionShopDetailsFragmentToProductFragment(productId);
  }

  /**
   * Starts with an empty argument map. The shelf ids and name must be added through the setters,
   * and any left unset are omitted from the Bundle.
   */
  @NonNull
  public static ActionShopDetailsFragmentToShelveFragment actionShopDetailsFragmentToShelveFragment(
      ) {
    return new ActionShopDetailsFragmentToShelveFragment();
  }

  /**
   * Starts with no arguments. The three ids, section name, store link name and brand are all
   * optional setters on the returned object.
   */
  @NonNull
  public static ActionShopDetailsFragmentToSectionFragment actionShopDetailsFragmentToSectionFragment(
      ) {
    return new ActionShopDetailsFragmentToSectionFragment();
  }

  /**
   * Starts with no arguments. Callers add store link name, query, section link id or barcode as
   * needed before navigating.
   */
  @NonNull
  public static ActionShopDetailsFragmentToSearchFragment actionShopDetailsFragmentToSearchFragment(
      ) {
    return new ActionShopDetailsFragmentToSearchFragment();
  }

  /**
   * No arguments travel with this action, so ActionOnlyNavDirections is enough. It carries just
   * the action id and an empty argument Bundle.
   */
  @NonNull
  public static NavDirections actionShopDetailsFragmentToIntroFragment() {
    return new ActionOnlyNavDirections(R.id.action_shopDetailsFragment_to_introFragment);
  }

  /**
   * Delegates to MainNavigationDirections instead of building a local object, so the global login
   * action is defined in one place.
   */
  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  /**
   * Same delegation as the login action, here for the global cart action.
   */
  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  /**
   * Argument-free like the intro action: only the action id is sent.
   */
  @NonNull
  public static NavDirections actionShopDetailsFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_shopDetailsFragment_to_profileFragment);
  }

  /**
   * Starts empty. The department id, name and brand are all optional setters.
   */
  @NonNull
  public static ActionShopDetailsFragmentToDepartmentFragment actionShopDetailsFragmentToDepartmentFragment(
      ) {
    return new ActionShopDetailsFragmentToDepartmentFragment();
  }

  /**
   * Starts empty. The zip string is optional, and without it the Bundle has no entries.
   */
  @NonNull
  public static ActionShopDetailsFragmentToListShopFragment actionShopDetailsFragmentToListShopFragment(
      ) {
    return new ActionShopDetailsFragmentToListShopFragment();
  }

  /**
   * Both strings are mandatory. The constructor rejects null for either with
   * IllegalArgumentException before any navigation can happen.
   */
  @NonNull
  public static ActionShopDetailsFragmentToShopInfoFragment actionShopDetailsFragmentToShopInfoFragment(
      @NonNull String shopMane, @NonNull String zipName) {
    return new ActionShopDetailsFragmentToShopInfoFragment(shopMane, zipName);
  }

  /**
   * Collects arguments for the product screen. Whether a key is present, not its value, decides
   * whether an argument is sent, so a setter called with null still sends an explicit null string.
   */
  public static class ActionShopDetailsFragmentToProductFragment implements NavDirections {
    /**
     * Raw HashMap keyed by argument name. Long, Boolean and String values share it, which is why
     * each getter casts, and for primitives unboxes, on read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Storing productId here guarantees its key is always present. That is why getProductId,
     * equals and hashCode read it without a containsKey guard.
     */
    private ActionShopDetailsFragmentToProductFragment(long productId) {
      this.arguments.put("productId", productId);
    }

    /**
     * Each setter overwrites any earlier value for its key and returns this, so calls chain in any
     * order and the last call for a key wins.
     */
    @NonNull
    public ActionShopDetailsFragmentToProductFragment setName(@Nullable String name) {
      this.arguments.put("name", name);
      return this;
    }

    /**
     * Replaces the id given at construction. The key can be overwritten but never removed, so it
     * stays present.
     */
    @NonNull
    public ActionShopDetailsFragmentToProductFragment setProductId(long productId) {
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToProductFragment setIcon(@Nullable String icon) {
      this.arguments.put("icon", icon);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToProductFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Stored boxed as Boolean. Once set, the key counts as present even when the value is false,
     * so false and unset are sent and compared differently.
     */
    @NonNull
    public ActionShopDetailsFragmentToProductFragment setIsOutOfStock(boolean isOutOfStock) {
      this.arguments.put("isOutOfStock", isOutOfStock);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToProductFragment setIconLarge(@Nullable String iconLarge) {
      this.arguments.put("iconLarge", iconLarge);
      return this;
    }

    /**
     * This action stores sectionLinkId as a long, while the search action stores an int under the
     * same key name.
     */
    @NonNull
    public ActionShopDetailsFragmentToProductFragment setSectionLinkId(long sectionLinkId) {
      this.arguments.put("sectionLinkId", sectionLinkId);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToProductFragment setStoreLinkName(
        @Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    /**
     * Builds a new Bundle on each call, using the typed put method that matches each argument's
     * type. Keys never set are left out entirely. Example: after only setTitle("Milk"), the Bundle
     * holds productId and title and nothing else.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __outArguments.putString("name", name);
      }
      if (arguments.containsKey("productId")) {
        // Unboxing here is safe only because presence was checked just above; a missing key would
        // make the cast of null throw.
        long productId = (long) arguments.get("productId");
        __outArguments.putLong("productId", productId);
      }
      if (arguments.containsKey("icon")) {
        String icon = (String) arguments.get("icon");
        __outArguments.putString("icon", icon);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outArguments.putString("title", title);
      }
      if (arguments.containsKey("isOutOfStock")) {
        // Guarded like the long ids above: the Boolean is unboxed only when the key exists.
        boolean isOutOfStock = (boolean) arguments.get("isOutOfStock");
        __outArguments.putBoolean("isOutOfStock", isOutOfStock);
      }
      if (arguments.containsKey("iconLarge")) {
        String iconLarge = (String) arguments.get("iconLarge");
        __outArguments.putString("iconLarge", iconLarge);
      }
      if (arguments.containsKey("sectionLinkId")) {
        long sectionLinkId = (long) arguments.get("sectionLinkId");
        __outArguments.putLong("sectionLinkId", sectionLinkId);
      }
      if (arguments.containsKey("storeLinkName")) {
        String storeLinkName = (String) arguments.get("storeLinkName");
        __outArguments.putString("storeLinkName", storeLinkName);
      }
      return __outArguments;
    }

    /**
     * The action id is constant per class and is folded into equals and hashCode, so requests for
     * different actions never match even when their arguments are identical.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_shopDetailsFragment_to_productFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getName() {
      return (String) arguments.get("name");
    }

    /**
     * No guard is needed because the constructor always stores productId.
     */
    @SuppressWarnings("unchecked")
    public long getProductId() {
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

    /**
     * Unboxes the stored Boolean, so calling this before setIsOutOfStock throws
     * NullPointerException. equals and hashCode check containsKey first for this reason.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsOutOfStock() {
      return (boolean) arguments.get("isOutOfStock");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIconLarge() {
      return (String) arguments.get("iconLarge");
    }

    /**
     * Same precondition as getIsOutOfStock: setSectionLinkId must have been called, or unboxing
     * null throws.
     */
    @SuppressWarnings("unchecked")
    public long getSectionLinkId() {
      return (long) arguments.get("sectionLinkId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStoreLinkName() {
      return (String) arguments.get("storeLinkName");
    }

    /**
     * For every argument, key presence is compared first and the value second. So an argument set
     * to null differs from one never set, even though both getters return null.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass comparison rather than instanceof keeps equality strict between the different
      // action classes.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShopDetailsFragmentToProductFragment that = (ActionShopDetailsFragmentToProductFragment) object;
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      // Null-aware String comparison: two nulls match, and null against a value does not.
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
        return false;
      }
      // Compared unconditionally because productId is always present from construction.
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
      // The containsKey guard keeps the unboxing getter from running on a missing key. Presence
      // equality was checked on the line before, so testing this side alone is enough.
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
      // Checked last. Both sides are the same class, so this always matches here, but it mirrors
      // the hashCode term.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Starts at 1 and multiplies by 31 before adding each term. A null or missing String adds 0;
     * this stays consistent with equals, because equal objects agree on both presence and value.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      // Folds the 64-bit id into an int by xoring its high and low halves. Example: productId
      // 4294967297 has high word 1 and low word 1, the xor yields 4294967296, and the cast to int
      // gives 0.
      result = 31 * result + (int) (getProductId() ^ (getProductId() >>> 32));
      result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // Adds 1 only for a stored true. An unset flag and a stored false both add 0, and equals
      // still tells those two apart.
      result = 31 * result + (arguments.containsKey("isOutOfStock") && getIsOutOfStock() ? 1 : 0);
      result = 31 * result + (getIconLarge() != null ? getIconLarge().hashCode() : 0);
      // Uses the same high/low fold as productId, but only when the key exists; otherwise it adds
      // 0 without unboxing.
      result = 31 * result + (arguments.containsKey("sectionLinkId") ? (int) (getSectionLinkId() ^ (getSectionLinkId() >>> 32)) : 0);
      result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Primitive arguments are read through arguments.get instead of the unboxing getters, so unset
     * numbers and flags print as null rather than throwing.
     */
    @Override
    public String toString() {
      return "ActionShopDetailsFragmentToProductFragment(actionId=" + getActionId() + "){"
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
   * Arguments for the shelf screen, none of them required. Each getter that unboxes one of the two
   * long ids needs its matching setter to have been called.
   */
  public static class ActionShopDetailsFragmentToShelveFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShopDetailsFragmentToShelveFragment() {
    }

    @NonNull
    public ActionShopDetailsFragmentToShelveFragment setShelveId(long shelveId) {
      this.arguments.put("shelveId", shelveId);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToShelveFragment setDepartmentId(long departmentId) {
      this.arguments.put("departmentId", departmentId);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToShelveFragment setShelveName(@Nullable String shelveName) {
      this.arguments.put("shelveName", shelveName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("shelveId")) {
        long shelveId = (long) arguments.get("shelveId");
        __outArguments.putLong("shelveId", shelveId);
      }
      if (arguments.containsKey("departmentId")) {
        long departmentId = (long) arguments.get("departmentId");
        __outArguments.putLong("departmentId", departmentId);
      }
      if (arguments.containsKey("shelveName")) {
        String shelveName = (String) arguments.get("shelveName");
        __outArguments.putString("shelveName", shelveName);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_shopDetailsFragment_to_shelveFragment;
    }

    /**
     * Throws NullPointerException if setShelveId was never called, because the null map value is
     * unboxed.
     */
    @SuppressWarnings("unchecked")
    public long getShelveId() {
      return (long) arguments.get("shelveId");
    }

    /**
     * Same precondition as getShelveId, for departmentId.
     */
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
     * Each long id is compared only when present on this side. The previous check already proved
     * presence matches, so an id unset on both sides counts as equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShopDetailsFragmentToShelveFragment that = (ActionShopDetailsFragmentToShelveFragment) object;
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
      // A shelveName set to null matches only another explicit null, since presence was compared
      // just above.
      if (getShelveName() != null ? !getShelveName().equals(that.getShelveName()) : that.getShelveName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * An unset id adds 0, the same as a stored id of 0. equals still separates them through the
     * containsKey comparison, so only the hash collides.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (arguments.containsKey("shelveId") ? (int) (getShelveId() ^ (getShelveId() >>> 32)) : 0);
      result = 31 * result + (arguments.containsKey("departmentId") ? (int) (getDepartmentId() ^ (getDepartmentId() >>> 32)) : 0);
      result = 31 * result + (getShelveName() != null ? getShelveName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShopDetailsFragmentToShelveFragment(actionId=" + getActionId() + "){"
          + "shelveId=" + arguments.get("shelveId")
          + ", departmentId=" + arguments.get("departmentId")
          + ", shelveName=" + getShelveName()
          + "}";
    }
  }

  /**
   * Arguments for the section screen: three long ids and three nullable strings, all optional,
   * starting from an empty map.
   */
  public static class ActionShopDetailsFragmentToSectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShopDetailsFragmentToSectionFragment() {
    }

    @NonNull
    public ActionShopDetailsFragmentToSectionFragment setShelveId(long shelveId) {
      this.arguments.put("shelveId", shelveId);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToSectionFragment setDepartmentId(long departmentId) {
      this.arguments.put("departmentId", departmentId);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToSectionFragment setSectionId(long sectionId) {
      this.arguments.put("sectionId", sectionId);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToSectionFragment setSectionName(@Nullable String sectionName) {
      this.arguments.put("sectionName", sectionName);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToSectionFragment setStoreLinkName(
        @Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToSectionFragment setBrand(@Nullable String brand) {
      this.arguments.put("brand", brand);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("shelveId")) {
        long shelveId = (long) arguments.get("shelveId");
        __outArguments.putLong("shelveId", shelveId);
      }
      if (arguments.containsKey("departmentId")) {
        long departmentId = (long) arguments.get("departmentId");
        __outArguments.putLong("departmentId", departmentId);
      }
      if (arguments.containsKey("sectionId")) {
        long sectionId = (long) arguments.get("sectionId");
        __outArguments.putLong("sectionId", sectionId);
      }
      if (arguments.containsKey("sectionName")) {
        String sectionName = (String) arguments.get("sectionName");
        __outArguments.putString("sectionName", sectionName);
      }
      if (arguments.containsKey("storeLinkName")) {
        String storeLinkName = (String) arguments.get("storeLinkName");
        __outArguments.putString("storeLinkName", storeLinkName);
      }
      if (arguments.containsKey("brand")) {
        String brand = (String) arguments.get("brand");
        __outArguments.putString("brand", brand);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_shopDetailsFragment_to_sectionFragment;
    }

    @SuppressWarnings("unchecked")
    public long getShelveId() {
      return (long) arguments.get("shelveId");
    }

    @SuppressWarnings("unchecked")
    public long getDepartmentId() {
      return (long) arguments.get("departmentId");
    }

    /**
     * Throws NullPointerException if setSectionId was never called, because the cast unboxes null.
     */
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

    /**
     * Same presence-then-value pattern across all six arguments. The three long ids are guarded so
     * an unset id is never unboxed.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShopDetailsFragmentToSectionFragment that = (ActionShopDetailsFragmentToSectionFragment) object;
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
      // Longs use the high/low xor fold. Example: sectionId 12 has a high word of 0, so it adds 12
      // to the running total before the next multiply by 31.
      result = 31 * result + (arguments.containsKey("shelveId") ? (int) (getShelveId() ^ (getShelveId() >>> 32)) : 0);
      result = 31 * result + (arguments.containsKey("departmentId") ? (int) (getDepartmentId() ^ (getDepartmentId() >>> 32)) : 0);
      result = 31 * result + (arguments.containsKey("sectionId") ? (int) (getSectionId() ^ (getSectionId() >>> 32)) : 0);
      result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
      result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
      result = 31 * result + (getBrand() != null ? getBrand().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Unset ids print as null here because they are read raw from the map.
     */
    @Override
    public String toString() {
      return "ActionShopDetailsFragmentToSectionFragment(actionId=" + getActionId() + "){"
          + "shelveId=" + arguments.get("shelveId")
          + ", departmentId=" + arguments.get("departmentId")
          + ", sectionId=" + arguments.get("sectionId")
          + ", sectionName=" + getSectionName()
          + ", storeLinkName=" + getStoreLinkName()
          + ", brand=" + getBrand()
          + "}";
    }
  }

  /**
   * Arguments for the search screen, all optional. Unlike the product action, sectionLinkId here
   * is an int, stored boxed as Integer and written with putInt.
   */
  public static class ActionShopDetailsFragmentToSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShopDetailsFragmentToSearchFragment() {
    }

    @NonNull
    public ActionShopDetailsFragmentToSearchFragment setStoreLinkName(
        @Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToSearchFragment setLinkQuery(@Nullable String linkQuery) {
      this.arguments.put("linkQuery", linkQuery);
      return this;
    }

    /**
     * Takes an int, so a long section link id from elsewhere needs an explicit narrowing cast at
     * the call site, and values outside the int range cannot pass through this action.
     */
    @NonNull
    public ActionShopDetailsFragmentToSearchFragment setSectionLinkId(int sectionLinkId) {
      this.arguments.put("sectionLinkId", sectionLinkId);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToSearchFragment setBarcode(@Nullable String barcode) {
      this.arguments.put("barcode", barcode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("storeLinkName")) {
        String storeLinkName = (String) arguments.get("storeLinkName");
        __outArguments.putString("storeLinkName", storeLinkName);
      }
      if (arguments.containsKey("linkQuery")) {
        String linkQuery = (String) arguments.get("linkQuery");
        __outArguments.putString("linkQuery", linkQuery);
      }
      if (arguments.containsKey("sectionLinkId")) {
        int sectionLinkId = (int) arguments.get("sectionLinkId");
        __outArguments.putInt("sectionLinkId", sectionLinkId);
      }
      if (arguments.containsKey("barcode")) {
        String barcode = (String) arguments.get("barcode");
        __outArguments.putString("barcode", barcode);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_shopDetailsFragment_to_searchFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStoreLinkName() {
      return (String) arguments.get("storeLinkName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLinkQuery() {
      return (String) arguments.get("linkQuery");
    }

    /**
     * Casts to int and unboxes the stored Integer, so it throws NullPointerException when
     * setSectionLinkId was never called.
     */
    @SuppressWarnings("unchecked")
    public int getSectionLinkId() {
      return (int) arguments.get("sectionLinkId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBarcode() {
      return (String) arguments.get("barcode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShopDetailsFragmentToSearchFragment that = (ActionShopDetailsFragmentToSearchFragment) object;
      if (arguments.containsKey("storeLinkName") != that.arguments.containsKey("storeLinkName")) {
        return false;
      }
      if (getStoreLinkName() != null ? !getStoreLinkName().equals(that.getStoreLinkName()) : that.getStoreLinkName() != null) {
        return false;
      }
      if (arguments.containsKey("linkQuery") != that.arguments.containsKey("linkQuery")) {
        return false;
      }
      if (getLinkQuery() != null ? !getLinkQuery().equals(that.getLinkQuery()) : that.getLinkQuery() != null) {
        return false;
      }
      if (arguments.containsKey("sectionLinkId") != that.arguments.containsKey("sectionLinkId")) {
        return false;
      }
      // Guarded so the int getter runs only when the key exists on this side, matching the other
      // primitive checks.
      if (arguments.containsKey("sectionLinkId") && getSectionLinkId() != that.getSectionLinkId()) {
        return false;
      }
      if (arguments.containsKey("barcode") != that.arguments.containsKey("barcode")) {
        return false;
      }
      if (getBarcode() != null ? !getBarcode().equals(that.getBarcode()) : that.getBarcode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The int sectionLinkId is added as is, with no fold needed. Example: a value of 7 adds 7, and
     * an unset key adds 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
      result = 31 * result + (getLinkQuery() != null ? getLinkQuery().hashCode() : 0);
      result = 31 * result + (arguments.containsKey("sectionLinkId") ? getSectionLinkId() : 0);
      result = 31 * result + (getBarcode() != null ? getBarcode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * sectionLinkId is read raw from the map, so an unset value prints as null.
     */
    @Override
    public String toString() {
      return "ActionShopDetailsFragmentToSearchFragment(actionId=" + getActionId() + "){"
          + "storeLinkName=" + getStoreLinkName()
          + ", linkQuery=" + getLinkQuery()
          + ", sectionLinkId=" + arguments.get("sectionLinkId")
          + ", barcode=" + getBarcode()
          + "}";
    }
  }

  /**
   * Arguments for the department screen: one long id and two nullable strings, all optional.
   */
  public static class ActionShopDetailsFragmentToDepartmentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShopDetailsFragmentToDepartmentFragment() {
    }

    @NonNull
    public ActionShopDetailsFragmentToDepartmentFragment setDepartmentId(long departmentId) {
      this.arguments.put("departmentId", departmentId);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToDepartmentFragment setDepartmentName(
        @Nullable String departmentName) {
      this.arguments.put("departmentName", departmentName);
      return this;
    }

    @NonNull
    public ActionShopDetailsFragmentToDepartmentFragment setBrand(@Nullable String brand) {
      this.arguments.put("brand", brand);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("departmentId")) {
        long departmentId = (long) arguments.get("departmentId");
        __outArguments.putLong("departmentId", departmentId);
      }
      if (arguments.containsKey("departmentName")) {
        String departmentName = (String) arguments.get("departmentName");
        __outArguments.putString("departmentName", departmentName);
      }
      if (arguments.containsKey("brand")) {
        String brand = (String) arguments.get("brand");
        __outArguments.putString("brand", brand);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_shopDetailsFragment_to_departmentFragment;
    }

    /**
     * Requires setDepartmentId first; unboxing the missing value throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public long getDepartmentId() {
      return (long) arguments.get("departmentId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDepartmentName() {
      return (String) arguments.get("departmentName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBrand() {
      return (String) arguments.get("brand");
    }

    /**
     * Presence is compared before value for the id and both strings. The id is unboxed only under
     * its containsKey guard.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShopDetailsFragmentToDepartmentFragment that = (ActionShopDetailsFragmentToDepartmentFragment) object;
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

    /**
     * An unset department id and an id of 0 hash alike, while equals keeps them apart.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (arguments.containsKey("departmentId") ? (int) (getDepartmentId() ^ (getDepartmentId() >>> 32)) : 0);
      result = 31 * result + (getDepartmentName() != null ? getDepartmentName().hashCode() : 0);
      result = 31 * result + (getBrand() != null ? getBrand().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShopDetailsFragmentToDepartmentFragment(actionId=" + getActionId() + "){"
          + "departmentId=" + arguments.get("departmentId")
          + ", departmentName=" + getDepartmentName()
          + ", brand=" + getBrand()
          + "}";
    }
  }

  /**
   * Carries a single optional zip string. If setZip is never called, getArguments returns an empty
   * Bundle.
   */
  public static class ActionShopDetailsFragmentToListShopFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShopDetailsFragmentToListShopFragment() {
    }

    @NonNull
    public ActionShopDetailsFragmentToListShopFragment setZip(@Nullable String zip) {
      this.arguments.put("zip", zip);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("zip")) {
        String zip = (String) arguments.get("zip");
        __outArguments.putString("zip", zip);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_shopDetailsFragment_to_listShopFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getZip() {
      return (String) arguments.get("zip");
    }

    /**
     * An explicit null zip and an unset zip compare unequal, yet they produce the same hash.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShopDetailsFragmentToListShopFragment that = (ActionShopDetailsFragmentToListShopFragment) object;
      if (arguments.containsKey("zip") != that.arguments.containsKey("zip")) {
        return false;
      }
      if (getZip() != null ? !getZip().equals(that.getZip()) : that.getZip() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The zip term uses the String hash, or 0 when the zip is null or unset, combined with the
     * action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getZip() != null ? getZip().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShopDetailsFragmentToListShopFragment(actionId=" + getActionId() + "){"
          + "zip=" + getZip()
          + "}";
    }
  }

  /**
   * The one action in this holder whose arguments are required. The constructor and both setters
   * reject null, so after construction both keys are always present with non-null values.
   */
  public static class ActionShopDetailsFragmentToShopInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks each argument before storing it. A null shopMane throws before anything is stored; a
     * null zipName throws after shopMane is stored, but the object is never returned to the
     * caller.
     */
    private ActionShopDetailsFragmentToShopInfoFragment(@NonNull String shopMane,
        @NonNull String zipName) {
      if (shopMane == null) {
        throw new IllegalArgumentException("Argument \"shopMane\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopMane", shopMane);
      if (zipName == null) {
        throw new IllegalArgumentException("Argument \"zipName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("zipName", zipName);
    }

    /**
     * The value is replaced only after the null check passes, so a failed call leaves the earlier
     * value in place.
     */
    @NonNull
    public ActionShopDetailsFragmentToShopInfoFragment setShopMane(@NonNull String shopMane) {
      if (shopMane == null) {
        throw new IllegalArgumentException("Argument \"shopMane\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopMane", shopMane);
      return this;
    }

    /**
     * Same rule as setShopMane: a null argument throws and the stored zipName is kept.
     */
    @NonNull
    public ActionShopDetailsFragmentToShopInfoFragment setZipName(@NonNull String zipName) {
      if (zipName == null) {
        throw new IllegalArgumentException("Argument \"zipName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("zipName", zipName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("shopMane")) {
        String shopMane = (String) arguments.get("shopMane");
        __outArguments.putString("shopMane", shopMane);
      }
      if (arguments.containsKey("zipName")) {
        String zipName = (String) arguments.get("zipName");
        __outArguments.putString("zipName", zipName);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_shopDetailsFragment_to_shopInfoFragment;
    }

    /**
     * The non-null mark holds because no path in this class can store null under this key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getShopMane() {
      return (String) arguments.get("shopMane");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getZipName() {
      return (String) arguments.get("zipName");
    }

    /**
     * Both strings are non-null after construction, so the comparison comes down to equal strings
     * plus the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShopDetailsFragmentToShopInfoFragment that = (ActionShopDetailsFragmentToShopInfoFragment) object;
      if (arguments.containsKey("shopMane") != that.arguments.containsKey("shopMane")) {
        return false;
      }
      if (getShopMane() != null ? !getShopMane().equals(that.getShopMane()) : that.getShopMane() != null) {
        return false;
      }
      if (arguments.containsKey("zipName") != that.arguments.containsKey("zipName")) {
        return false;
      }
      if (getZipName() != null ? !getZipName().equals(that.getZipName()) : that.getZipName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: two requests built with equal shopMane and zipName strings produce the same hash,
     * because String.hashCode depends only on content.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShopMane() != null ? getShopMane().hashCode() : 0);
      result = 31 * result + (getZipName() != null ? getZipName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Both values are always present, so this prints them directly through the getters.
     */
    @Override
    public String toString() {
      return "ActionShopDetailsFragmentToShopInfoFragment(actionId=" + getActionId() + "){"
          + "shopMane=" + getShopMane()
          + ", zipName=" + getZipName()
          + "}";
    }
  }
}
