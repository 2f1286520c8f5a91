/*
 * Builds the navigation directions that lead away from the delivery screen. Static factory methods
 * create one NavDirections object per destination, and each object keeps its arguments in a
 * private HashMap keyed by argument name. Required arguments go to the factory and are stored by a
 * private constructor; optional ones are added later through chaining setters that return the same
 * object. When navigating, the Navigation component reads getActionId for the action resource and
 * getArguments for a Bundle built only from the keys present in the map. Actions without arguments
 * use ActionOnlyNavDirections, and the two global actions are delegated to
 * DeliveryNavigationDirections.
 */
package kz.dravevo.instashop.presentation.fragments.delivery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.DeliveryNavigationDirections;
import kz.dravevo.instashop.R;

/**
 * Holds only static factories and nested direction types; the private constructor keeps it from
 * being instantiated.
 */
public class DeliveryFragmentDirections {
  private DeliveryFragmentDirections() {
  }

  /**
   * Requires a non-null reason. The returned object can still be given a navigationId through
   * setNavigationId before it is passed to navigate.
   */
  @NonNull
  public static ActionDeliveryFragmentToListAddressFragment actionDeliveryFragmentToListAddressFragment(
      @NonNull String reason) {
    return new ActionDeliveryFragmentToListAddressFragment(reason);
  }

  /**
   * Takes no required arguments, so storeLinkName and storeId stay absent until their setters are
   * called. An absent key is left out of the Bundle.
   */
  @NonNull
  public static ActionDeliveryFragmentToShopDetailsFragment actionDeliveryFragmentToShopDetailsFragment(
      ) {
    return new ActionDeliveryFragmentToShopDetailsFragment();
  }

  /**
   * All three arguments are required and stored at once, so the resulting Bundle always contains
   * soreId, storeName and navigationId.
   */
  @NonNull
  public static ActionDeliveryFragmentToPaysystemsNavigation actionDeliveryFragmentToPaysystemsNavigation(
      long soreId, @NonNull String storeName, int navigationId) {
    return new ActionDeliveryFragmentToPaysystemsNavigation(soreId, storeName, navigationId);
  }

  /**
   * storeId and addressId are stored immediately, while navigationId stays optional and can be
   * chained on afterwards.
   */
  @NonNull
  public static ActionDeliveryFragmentToStoreDeliveryDaysFragment actionDeliveryFragmentToStoreDeliveryDaysFragment(
      long storeId, long addressId) {
    return new ActionDeliveryFragmentToStoreDeliveryDaysFragment(storeId, addressId);
  }

  /**
   * maskedPan is required and is rejected with IllegalArgumentException when null.
   */
  @NonNull
  public static ActionDeliveryFragmentToMobileNumberFragment actionDeliveryFragmentToMobileNumberFragment(
      @NonNull String maskedPan) {
    return new ActionDeliveryFragmentToMobileNumberFragment(maskedPan);
  }

  /**
   * Has no arguments, so ActionOnlyNavDirections carries just the action id and yields an empty
   * Bundle.
   */
  @NonNull
  public static NavDirections actionDeliveryFragmentToOrderConfirmedFragment() {
    return new ActionOnlyNavDirections(R.id.action_deliveryFragment_to_orderConfirmedFragment);
  }

  /**
   * The global actions are taken from the enclosing graph's directions class, so this screen
   * exposes them under the same names as that class.
   */
  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return DeliveryNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return DeliveryNavigationDirections.actionGlobalCartFragment();
  }

  /**
   * Direction to the address list, carrying a required reason string and an optional navigationId
   * int.
   */
  public static class ActionDeliveryFragmentToListAddressFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Whether a key is present, not what its value is,
     * decides whether getArguments writes it and whether equals and hashCode count it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The null check runs at runtime because the NonNull annotation alone does not stop a caller
     * from passing null.
     */
    private ActionDeliveryFragmentToListAddressFragment(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
    }

    @NonNull
    public ActionDeliveryFragmentToListAddressFragment setReason(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      return this;
    }

    @NonNull
    public ActionDeliveryFragmentToListAddressFragment setNavigationId(int navigationId) {
      this.arguments.put("navigationId", navigationId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call and skips keys absent from the map, so when
      // navigationId was never set the destination falls back to its own default for it.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("reason")) {
        String reason = (String) arguments.get("reason");
        __outBundle.putString("reason", reason);
      }
      if (arguments.containsKey("navigationId")) {
        int navigationId = (int) arguments.get("navigationId");
        __outBundle.putInt("navigationId", navigationId);
      }
      return __outBundle;
    }

    @NonNull
    public String getReason() {
      return (String) arguments.get("reason");
    }

    @SuppressWarnings("unchecked")
    public int getNavigationId() {
      return (int) arguments.get("navigationId");
    }

    @Override
    public boolean equals(Object object) {
      // Two directions are equal only when they are the same class, agree on which keys are
      // present, hold equal values for those keys and target the same action id.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeliveryFragmentToListAddressFragment that = (ActionDeliveryFragmentToListAddressFragment) object;
      if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
        return false;
      }
      if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
        return false;
      }
      if (arguments.containsKey("navigationId") != that.arguments.containsKey("navigationId")) {
        return false;
      }
      // Presence is checked first, so getNavigationId is never unboxed from a missing key.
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
      // Combines the fields with the usual multiplier of 31. An absent navigationId contributes 0,
      // the same as navigationId 0: with reason hash r and action id a, the result is
      // 31*(31*(31+r)+0)+a in both cases.
      int result = 1;
      result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
      result = 31 * result + (arguments.containsKey("navigationId") ? getNavigationId() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // navigationId is read straight from the map, so an unset value prints as null instead of
      // throwing.
      return "ActionDeliveryFragmentToListAddressFragment(actionId=" + getActionId() + "){"
          + "reason=" + getReason()
          + ", navigationId=" + arguments.get("navigationId")
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_deliveryFragment_to_listAddressFragment;
    }
  }

  /**
   * Direction to shop details with two optional arguments: a nullable storeLinkName and a long
   * storeId.
   */
  public static class ActionDeliveryFragmentToShopDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDeliveryFragmentToShopDetailsFragment() {
    }

    @NonNull
    public ActionDeliveryFragmentToShopDetailsFragment setStoreLinkName(@Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @NonNull
    public ActionDeliveryFragmentToShopDetailsFragment setStoreId(long storeId) {
      this.arguments.put("storeId", storeId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("storeLinkName")) {
        String storeLinkName = (String) arguments.get("storeLinkName");
        __outBundle.putString("storeLinkName", storeLinkName);
      }
      if (arguments.containsKey("storeId")) {
        long storeId = (long) arguments.get("storeId");
        __outBundle.putLong("storeId", storeId);
      }
      return __outBundle;
    }

    @Nullable
    public String getStoreLinkName() {
      return (String) arguments.get("storeLinkName");
    }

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
      ActionDeliveryFragmentToShopDetailsFragment that = (ActionDeliveryFragmentToShopDetailsFragment) object;
      if (arguments.containsKey("storeLinkName") != that.arguments.containsKey("storeLinkName")) {
        return false;
      }
      // The comparison is null-safe because storeLinkName may be present and still null.
      if (getStoreLinkName() != null ? !getStoreLinkName().equals(that.getStoreLinkName()) : that.getStoreLinkName() != null) {
        return false;
      }
      if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
        return false;
      }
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
      // Folds the 64-bit id into an int by XORing its high and low halves. storeId 5 gives 5,
      // while 4294967297 (2^32+1) gives 4294967296 ^ 1 stripped to its low 32 bits, which is 0.
      result = 31 * result + (arguments.containsKey("storeId") ? (int) (getStoreId() ^ (getStoreId() >>> 32)) : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // storeId is read straight from the map, so an unset id prints as null.
      return "ActionDeliveryFragmentToShopDetailsFragment(actionId=" + getActionId() + "){"
          + "storeLinkName=" + getStoreLinkName()
          + ", storeId=" + arguments.get("storeId")
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_deliveryFragment_to_shopDetailsFragment;
    }
  }

  /**
   * Direction into the payment-systems graph. All three arguments are set in the constructor, so
   * every key is present from the moment the object is created.
   */
  public static class ActionDeliveryFragmentToPaysystemsNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDeliveryFragmentToPaysystemsNavigation(long soreId, @NonNull String storeName,
        int navigationId) {
      // soreId is stored before the storeName check, but a null storeName still aborts
      // construction by throwing, so the caller never receives the object.
      this.arguments.put("soreId", soreId);
      if (storeName == null) {
        throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeName", storeName);
      this.arguments.put("navigationId", navigationId);
    }

    @NonNull
    public ActionDeliveryFragmentToPaysystemsNavigation setSoreId(long soreId) {
      this.arguments.put("soreId", soreId);
      return this;
    }

    @NonNull
    public ActionDeliveryFragmentToPaysystemsNavigation setStoreName(@NonNull String storeName) {
      if (storeName == null) {
        throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeName", storeName);
      return this;
    }

    @NonNull
    public ActionDeliveryFragmentToPaysystemsNavigation setNavigationId(int navigationId) {
      this.arguments.put("navigationId", navigationId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("soreId")) {
        long soreId = (long) arguments.get("soreId");
        __outBundle.putLong("soreId", soreId);
      }
      if (arguments.containsKey("storeName")) {
        String storeName = (String) arguments.get("storeName");
        __outBundle.putString("storeName", storeName);
      }
      if (arguments.containsKey("navigationId")) {
        int navigationId = (int) arguments.get("navigationId");
        __outBundle.putInt("navigationId", navigationId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getSoreId() {
      return (long) arguments.get("soreId");
    }

    @NonNull
    public String getStoreName() {
      return (String) arguments.get("storeName");
    }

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
      ActionDeliveryFragmentToPaysystemsNavigation that = (ActionDeliveryFragmentToPaysystemsNavigation) object;
      if (arguments.containsKey("soreId") != that.arguments.containsKey("soreId")) {
        return false;
      }
      // Values are compared without a presence guard because the constructor has already set every
      // key.
      if (getSoreId() != that.getSoreId()) {
        return false;
      }
      if (arguments.containsKey("storeName") != that.arguments.containsKey("storeName")) {
        return false;
      }
      if (getStoreName() != null ? !getStoreName().equals(that.getStoreName()) : that.getStoreName() != null) {
        return false;
      }
      if (arguments.containsKey("navigationId") != that.arguments.containsKey("navigationId")) {
        return false;
      }
      // navigationId is set in the constructor, so both sides are known to hold it when it is
      // unboxed here.
      if (getNavigationId() != that.getNavigationId()) {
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
      // Every field contributes unconditionally because all of them are set at construction.
      result = 31 * result + (int) (getSoreId() ^ (getSoreId() >>> 32));
      result = 31 * result + (getStoreName() != null ? getStoreName().hashCode() : 0);
      result = 31 * result + getNavigationId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // All getters can be called here without risk of unboxing a missing value, since every key
      // exists.
      return "ActionDeliveryFragmentToPaysystemsNavigation(actionId=" + getActionId() + "){"
          + "soreId=" + getSoreId()
          + ", storeName=" + getStoreName()
          + ", navigationId=" + getNavigationId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_deliveryFragment_to_paysystems_navigation;
    }
  }

  /**
   * Direction to the delivery-days screen, with required storeId and addressId longs and an
   * optional navigationId.
   */
  public static class ActionDeliveryFragmentToStoreDeliveryDaysFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * No null checks are needed because both arguments are primitives.
     */
    private ActionDeliveryFragmentToStoreDeliveryDaysFragment(long storeId, long addressId) {
      this.arguments.put("storeId", storeId);
      this.arguments.put("addressId", addressId);
    }

    @NonNull
    public ActionDeliveryFragmentToStoreDeliveryDaysFragment setStoreId(long storeId) {
      this.arguments.put("storeId", storeId);
      return this;
    }

    @NonNull
    public ActionDeliveryFragmentToStoreDeliveryDaysFragment setAddressId(long addressId) {
      this.arguments.put("addressId", addressId);
      return this;
    }

    @NonNull
    public ActionDeliveryFragmentToStoreDeliveryDaysFragment setNavigationId(int navigationId) {
      this.arguments.put("navigationId", navigationId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("storeId")) {
        long storeId = (long) arguments.get("storeId");
        __outBundle.putLong("storeId", storeId);
      }
      if (arguments.containsKey("addressId")) {
        long addressId = (long) arguments.get("addressId");
        __outBundle.putLong("addressId", addressId);
      }
      if (arguments.containsKey("navigationId")) {
        int navigationId = (int) arguments.get("navigationId");
        __outBundle.putInt("navigationId", navigationId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getStoreId() {
      return (long) arguments.get("storeId");
    }

    @SuppressWarnings("unchecked")
    public long getAddressId() {
      return (long) arguments.get("addressId");
    }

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
      ActionDeliveryFragmentToStoreDeliveryDaysFragment that = (ActionDeliveryFragmentToStoreDeliveryDaysFragment) object;
      if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
        return false;
      }
      // storeId and addressId are compared without a guard because the constructor always sets
      // them; navigationId below still checks presence first.
      if (getStoreId() != that.getStoreId()) {
        return false;
      }
      if (arguments.containsKey("addressId") != that.arguments.containsKey("addressId")) {
        return false;
      }
      if (getAddressId() != that.getAddressId()) {
        return false;
      }
      if (arguments.containsKey("navigationId") != that.arguments.containsKey("navigationId")) {
        return false;
      }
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
      // Each long id is folded into an int by XORing its high and low halves before it is mixed
      // in.
      result = 31 * result + (int) (getStoreId() ^ (getStoreId() >>> 32));
      result = 31 * result + (int) (getAddressId() ^ (getAddressId() >>> 32));
      result = 31 * result + (arguments.containsKey("navigationId") ? getNavigationId() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // navigationId is read from the map, so an unset value prints as null, while the two ids are
      // always present.
      return "ActionDeliveryFragmentToStoreDeliveryDaysFragment(actionId=" + getActionId() + "){"
          + "storeId=" + getStoreId()
          + ", addressId=" + getAddressId()
          + ", navigationId=" + arguments.get("navigationId")
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_deliveryFragment_to_storeDeliveryDaysFragment;
    }
  }

  /**
   * Direction to the mobile-number screen, carrying a required maskedPan string and an optional
   * navigationId.
   */
  public static class ActionDeliveryFragmentToMobileNumberFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDeliveryFragmentToMobileNumberFragment(@NonNull String maskedPan) {
      if (maskedPan == null) {
        throw new IllegalArgumentException("Argument \"maskedPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("maskedPan", maskedPan);
    }

    @NonNull
    public ActionDeliveryFragmentToMobileNumberFragment setMaskedPan(@NonNull String maskedPan) {
      if (maskedPan == null) {
        throw new IllegalArgumentException("Argument \"maskedPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("maskedPan", maskedPan);
      return this;
    }

    @NonNull
    public ActionDeliveryFragmentToMobileNumberFragment setNavigationId(int navigationId) {
      this.arguments.put("navigationId", navigationId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("maskedPan")) {
        String maskedPan = (String) arguments.get("maskedPan");
        __outBundle.putString("maskedPan", maskedPan);
      }
      if (arguments.containsKey("navigationId")) {
        int navigationId = (int) arguments.get("navigationId");
        __outBundle.putInt("navigationId", navigationId);
      }
      return __outBundle;
    }

    @NonNull
    public String getMaskedPan() {
      return (String) arguments.get("maskedPan");
    }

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
      ActionDeliveryFragmentToMobileNumberFragment that = (ActionDeliveryFragmentToMobileNumberFragment) object;
      if (arguments.containsKey("maskedPan") != that.arguments.containsKey("maskedPan")) {
        return false;
      }
      if (getMaskedPan() != null ? !getMaskedPan().equals(that.getMaskedPan()) : that.getMaskedPan() != null) {
        return false;
      }
      if (arguments.containsKey("navigationId") != that.arguments.containsKey("navigationId")) {
        return false;
      }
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
      // An absent navigationId contributes 0, the same as navigationId 0, so those two objects
      // share a hash even though equals tells them apart.
      result = 31 * result + (getMaskedPan() != null ? getMaskedPan().hashCode() : 0);
      result = 31 * result + (arguments.containsKey("navigationId") ? getNavigationId() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeliveryFragmentToMobileNumberFragment(actionId=" + getActionId() + "){"
          + "maskedPan=" + getMaskedPan()
          + ", navigationId=" + arguments.get("navigationId")
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_deliveryFragment_to_mobileNumberFragment;
    }
  }
}
