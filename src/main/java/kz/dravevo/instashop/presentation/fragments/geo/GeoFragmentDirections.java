/*
 * Builds the navigation actions that leave GeoFragment, each as a NavDirections holding an action
 * id from R and a Bundle of arguments for the target screen. The index, Russia-location and
 * change-address actions carry no arguments, and the two global actions come from
 * MainNavigationDirections. The list-shop action has an optional "zip" that goes into the bundle
 * only once setZip is called, while the add-address action stores all eight of its values when it
 * is constructed. GeoFragment calls these factories from its click and presenter callbacks and
 * passes the result to navigateTo.
 */
package kz.dravevo.instashop.presentation.fragments.geo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

public class GeoFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private GeoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGeoFragmentToIndexFragment() {
    // ActionOnlyNavDirections pairs the action id with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_geoFragment_to_indexFragment);
  }

  @NonNull
  public static ActionGeoFragmentToListShopFragment actionGeoFragmentToListShopFragment() {
    // Starts with no "zip" key; GeoFragment chains setZip onto it.
    return new ActionGeoFragmentToListShopFragment();
  }

  @NonNull
  public static ActionGeoFragmentToAddAddressFragment actionGeoFragmentToAddAddressFragment(
      long id, @Nullable String type, @Nullable String zip, @Nullable String city,
      @Nullable String street, @Nullable String apartment, @Nullable String coordinates,
      @Nullable String house) {
    // The "coordinates" parameter takes whatever the caller supplies; GeoFragment passes the
    // address geocode here.
    return new ActionGeoFragmentToAddAddressFragment(id, type, zip, city, street, apartment, coordinates, house);
  }

  @NonNull
  public static NavDirections actionGeoFragmentToRussiaLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_geoFragment_to_russiaLocationFragment);
  }

  @NonNull
  public static NavDirections actionGeoFragmentToChangeAddressFragment() {
    return new ActionOnlyNavDirections(R.id.action_geoFragment_to_changeAddressFragment);
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    // Delegates to MainNavigationDirections, so the action id and arguments are whatever that
    // class defines.
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  public static class ActionGeoFragmentToListShopFragment implements NavDirections {
    /**
     * Holds "zip" only after setZip is called; setZip(null) stores the key with a null value.
     */
    private final HashMap arguments = new HashMap();

    private ActionGeoFragmentToListShopFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGeoFragmentToListShopFragment setZip(@Nullable String zip) {
      this.arguments.put("zip", zip);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A zip that was never set leaves the bundle empty, while setZip(null) writes "zip" mapped
      // to null.
      if (arguments.containsKey("zip")) {
        String zip = (String) arguments.get("zip");
        __result.putString("zip", zip);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_geoFragment_to_listShopFragment;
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
      ActionGeoFragmentToListShopFragment that = (ActionGeoFragmentToListShopFragment) object;
      // An absent zip and a zip set to null count as different here, yet hashCode gives both the
      // same value, which still agrees with equals.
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
      result = 31 * result + (getZip() != null ? getZip().hashCode() : 0);
      // With no zip the result is 31 * (31 * 1 + 0) + actionId, which is 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGeoFragmentToListShopFragment(actionId=" + getActionId() + "){"
          + "zip=" + getZip()
          + "}";
    }
  }

  public static class ActionGeoFragmentToAddAddressFragment implements NavDirections {
    /**
     * The constructor fills all eight keys, so every containsKey check in getArguments and equals
     * is true for each instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGeoFragmentToAddAddressFragment(long id, @Nullable String type,
        @Nullable String zip, @Nullable String city, @Nullable String street,
        @Nullable String apartment, @Nullable String coordinates, @Nullable String house) {
      // setId is the only other writer of "id" and also stores a long, so the unboxing in getId
      // and getArguments never meets null.
      this.arguments.put("id", id);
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
    public ActionGeoFragmentToAddAddressFragment setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGeoFragmentToAddAddressFragment setType(@Nullable String type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGeoFragmentToAddAddressFragment setZip(@Nullable String zip) {
      this.arguments.put("zip", zip);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGeoFragmentToAddAddressFragment setCity(@Nullable String city) {
      this.arguments.put("city", city);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGeoFragmentToAddAddressFragment setStreet(@Nullable String street) {
      this.arguments.put("street", street);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGeoFragmentToAddAddressFragment setApartment(@Nullable String apartment) {
      this.arguments.put("apartment", apartment);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGeoFragmentToAddAddressFragment setCoordinates(@Nullable String coordinates) {
      this.arguments.put("coordinates", coordinates);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGeoFragmentToAddAddressFragment setHouse(@Nullable String house) {
      this.arguments.put("house", house);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        // Because the constructor stores every key, all eight values are written to the bundle,
        // null strings included.
        long id = (Long) arguments.get("id");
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
      return R.id.action_geoFragment_to_addAddressFragment;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      // Casting the Object to long unboxes the stored Long.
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
      ActionGeoFragmentToAddAddressFragment that = (ActionGeoFragmentToAddAddressFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // Each field checks key presence first and then its value; strings compare with equals, null
      // matches only null, and the action id is compared last.
      if (getId() != that.getId()) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int the same way Long.hashCode does; for id -1, -1 ^ (-1 >>>
      // 32) is 0xFFFFFFFF00000000, which casts to 0.
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      // Each string multiplies the running result by 31 and adds its hashCode, or 0 when null; the
      // action id is folded in last.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getZip() != null ? getZip().hashCode() : 0);
      result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
      result = 31 * result + (getStreet() != null ? getStreet().hashCode() : 0);
      result = 31 * result + (getApartment() != null ? getApartment().hashCode() : 0);
      result = 31 * result + (getCoordinates() != null ? getCoordinates().hashCode() : 0);
      result = 31 * result + (getHouse() != null ? getHouse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every argument, with null strings shown as "null".
      return "ActionGeoFragmentToAddAddressFragment(actionId=" + getActionId() + "){"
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
}
