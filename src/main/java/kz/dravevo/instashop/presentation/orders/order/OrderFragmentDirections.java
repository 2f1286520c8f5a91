/*
 * Builds the navigation requests that the order screen can issue: one to the rating screen, one to
 * the payment-systems flow, one to a product, one to the receipt, one to the cart, and two global
 * actions. Each request with arguments is an inner class that stores its values in a map keyed by
 * the destination's argument names. getArguments copies those values into a Bundle, and only keys
 * that were actually put are copied. Static factories set the required values, and chained setters
 * add or replace the rest. Equality and hashing take into account both which keys are present and
 * what values they hold.
 */
package kz.dravevo.instashop.presentation.orders.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.OrderNavigationDirections;
import kz.dravevo.instashop.R;

public class OrderFragmentDirections {
  /**
   * Private, so the class is only used through its static factory methods.
   */
  private OrderFragmentDirections() {
  }

  /**
   * All five values are stored, including null strings, so all five keys always reach the Bundle.
   */
  @NonNull
  public static ActionOrderFragmentToRateOrderFragment actionOrderFragmentToRateOrderFragment(
      long shipmentId, float rating, @Nullable String shopper, @Nullable String driver,
      @Nullable String app) {
    return new ActionOrderFragmentToRateOrderFragment(shipmentId, rating, shopper, driver, app);
  }

  /**
   * A null storeName makes the constructor throw IllegalArgumentException before any object is
   * returned.
   */
  @NonNull
  public static ActionOrderFragmentToPaysystemsNavigation actionOrderFragmentToPaysystemsNavigation(
      long soreId, @NonNull String storeName, int navigationId) {
    return new ActionOrderFragmentToPaysystemsNavigation(soreId, storeName, navigationId);
  }

  /**
   * Only productId is required here; name, icon, title, stock flag, large icon, section link and
   * store link are optional and are added through the setters.
   */
  @NonNull
  public static ActionOrderFragmentToProductFragment actionOrderFragmentToProductFragment(
      long productId) {
    return new ActionOrderFragmentToProductFragment(productId);
  }

  /**
   * The cart action carries no arguments, only its action id.
   */
  @NonNull
  public static NavDirections actionOrderFragmentToCartFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderFragment_to_cartFragment);
  }

  @NonNull
  public static ActionOrderFragmentToOrderReceiptFragment actionOrderFragmentToOrderReceiptFragment(
      @NonNull String orderId, long storeId) {
    return new ActionOrderFragmentToOrderReceiptFragment(orderId, storeId);
  }

  /**
   * The two global actions return the same directions as OrderNavigationDirections, so they can be
   * reached from this fragment's class as well.
   */
  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return OrderNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return OrderNavigationDirections.actionGlobalCartFragment();
  }

  /**
   * Only the optional keys that the caller sets end up in the Bundle; productId is always there
   * because the constructor stores it.
   */
  public static class ActionOrderFragmentToProductFragment implements NavDirections {
    /**
     * A raw map of boxed values; a key that is present with a null value is treated differently
     * from a key that is absent, both in getArguments and in equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrderFragmentToProductFragment(long productId) {
      arguments.put("productId", productId);
    }

    /**
     * Setting null still adds the "name" key, so the Bundle then holds "name" mapped to null
     * rather than having no entry for it.
     */
    @NonNull
    public ActionOrderFragmentToProductFragment setName(@Nullable String name) {
      arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToProductFragment setProductId(long productId) {
      // Replaces the productId stored by the constructor; the key is never removed.
      arguments.put("productId", productId);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToProductFragment setIcon(@Nullable String icon) {
      arguments.put("icon", icon);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToProductFragment setTitle(@Nullable String title) {
      arguments.put("title", title);
      return this;
    }

    /**
     * Call this before getIsOutOfStock: it unboxes the stored value, and an absent key unboxes
     * null into a NullPointerException.
     */
    @NonNull
    public ActionOrderFragmentToProductFragment setIsOutOfStock(boolean isOutOfStock) {
      arguments.put("isOutOfStock", isOutOfStock);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToProductFragment setIconLarge(@Nullable String iconLarge) {
      arguments.put("iconLarge", iconLarge);
      return this;
    }

    /**
     * Call this before getSectionLinkId, for the same unboxing
     * reason as isOutOfStock.
     */
    @NonNull
    public ActionOrderFragmentToProductFragment setSectionLinkId(long sectionLinkId) {
      arguments.put("sectionLinkId", sectionLinkId);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToProductFragment setStoreLinkName(@Nullable String storeLinkName) {
      arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    /**
     * The fixed action id that the navigation graph resolves to the product destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_orderFragment_to_productFragment;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("productId")) {
        // The cast unboxes the stored Long; this cannot meet a null here because the key's
        // presence was checked and the setter takes a primitive.
        long productId = (long) arguments.get("productId");
        __result.putLong("productId", productId);
      }
      if (arguments.containsKey("icon")) {
        String icon = (String) arguments.get("icon");
        __result.putString("icon", icon);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("isOutOfStock")) {
        // Unboxes the stored Boolean, which is non-null because setIsOutOfStock takes a primitive
        // boolean.
        boolean isOutOfStock = (boolean) arguments.get("isOutOfStock");
        __result.putBoolean("isOutOfStock", isOutOfStock);
      }
      if (arguments.containsKey("iconLarge")) {
        String iconLarge = (String) arguments.get("iconLarge");
        __result.putString("iconLarge", iconLarge);
      }
      if (arguments.containsKey("sectionLinkId")) {
        long sectionLinkId = (long) arguments.get("sectionLinkId");
        __result.putLong("sectionLinkId", sectionLinkId);
      }
      if (arguments.containsKey("storeLinkName")) {
        String storeLinkName = (String) arguments.get("storeLinkName");
        __result.putString("storeLinkName", storeLinkName);
      }
      return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getName() {
      return (String) arguments.get("name");
    }

    /**
     * Never unboxes null, since the constructor always stores productId and setProductId only
     * replaces it.
     */
    @SuppressWarnings("unchecked")
    public long getProductId() {
      return (long) arguments.get("productId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getIcon() {
      return (String) arguments.get("icon");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOutOfStock() {
      return (boolean) arguments.get("isOutOfStock");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getIconLarge() {
      return (String) arguments.get("iconLarge");
    }

    @SuppressWarnings("unchecked")
    public long getSectionLinkId() {
      return (long) arguments.get("sectionLinkId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getStoreLinkName() {
      return (String) arguments.get("storeLinkName");
    }

    /**
     * Two directions are equal only if they are the same class, have the same set of keys, hold
     * equal values for those keys, and have the same action id; strings are compared in a
     * null-aware way.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderFragmentToProductFragment that = (ActionOrderFragmentToProductFragment) object;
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
      // Presence was already found to match on both sides, so checking this side alone is enough
      // to skip the unboxing getter when both lack the key.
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
     * Combines the fields with the usual multiply-by-31 scheme. Absent optional primitives add 0,
     * and so does a false stock flag; equals still tells those cases apart by key presence.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      // Folds the 64-bit id into an int by XORing its high half into its low half; for example,
      // productId 5 gives 5, and 1L << 32 gives 1.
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
      // The two optional primitives are read straight from the map, so an absent key prints "null"
      // instead of failing on unboxing.
      return "ActionOrderFragmentToProductFragment(actionId=" + getActionId() + "){"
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
   * Both arguments are required, and the constructor stores both, so the getters always find a
   * value.
   */
  public static class ActionOrderFragmentToOrderReceiptFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrderFragmentToOrderReceiptFragment(@NonNull String orderId, long storeId) {
      if (orderId == null) {
          throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderId", orderId);
      arguments.put("storeId", storeId);
    }

    @NonNull
    public ActionOrderFragmentToOrderReceiptFragment setOrderId(@NonNull String orderId) {
      if (orderId == null) {
          throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToOrderReceiptFragment setStoreId(long storeId) {
      arguments.put("storeId", storeId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderFragment_to_orderReceiptFragment;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Both keys are always present, so the Bundle always holds orderId and storeId.
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      if (arguments.containsKey("storeId")) {
        long storeId = (long) arguments.get("storeId");
        __result.putLong("storeId", storeId);
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public long getStoreId() {
      // Unboxes the Long that the constructor stored; that value is always present.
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
      ActionOrderFragmentToOrderReceiptFragment that = (ActionOrderFragmentToOrderReceiptFragment) object;
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
        return false;
      }
      // The presence check just above cannot differ for storeId, because every instance stores it
      // at construction.
      if (getStoreId() != that.getStoreId()) {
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
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      // The same long-folding hash as productId; for example, storeId 7 contributes 7 before the
      // next multiplication.
      result = 31 * result + (int) (getStoreId() ^ (getStoreId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderFragmentToOrderReceiptFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", storeId=" + getStoreId()
          + "}";
    }
  }

  /**
   * All three arguments are set at construction, and storeName is kept non-null by both the
   * constructor and its setter.
   */
  public static class ActionOrderFragmentToPaysystemsNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrderFragmentToPaysystemsNavigation(long soreId, @NonNull String storeName,
        int navigationId) {
      // soreId is stored before the storeName check; if the check throws, the half-filled object
      // is never returned.
      arguments.put("soreId", soreId);
      if (storeName == null) {
          throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("storeName", storeName);
      arguments.put("navigationId", navigationId);
    }

    @NonNull
    public ActionOrderFragmentToPaysystemsNavigation setSoreId(long soreId) {
      arguments.put("soreId", soreId);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToPaysystemsNavigation setStoreName(@NonNull String storeName) {
      if (storeName == null) {
          throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("storeName", storeName);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToPaysystemsNavigation setNavigationId(int navigationId) {
      arguments.put("navigationId", navigationId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderFragment_to_paysystems_navigation;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("soreId")) {
        long soreId = (long) arguments.get("soreId");
        __result.putLong("soreId", soreId);
      }
      if (arguments.containsKey("storeName")) {
        String storeName = (String) arguments.get("storeName");
        __result.putString("storeName", storeName);
      }
      if (arguments.containsKey("navigationId")) {
        // Unboxes the stored Integer into the int that the Bundle takes with putInt.
        int navigationId = (int) arguments.get("navigationId");
        __result.putInt("navigationId", navigationId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getSoreId() {
      return (long) arguments.get("soreId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getStoreName() {
      return (String) arguments.get("storeName");
    }

    @SuppressWarnings("unchecked")
    public int getNavigationId() {
      // Always finds a value, because navigationId is stored at construction.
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
      ActionOrderFragmentToPaysystemsNavigation that = (ActionOrderFragmentToPaysystemsNavigation) object;
      if (arguments.containsKey("soreId") != that.arguments.containsKey("soreId")) {
        return false;
      }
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
      result = 31 * result + (int) (getSoreId() ^ (getSoreId() >>> 32));
      result = 31 * result + (getStoreName() != null ? getStoreName().hashCode() : 0);
      // An int field is added directly, with no folding needed.
      result = 31 * result + getNavigationId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderFragmentToPaysystemsNavigation(actionId=" + getActionId() + "){"
          + "soreId=" + getSoreId()
          + ", storeName=" + getStoreName()
          + ", navigationId=" + getNavigationId()
          + "}";
    }
  }

  /**
   * The rating screen reads shipment_id under the snake-case key, while the method names use
   * shipmentId; any change must keep the map and Bundle key in step with the destination.
   */
  public static class ActionOrderFragmentToRateOrderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrderFragmentToRateOrderFragment(long shipmentId, float rating,
        @Nullable String shopper, @Nullable String driver, @Nullable String app) {
      // Every key is stored, even null strings, so the Bundle always has all five entries.
      arguments.put("shipment_id", shipmentId);
      arguments.put("rating", rating);
      arguments.put("shopper", shopper);
      arguments.put("driver", driver);
      arguments.put("app", app);
    }

    @NonNull
    public ActionOrderFragmentToRateOrderFragment setShipmentId(long shipmentId) {
      arguments.put("shipment_id", shipmentId);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToRateOrderFragment setRating(float rating) {
      arguments.put("rating", rating);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToRateOrderFragment setShopper(@Nullable String shopper) {
      arguments.put("shopper", shopper);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToRateOrderFragment setDriver(@Nullable String driver) {
      arguments.put("driver", driver);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToRateOrderFragment setApp(@Nullable String app) {
      arguments.put("app", app);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderFragment_to_rateOrderFragment;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shipment_id")) {
        long shipmentId = (long) arguments.get("shipment_id");
        __result.putLong("shipment_id", shipmentId);
      }
      if (arguments.containsKey("rating")) {
        // Unboxes the stored Float for putFloat.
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

    @SuppressWarnings("unchecked")
    public long getShipmentId() {
      return (long) arguments.get("shipment_id");
    }

    @SuppressWarnings("unchecked")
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderFragmentToRateOrderFragment that = (ActionOrderFragmentToRateOrderFragment) object;
      if (arguments.containsKey("shipment_id") != that.arguments.containsKey("shipment_id")) {
        return false;
      }
      if (getShipmentId() != that.getShipmentId()) {
        return false;
      }
      if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
        return false;
      }
      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
      // Float.floatToIntBits in hashCode, so equal objects keep equal hashes.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int) (getShipmentId() ^ (getShipmentId() >>> 32));
      // floatToIntBits gives the raw bit pattern, so 0.0f and -0.0f hash differently, just as
      // equals tells them apart.
      result = 31 * result + Float.floatToIntBits(getRating());
      result = 31 * result + (getShopper() != null ? getShopper().hashCode() : 0);
      result = 31 * result + (getDriver() != null ? getDriver().hashCode() : 0);
      result = 31 * result + (getApp() != null ? getApp().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // All five getters are called directly; only one of them unboxes a primitive, and the key it
      // reads is always present.
      return "ActionOrderFragmentToRateOrderFragment(actionId=" + getActionId() + "){"
          + "shipmentId=" + getShipmentId()
          + ", rating=" + getRating()
          + ", shopper=" + getShopper()
          + ", driver=" + getDriver()
          + ", app=" + getApp()
          + "}";
    }
  }
}
