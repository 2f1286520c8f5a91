/*
 * Builds the navigation actions out of the search screen. Each action class keeps its arguments in
 * a raw HashMap keyed by argument name: the factory puts the required ones, and chained setters
 * add or replace the others. getArguments copies only the keys that were put into a Bundle, so an
 * optional argument that was never set is absent rather than null. equals checks, for every
 * argument, both its presence and its value, and then the action id; hashCode mixes the values
 * with the usual multiply-by-31 chain. The two global actions are passed straight on to
 * MainNavigationDirections.
 */
package kz.dravevo.instashop.presentation.fragments.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

/**
 * Actions leaving the search screen. The global actions delegate to MainNavigationDirections.
 */
public class SearchFragmentDirections {
  /**
   * The constructor is private, so callers go through the static factories.
   */
  private SearchFragmentDirections() {
  }

  @NonNull
  public static ActionSearchFragmentToProductFragment actionSearchFragmentToProductFragment(long productId) {
    return new ActionSearchFragmentToProductFragment(productId);
  }

  @NonNull
  public static ActionSearchFragmentToListShopFragment2 actionSearchFragmentToListShopFragment2() {
    return new ActionSearchFragmentToListShopFragment2();
  }

  @NonNull
  public static ActionSearchFragmentToSearchSectionFragment actionSearchFragmentToSearchSectionFragment(@NonNull String query, @NonNull String sectionName, long sectionId) {
    return new ActionSearchFragmentToSearchSectionFragment(query, sectionName, sectionId);
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  /**
   * Action to the product screen, with productId plus four optional display arguments.
   */
  public static class ActionSearchFragmentToProductFragment implements NavDirections {
    /**
     * The raw map holds boxed values (Long, Boolean, String) keyed by argument name; a key stored
     * with a null value counts as set, which differs from a key that is missing.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchFragmentToProductFragment(long productId) {
      // productId is autoboxed to Long here and unboxed later by the (long) casts.
      this.arguments.put("productId", productId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFragmentToProductFragment setName(@Nullable String name) {
      // Setters return this for chaining, for example
      // actionSearchFragmentToProductFragment(5).setName("Milk").setIsOutOfStock(false) gives a
      // Bundle with productId, name and isOutOfStock, and no icon keys.
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFragmentToProductFragment setProductId(long productId) {
      // This overwrites the value the factory put, so the last call wins.
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFragmentToProductFragment setIcon(@Nullable String icon) {
      this.arguments.put("icon", icon);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFragmentToProductFragment setIsOutOfStock(boolean isOutOfStock) {
      this.arguments.put("isOutOfStock", isOutOfStock);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFragmentToProductFragment setIconLarge(@Nullable String iconLarge) {
      this.arguments.put("iconLarge", iconLarge);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each optional argument is copied only if its key was put; after the factory alone, the
      // Bundle holds just productId.
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        // A name set to null still puts the key, with a null value.
        __result.putString("name", name);
      }
      if (arguments.containsKey("productId")) {
        // Casting the stored Object to long unboxes the Long put by the constructor or setter.
        long productId = (long) arguments.get("productId");
        __result.putLong("productId", productId);
      }
      if (arguments.containsKey("icon")) {
        String icon = (String) arguments.get("icon");
        __result.putString("icon", icon);
      }
      if (arguments.containsKey("isOutOfStock")) {
        boolean isOutOfStock = (boolean) arguments.get("isOutOfStock");
        __result.putBoolean("isOutOfStock", isOutOfStock);
      }
      if (arguments.containsKey("iconLarge")) {
        String iconLarge = (String) arguments.get("iconLarge");
        __result.putString("iconLarge", iconLarge);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_productFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    public long getProductId() {
      // productId is always present, because the constructor puts it.
      return (long) arguments.get("productId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIcon() {
      return (String) arguments.get("icon");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOutOfStock() {
      return (boolean) arguments.get("isOutOfStock");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIconLarge() {
      return (String) arguments.get("iconLarge");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToProductFragment that = (ActionSearchFragmentToProductFragment) object;
      // Presence is compared before value, so an action whose name was set to null differs from
      // one whose name was never set, even though getName returns null for both.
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
      if (arguments.containsKey("isOutOfStock") != that.arguments.containsKey("isOutOfStock")) {
        return false;
      }
      // The value is compared only when the key is present; presence already matched above, and
      // getIsOutOfStock unboxes the stored Boolean.
      if (arguments.containsKey("isOutOfStock") && getIsOutOfStock() != that.getIsOutOfStock()) {
        return false;
      }
      if (arguments.containsKey("iconLarge") != that.arguments.containsKey("iconLarge")) {
        return false;
      }
      if (getIconLarge() != null ? !getIconLarge().equals(that.getIconLarge()) : that.getIconLarge() != null) {
        return false;
      }
      // getActionId returns a constant, and both objects are of the same class by now, so this
      // check always passes here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1 and does result = 31 * result + h for each argument in order; a null
      // string adds 0.
      int result = 1;
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      // The long is folded into an int by XOR-ing its high and low 32 bits; for productId 5 this
      // gives 5.
      result = 31 * result + (int)(getProductId() ^ (getProductId() >>> 32));
      result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
      // An unset or false isOutOfStock adds 0 and true adds 1, so unset and false hash the same
      // while equals tells them apart; equal objects still get equal hashes.
      result = 31 * result + (arguments.containsKey("isOutOfStock") && getIsOutOfStock() ? 1 : 0);
      result = 31 * result + (getIconLarge() != null ? getIconLarge().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToProductFragment(actionId=" + getActionId() + "){"
          + "name=" + getName()
          + ", productId=" + getProductId()
          + ", icon=" + getIcon()
          + ", isOutOfStock=" + arguments.get("isOutOfStock")
          + ", iconLarge=" + getIconLarge()
          + "}";
    }
  }

  /**
   * Action to the shop list, with one optional zip argument.
   */
  public static class ActionSearchFragmentToListShopFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToListShopFragment2() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFragmentToListShopFragment2 setZip(@Nullable String zip) {
      this.arguments.put("zip", zip);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // zip reaches the Bundle only if setZip was called; setZip(null) puts the key with a null
      // value.
      if (arguments.containsKey("zip")) {
        String zip = (String) arguments.get("zip");
        __result.putString("zip", zip);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_listShopFragment2;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getZip() {
      return (String) arguments.get("zip");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToListShopFragment2 that = (ActionSearchFragmentToListShopFragment2) object;
      // Presence of zip is compared first, so zip set to null and zip never set are not equal.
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

    @Override
    public int hashCode() {
      int result = 1;
      // getZip gives null for both unset and null zip, and each adds 0, so equal objects hash
      // alike.
      result = 31 * result + (getZip() != null ? getZip().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToListShopFragment2(actionId=" + getActionId() + "){"
          + "zip=" + getZip()
          + "}";
    }
  }

  /**
   * Action to a search section, with three required arguments that the factory always sets.
   */
  public static class ActionSearchFragmentToSearchSectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchFragmentToSearchSectionFragment(@NonNull String query, @NonNull String sectionName, long sectionId) {
      // The checks run before each put, so the map never holds a null query or sectionName.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
      if (sectionName == null) {
        throw new IllegalArgumentException("Argument \"sectionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sectionName", sectionName);
      // sectionId is autoboxed to Long, the same as productId above.
      this.arguments.put("sectionId", sectionId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFragmentToSearchSectionFragment setQuery(@NonNull String query) {
      // The setters repeat the constructor's null checks, so the non-null rule holds after any
      // change.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFragmentToSearchSectionFragment setSectionName(@NonNull String sectionName) {
      if (sectionName == null) {
        throw new IllegalArgumentException("Argument \"sectionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sectionName", sectionName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFragmentToSearchSectionFragment setSectionId(long sectionId) {
      this.arguments.put("sectionId", sectionId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // All three keys are put by the constructor, so each branch always runs.
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __result.putString("query", query);
      }
      if (arguments.containsKey("sectionName")) {
        String sectionName = (String) arguments.get("sectionName");
        __result.putString("sectionName", sectionName);
      }
      if (arguments.containsKey("sectionId")) {
        long sectionId = (long) arguments.get("sectionId");
        __result.putLong("sectionId", sectionId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_searchSectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuery() {
      return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSectionName() {
      return (String) arguments.get("sectionName");
    }

    @SuppressWarnings("unchecked")
    public long getSectionId() {
      return (long) arguments.get("sectionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToSearchSectionFragment that = (ActionSearchFragmentToSearchSectionFragment) object;
      // The presence checks mirror the other actions, although all three keys here are always
      // present.
      if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
        return false;
      }
      if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
        return false;
      }
      if (arguments.containsKey("sectionName") != that.arguments.containsKey("sectionName")) {
        return false;
      }
      if (getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null) {
        return false;
      }
      if (arguments.containsKey("sectionId") != that.arguments.containsKey("sectionId")) {
        return false;
      }
      // sectionId is compared after unboxing; both sides hold it, because the constructor always
      // puts it.
      if (getSectionId() != that.getSectionId()) {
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
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
      // Same long-to-int fold as productId: high 32 bits XOR low 32 bits.
      result = 31 * result + (int)(getSectionId() ^ (getSectionId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToSearchSectionFragment(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + ", sectionName=" + getSectionName()
          + ", sectionId=" + getSectionId()
          + "}";
    }
  }
}
