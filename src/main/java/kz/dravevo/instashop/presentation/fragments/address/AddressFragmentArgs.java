/*
 * Carries the eight arguments of the address screen, a long id and seven nullable strings, in a
 * string-keyed map and converts them to and from a Bundle. fromBundle reads every key and throws
 * on the first one that is absent, and toBundle writes the stored keys back. The nested Builder
 * collects values in its own map, which build copies into a new instance. Every instance made by
 * fromBundle or Builder holds all eight keys, which getId relies on because it unboxes the stored
 * value. equals, hashCode and toString all read through the getters, so they treat null strings
 * the same way.
 */
package kz.dravevo.instashop.presentation.fragments.address;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddressFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names. Values are a boxed Long for id and a String or null for the rest,
   * and because the map is raw, every getter casts on read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills every key before returning the instance or throws.
   */
  private AddressFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries, so later setter calls on the builder do not
   * change an instance already built.
   */
  @SuppressWarnings("unchecked")
  private AddressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in the order id, type, zip, city, street, apartment, coordinates, house, and
   * the first absent key aborts with IllegalArgumentException. For example, a bundle missing both
   * zip and house reports zip. A key that is present with a null string value is accepted and
   * stored as null.
   */
  @NonNull
  public static AddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddressFragmentArgs __result = new AddressFragmentArgs();
    // Set before any read so that values unparcelled from the bundle are resolved with this app's
    // class loader.
    bundle.setClassLoader(AddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      long id;
      // containsKey was checked first, so this is the stored long and not the 0 that getLong
      // returns for a missing key.
      id = bundle.getLong("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("zip")) {
      String zip;
      zip = bundle.getString("zip");
      __result.arguments.put("zip", zip);
    } else {
      throw new IllegalArgumentException("Required argument \"zip\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("city")) {
      String city;
      city = bundle.getString("city");
      __result.arguments.put("city", city);
    } else {
      throw new IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("street")) {
      String street;
      street = bundle.getString("street");
      __result.arguments.put("street", street);
    } else {
      throw new IllegalArgumentException("Required argument \"street\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("apartment")) {
      String apartment;
      apartment = bundle.getString("apartment");
      __result.arguments.put("apartment", apartment);
    } else {
      throw new IllegalArgumentException("Required argument \"apartment\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("coordinates")) {
      String coordinates;
      coordinates = bundle.getString("coordinates");
      __result.arguments.put("coordinates", coordinates);
    } else {
      throw new IllegalArgumentException("Required argument \"coordinates\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("house")) {
      String house;
      house = bundle.getString("house");
      __result.arguments.put("house", house);
    } else {
      throw new IllegalArgumentException("Required argument \"house\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Long. Every construction path puts the id key, so the cast does not meet
   * null for instances made through this class.
   */
  @SuppressWarnings("unchecked")
  public long getId() {
    return (long) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getType() {
    // A stored null and an absent key both come back as null here; equals separates those two
    // cases with its containsKey checks.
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

  /**
   * Writes each stored key under its own name with the matching Bundle type, null strings
   * included, so fromBundle(toBundle()) rebuilds an instance equal to this one.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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

  /**
   * Compares key by key in the same order as fromBundle. For each key it checks first whether both
   * sides hold it, then compares the values, and two null strings count as equal. The house check
   * returns its result directly instead of falling through.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddressFragmentArgs that = (AddressFragmentArgs) object;
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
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
    return getHouse() != null ? getHouse().equals(that.getHouse()) : that.getHouse() == null;
  }

  /**
   * Folds the fields with the multiply-by-31 scheme, and a null string contributes 0. The id is
   * reduced to 32 bits by XORing its high half into its low half: id 5 gives 5, so result becomes
   * 31 * 1 + 5 = 36 before the type term. Equal instances hash equally because both methods read
   * the same getters.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (int)(getId() ^ (getId() >>> 32));
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getZip() != null ? getZip().hashCode() : 0);
    result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
    result = 31 * result + (getStreet() != null ? getStreet().hashCode() : 0);
    result = 31 * result + (getApartment() != null ? getApartment().hashCode() : 0);
    result = 31 * result + (getCoordinates() != null ? getCoordinates().hashCode() : 0);
    result = 31 * result + (getHouse() != null ? getHouse().hashCode() : 0);
    return result;
  }

  /**
   * Fields appear in declaration order, and a null string prints as null.
   */
  @Override
  public String toString() {
    return "AddressFragmentArgs{"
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

  /**
   * Collects argument values in its own map, either from an existing instance to change a few
   * fields or from all eight values at once. Setters return the builder for chaining and do no
   * validation, so every string may be null.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * putAll copies the original's entries, so setters on this builder leave the original instance
     * unchanged.
     */
    public Builder(AddressFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores every key, nulls included, so an instance built from here always has all eight keys.
     */
    public Builder(long id, @Nullable String type, @Nullable String zip, @Nullable String city,
        @Nullable String street, @Nullable String apartment, @Nullable String coordinates,
        @Nullable String house) {
      this.arguments.put("id", id);
      this.arguments.put("type", type);
      this.arguments.put("zip", zip);
      this.arguments.put("city", city);
      this.arguments.put("street", street);
      this.arguments.put("apartment", apartment);
      this.arguments.put("coordinates", coordinates);
      this.arguments.put("house", house);
    }

    /**
     * Each call yields a new instance holding a copy of the current values, and the builder stays
     * usable afterwards.
     */
    @NonNull
    public AddressFragmentArgs build() {
      AddressFragmentArgs result = new AddressFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public Builder setType(@Nullable String type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setZip(@Nullable String zip) {
      this.arguments.put("zip", zip);
      return this;
    }

    @NonNull
    public Builder setCity(@Nullable String city) {
      this.arguments.put("city", city);
      return this;
    }

    @NonNull
    public Builder setStreet(@Nullable String street) {
      this.arguments.put("street", street);
      return this;
    }

    @NonNull
    public Builder setApartment(@Nullable String apartment) {
      this.arguments.put("apartment", apartment);
      return this;
    }

    @NonNull
    public Builder setCoordinates(@Nullable String coordinates) {
      this.arguments.put("coordinates", coordinates);
      return this;
    }

    @NonNull
    public Builder setHouse(@Nullable String house) {
      this.arguments.put("house", house);
      return this;
    }

    /**
     * Reads back what the builder holds. Both constructors set the id key, so the unboxing does
     * not meet null.
     */
    @SuppressWarnings("unchecked")
    public long getId() {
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
  }
}
