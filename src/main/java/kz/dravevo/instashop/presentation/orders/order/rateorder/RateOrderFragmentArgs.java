/*
 * Holds the five navigation arguments of the rate-order screen in one untyped map and converts
 * them to and from a Bundle. fromBundle requires every key and throws otherwise, and both Builder
 * constructors leave all five keys set. Every instance therefore has every key present, so the
 * getters' unboxing casts always find a value. fromBundle, toBundle and the getters share the same
 * snake-case key strings, so renaming a key in one place breaks the round trip.
 */
package kz.dravevo.instashop.presentation.orders.order.rateorder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class RateOrderFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to boxed value. A long is stored as Long and a float as Float, and
   * the getters unbox them with casts.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself.
   */
  private RateOrderFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so later Builder setter calls do not change an instance already
   * built.
   */
  private RateOrderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RateOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RateOrderFragmentArgs __result = new RateOrderFragmentArgs();
    // Sets the loader before any value is read, so the bundle unparcels with this app's classes.
    bundle.setClassLoader(RateOrderFragmentArgs.class.getClassLoader());
    // Each key is required, and containsKey is tested rather than the value. A key present with a
    // null string is accepted and stored as null, while an absent key throws
    // IllegalArgumentException and no instance is returned.
    if (bundle.containsKey("shipment_id")) {
      long shipmentId;
      shipmentId = bundle.getLong("shipment_id");
      __result.arguments.put("shipment_id", shipmentId);
    } else {
      throw new IllegalArgumentException("Required argument \"shipment_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("rating")) {
      float rating;
      rating = bundle.getFloat("rating");
      __result.arguments.put("rating", rating);
    } else {
      throw new IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shopper")) {
      String shopper;
      shopper = bundle.getString("shopper");
      __result.arguments.put("shopper", shopper);
    } else {
      throw new IllegalArgumentException("Required argument \"shopper\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("driver")) {
      String driver;
      driver = bundle.getString("driver");
      __result.arguments.put("driver", driver);
    } else {
      throw new IllegalArgumentException("Required argument \"driver\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("app")) {
      String app;
      app = bundle.getString("app");
      __result.arguments.put("app", app);
    } else {
      throw new IllegalArgumentException("Required argument \"app\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getShipmentId() {
    // The cast unboxes the stored Long. It would throw NullPointerException if the key were
    // absent, which neither fromBundle nor the Builder allows.
    return (long) arguments.get("shipment_id");
  }

  public float getRating() {
    return (float) arguments.get("rating");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getShopper() {
    // May return null, because a bundle holding the key with a null value, or a Builder given
    // null, stores null here.
    return (String) arguments.get("shopper");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getDriver() {
    return (String) arguments.get("driver");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getApp() {
    return (String) arguments.get("app");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("shipment_id")) {
      long shipmentId = (long) arguments.get("shipment_id");
      __result.putLong("shipment_id", shipmentId);
    }
    if (arguments.containsKey("rating")) {
      float rating = (float) arguments.get("rating");
      __result.putFloat("rating", rating);
    }
    if (arguments.containsKey("shopper")) {
      String shopper = (String) arguments.get("shopper");
      __result.putString("shopper", shopper);
    }
    if (arguments.containsKey("driver")) {
      String driver = (String) arguments.get("driver");
      __result.putString("driver", driver);
    }
    if (arguments.containsKey("app")) {
      String app = (String) arguments.get("app");
      __result.putString("app", app);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RateOrderFragmentArgs that = (RateOrderFragmentArgs) object;
    // For each of the five keys, presence is compared first and then the value. The first
    // difference returns false.
    if (arguments.containsKey("shipment_id") != that.arguments.containsKey("shipment_id")) {
      return false;
    }
    if (getShipmentId() != that.getShipmentId()) {
      return false;
    }
    if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike !=. This
    // matches the floatToIntBits used in hashCode.
    if (Float.compare(that.getRating(), getRating()) != 0) {
      return false;
    }
    if (arguments.containsKey("shopper") != that.arguments.containsKey("shopper")) {
      return false;
    }
    if (getShopper() != null ? !getShopper().equals(that.getShopper()) : that.getShopper() != null) {
      return false;
    }
    if (arguments.containsKey("driver") != that.arguments.containsKey("driver")) {
      return false;
    }
    if (getDriver() != null ? !getDriver().equals(that.getDriver()) : that.getDriver() != null) {
      return false;
    }
    if (arguments.containsKey("app") != that.arguments.containsKey("app")) {
      return false;
    }
    if (getApp() != null ? !getApp().equals(that.getApp()) : that.getApp() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR of its two halves. Id 5 gives 5, while id 4294967296
    // (2^32) gives 1.
    result = 31 * result + (int) (getShipmentId() ^ (getShipmentId() >>> 32));
    result = 31 * result + (int) (Float.floatToIntBits(getRating()));
    // Null strings contribute 0, consistent with equals treating two nulls as equal.
    result = 31 * result + (getShopper() != null ? getShopper().hashCode() : 0);
    result = 31 * result + (getDriver() != null ? getDriver().hashCode() : 0);
    result = 31 * result + (getApp() != null ? getApp().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RateOrderFragmentArgs{"
        + "shipmentId=" + getShipmentId()
        + ", rating=" + getRating()
        + ", shopper=" + getShopper()
        + ", driver=" + getDriver()
        + ", app=" + getApp()
        + "}";
  }

  /**
   * Starts either from all five values or from a copy of an existing instance's map, so every
   * built instance has all keys. Each setter replaces one value and returns this for chaining.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long shipmentId, float rating, @Nullable String shopper, @Nullable String driver, @Nullable String app) {
      this.arguments.put("shipment_id", shipmentId);
      this.arguments.put("rating", rating);
      this.arguments.put("shopper", shopper);
      this.arguments.put("driver", driver);
      this.arguments.put("app", app);
    }

    public Builder(RateOrderFragmentArgs original) {
      // Copies the entries, so changing this Builder leaves the original instance as it was.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public RateOrderFragmentArgs build() {
      // The constructor copies the map, so one Builder can build several independent instances.
      RateOrderFragmentArgs result = new RateOrderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShipmentId(long shipmentId) {
      this.arguments.put("shipment_id", shipmentId);
      return this;
    }

    @NonNull
    public Builder setRating(float rating) {
      this.arguments.put("rating", rating);
      return this;
    }

    @NonNull
    public Builder setShopper(@Nullable String shopper) {
      this.arguments.put("shopper", shopper);
      return this;
    }

    @NonNull
    public Builder setDriver(@Nullable String driver) {
      this.arguments.put("driver", driver);
      return this;
    }

    @NonNull
    public Builder setApp(@Nullable String app) {
      this.arguments.put("app", app);
      return this;
    }

    public long getShipmentId() {
      return (long) arguments.get("shipment_id");
    }

    public float getRating() {
      return (float) arguments.get("rating");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getShopper() {
      return (String) arguments.get("shopper");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getDriver() {
      return (String) arguments.get("driver");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getApp() {
      return (String) arguments.get("app");
    }
  }
}
