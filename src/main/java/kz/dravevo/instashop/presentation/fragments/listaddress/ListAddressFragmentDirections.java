/*
 * Builds the three navigation actions that leave the address list, each pairing a graph action id
 * with a Bundle of arguments. The map action needs a non-null reason. The add-address action takes
 * an id plus seven nullable address strings, all stored up front. The shop-list action starts
 * empty and carries a zip only once setZip is called. Each action class keeps its values in a
 * private map that getArguments copies into a new Bundle key by key, and its equals and hashCode
 * cover those values and the action id.
 */
package kz.dravevo.instashop.presentation.fragments.listaddress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

/**
 * Actions leaving the address list. The global actions delegate to MainNavigationDirections.
 */
public class ListAddressFragmentDirections {
  private ListAddressFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException for a null reason, from the constructor.
   */
  @NonNull
  public static ActionListAddressFragmentToGeoFragment actionListAddressFragmentToGeoFragment(@NonNull String reason) {
    return new ActionListAddressFragmentToGeoFragment(reason);
  }

  /**
   * Any address part may be null; id is a primitive and is always set.
   */
  @NonNull
  public static ActionListAddressFragmentToAddAddressFragment actionListAddressFragmentToAddAddressFragment(long id, @Nullable String type, @Nullable String zip, @Nullable String city, @Nullable String street, @Nullable String apartment, @Nullable String coordinates, @Nullable String house) {
    return new ActionListAddressFragmentToAddAddressFragment(id, type, zip, city, street, apartment, coordinates, house);
  }

  /**
   * Takes no arguments; a zip can be attached afterwards with setZip.
   */
  @NonNull
  public static ActionListAddressFragmentToListShopFragment actionListAddressFragmentToListShopFragment() {
    return new ActionListAddressFragmentToListShopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  public static class ActionListAddressFragmentToGeoFragment implements NavDirections {
    /**
     * Holds "reason" mapped to a non-null String from construction onward.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionListAddressFragmentToGeoFragment(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListAddressFragmentToGeoFragment setReason(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, holding only "reason".
      Bundle __result = new Bundle();
      if (arguments.containsKey("reason")) {
        String reason = (String) arguments.get("reason");
        __result.putString("reason", reason);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Graph action id for moving from the list to the map, sent together with the reason bundle.
      return R.id.action_listAddressFragment_to_geoFragment;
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
      ActionListAddressFragmentToGeoFragment that = (ActionListAddressFragmentToGeoFragment) object;
      if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
        return false;
      }
      // Both reasons are non-null here, because the constructor and the setter refuse null.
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
      // Example: reason "a" (hash 97) gives 31 * 1 + 97 = 128, then 31 * 128 plus the action id.
      result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionListAddressFragmentToGeoFragment(actionId=" + getActionId() + "){"
          + "reason=" + getReason()
          + "}";
    }
  }

  public static class ActionListAddressFragmentToAddAddressFragment implements NavDirections {
    /**
     * Always holds all eight keys, since the constructor puts each one even when its value is
     * null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionListAddressFragmentToAddAddressFragment(long id, @Nullable String type, @Nullable String zip, @Nullable String city, @Nullable String street, @Nullable String apartment, @Nullable String coordinates, @Nullable String house) {
      // id is autoboxed to Long, which getId later casts back and unboxes.
      this.arguments.put("id", id);
      // Null values are stored under their keys, so containsKey is true for them and they reach
      // the Bundle as null entries.
      this.arguments.put("type", type);
      this.arguments.put("zip", zip);
      this.arguments.put("city", city);
      this.arguments.put("street", street);
      this.arguments.put("apartment", apartment);
      this.arguments.put("coordinates", coordinates);
      this.arguments.put("house", house);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListAddressFragmentToAddAddressFragment setId(long id) {
      // Each setter replaces one entry and returns this, so values can be changed in a chain
      // before navigating.
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListAddressFragmentToAddAddressFragment setType(@Nullable String type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListAddressFragmentToAddAddressFragment setZip(@Nullable String zip) {
      this.arguments.put("zip", zip);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListAddressFragmentToAddAddressFragment setCity(@Nullable String city) {
      this.arguments.put("city", city);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListAddressFragmentToAddAddressFragment setStreet(@Nullable String street) {
      this.arguments.put("street", street);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListAddressFragmentToAddAddressFragment setApartment(@Nullable String apartment) {
      this.arguments.put("apartment", apartment);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListAddressFragmentToAddAddressFragment setCoordinates(@Nullable String coordinates) {
      this.arguments.put("coordinates", coordinates);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListAddressFragmentToAddAddressFragment setHouse(@Nullable String house) {
      this.arguments.put("house", house);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every key is present, so every branch runs; a null string is still written with putString,
      // and getString returns null for it.
      if (arguments.containsKey("id")) {
        long id = (long) arguments.get("id");
        __result.putLong("id", id);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      if (arguments.containsKey("zip")) {
        String zip = (String) arguments.get("zip");
        __result.putString("zip", zip);
      }
      if (arguments.containsKey("city")) {
        String city = (String) arguments.get("city");
        __result.putString("city", city);
      }
      if (arguments.containsKey("street")) {
        String street = (String) arguments.get("street");
        __result.putString("street", street);
      }
      if (arguments.containsKey("apartment")) {
        String apartment = (String) arguments.get("apartment");
        __result.putString("apartment", apartment);
      }
      if (arguments.containsKey("coordinates")) {
        String coordinates = (String) arguments.get("coordinates");
        __result.putString("coordinates", coordinates);
      }
      if (arguments.containsKey("house")) {
        String house = (String) arguments.get("house");
        __result.putString("house", house);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_listAddressFragment_to_addAddressFragment;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      // The constructor always stores id, so this unboxing always has a value.
      return (long) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getZip() {
      return (String) arguments.get("zip");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCity() {
      return (String) arguments.get("city");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStreet() {
      return (String) arguments.get("street");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getApartment() {
      return (String) arguments.get("apartment");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCoordinates() {
      return (String) arguments.get("coordinates");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getHouse() {
      return (String) arguments.get("house");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionListAddressFragmentToAddAddressFragment that = (ActionListAddressFragmentToAddAddressFragment) object;
      // Every instance holds all eight keys, so these presence checks match and the value
      // comparisons decide equality.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // Compares the primitive ids directly; id has no null case.
      if (getId() != that.getId()) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // The same null-aware pattern repeats for each string field: two nulls match, while a null
      // and a value do not.
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("zip") != that.arguments.containsKey("zip")) {
        return false;
      }
      if (getZip() != null ? !getZip().equals(that.getZip()) : that.getZip() != null) {
        return false;
      }
      if (arguments.containsKey("city") != that.arguments.containsKey("city")) {
        return false;
      }
      if (getCity() != null ? !getCity().equals(that.getCity()) : that.getCity() != null) {
        return false;
      }
      if (arguments.containsKey("street") != that.arguments.containsKey("street")) {
        return false;
      }
      if (getStreet() != null ? !getStreet().equals(that.getStreet()) : that.getStreet() != null) {
        return false;
      }
      if (arguments.containsKey("apartment") != that.arguments.containsKey("apartment")) {
        return false;
      }
      if (getApartment() != null ? !getApartment().equals(that.getApartment()) : that.getApartment() != null) {
        return false;
      }
      if (arguments.containsKey("coordinates") != that.arguments.containsKey("coordinates")) {
        return false;
      }
      if (getCoordinates() != null ? !getCoordinates().equals(that.getCoordinates()) : that.getCoordinates() != null) {
        return false;
      }
      if (arguments.containsKey("house") != that.arguments.containsKey("house")) {
        return false;
      }
      if (getHouse() != null ? !getHouse().equals(that.getHouse()) : that.getHouse() != null) {
        return false;
      }
      // Compared last; for two instances of this class it is the same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into 32 bits: id 7 gives 7, and id 4294967303 (1 << 32 plus 7) gives 7
      // ^ 1 = 6.
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      // Each null part adds 0 before the next multiply by 31, so the order of the parts affects
      // the result.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getZip() != null ? getZip().hashCode() : 0);
      result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
      result = 31 * result + (getStreet() != null ? getStreet().hashCode() : 0);
      result = 31 * result + (getApartment() != null ? getApartment().hashCode() : 0);
      result = 31 * result + (getCoordinates() != null ? getCoordinates().hashCode() : 0);
      result = 31 * result + (getHouse() != null ? getHouse().hashCode() : 0);
      // The action id is folded in last, as in the other two action classes.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints all eight values through the getters, with nulls shown as null.
      return "ActionListAddressFragmentToAddAddressFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", type=" + getType()
          + ", zip=" + getZip()
          + ", city=" + getCity()
          + ", street=" + getStreet()
          + ", apartment=" + getApartment()
          + ", coordinates=" + getCoordinates()
          + ", house=" + getHouse()
          + "}";
    }
  }

  public static class ActionListAddressFragmentToListShopFragment implements NavDirections {
    /**
     * Empty until setZip is called; "zip" is the only key this action ever stores.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come from actionListAddressFragmentToListShopFragment in the enclosing
     * class.
     */
    private ActionListAddressFragmentToListShopFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListAddressFragmentToListShopFragment setZip(@Nullable String zip) {
      // Putting even a null value creates the key, which changes what getArguments and equals see.
      this.arguments.put("zip", zip);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Without setZip the key is absent and the Bundle comes back empty; after setZip(null) it
      // holds a null zip entry.
      if (arguments.containsKey("zip")) {
        String zip = (String) arguments.get("zip");
        __result.putString("zip", zip);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Graph action id for moving from the list to the shops, with or without a zip argument.
      return R.id.action_listAddressFragment_to_listShopFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getZip() {
      // Returns null both when setZip was never called and when it was called with null.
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
      ActionListAddressFragmentToListShopFragment that = (ActionListAddressFragmentToListShopFragment) object;
      // This presence check tells the two null cases apart: an action without a zip does not equal
      // one given setZip(null).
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
      // Both null cases add 0 here, so they hash alike even though equals separates them, which is
      // allowed for unequal objects.
      result = 31 * result + (getZip() != null ? getZip().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints zip=null for both the absent and the null case.
      return "ActionListAddressFragmentToListShopFragment(actionId=" + getActionId() + "){"
          + "zip=" + getZip()
          + "}";
    }
  }
}
