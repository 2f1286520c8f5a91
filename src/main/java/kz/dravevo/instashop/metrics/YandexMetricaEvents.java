/*
 * Builds attribute maps for shop analytics events and sends each one with
 * YandexMetrica.reportEvent under a fixed event name. Product-level events look the product up in
 * SpecialSectionSingleton. A product found there is reported with its special section, and its
 * category, shelf and department fields are blanked. A product not found there keeps those fields,
 * and its special-section fields are sent as empty strings. The purchase events send one event for
 * each store in the order, with that store's items listed under "products". The remaining methods
 * send only their arguments, or an empty map.
 */
package kz.dravevo.instashop.metrics;

import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.OrderStore;

public class YandexMetricaEvents {
  /**
   * Sends the screen and category of a main catalog view, with no lookups.
   */
  public static void eventMainCatalogView(
      String screenName,
      String categoryId
  ) {
    Map<String, Object> attributes = new HashMap<>();
    attributes.put("screen name", screenName);
    attributes.put("category id", categoryId);
    YandexMetrica.reportEvent("main_catalog_view", attributes);
  }

  public static void eventMerchantCatalogView(
      String screenName,
      String storeName,
      String storeId,
      String categoryId,
      String categoryName
  ) {
    Map<String, Object> attributes = new HashMap<>();
    attributes.put("screen name", screenName);
    attributes.put("store name", storeName);
    attributes.put("store id", storeId);
    attributes.put("category id", categoryId);
    attributes.put("category name", categoryName);
    YandexMetrica.reportEvent("merchant_catalog_view", attributes);
  }

  /**
   * productId must be a decimal number, because Long.valueOf throws NumberFormatException on
   * anything else, including null.
   */
  public static void eventProductView(
      String productId,
      String productName,
      String categoryId,
      String categoryName,
      String storeId,
      String storeName,
      String productCategoryId,
      String productCategoryName,
      String productShelfId,
      String productShelfName,
      String productDepartmentId,
      String productDepartmentName
  ) {
    Map<String, Object> attributes = new HashMap<>();
    attributes.put("product id", productId);
    attributes.put("product name", productName);
    attributes.put("category id", categoryId);
    attributes.put("category name", categoryName);
    attributes.put("store id", storeId);
    attributes.put("store name", storeName);

    // The lookup is done twice with the same key. Both getters return null or non-null together,
    // because they read the same map entry.
    String specialSectionId = SpecialSectionSingleton.getInstance()
        .getSpecialSectionId(Long.valueOf(productId));

    String specialSectionName = SpecialSectionSingleton.getInstance()
        .getSpecialSectionName(Long.valueOf(productId));

    // Exactly one group of fields carries data. For example, a product added under section "s1" is
    // sent with special section id "s1", and its category, shelf and department ids and names are
    // all "". An unregistered product keeps the values passed in and gets "" for both
    // special-section attributes.
    if (specialSectionId == null) {
      specialSectionId = "";
      specialSectionName = "";
    } else {
      productCategoryId = "";
      productCategoryName = "";
      productShelfId = "";
      productShelfName = "";
      productDepartmentId = "";
      productDepartmentName = "";
    }

    attributes.put("product category id", productCategoryId);
    attributes.put("product category name", productCategoryName);
    attributes.put("product shelf id", productShelfId);
    attributes.put("product shelf name", productShelfName);
    attributes.put("product department id", productDepartmentId);
    attributes.put("product department name", productDepartmentName);
    attributes.put("special section id", specialSectionId);
    attributes.put("special section name", specialSectionName);

    YandexMetrica.reportEvent("product_view", attributes);
  }

  /**
   * Uses the same special-section rule as eventProductView and adds quantity. The store attributes
   * are put after the product fields, but key order does not matter in the HashMap.
   */
  public static void eventAddToCart(
      String productId,
      String quantity,
      String productName,
      String categoryId,
      String categoryName,
      String storeId,
      String storeName,
      String productCategoryId,
      String productCategoryName,
      String productShelfId,
      String productShelfName,
      String productDepartmentId,
      String productDepartmentName
  ) {
    Map<String, Object> attributes = new HashMap<>();
    attributes.put("product id", productId);
    attributes.put("quantity", quantity);
    attributes.put("product name", productName);
    attributes.put("category id", categoryId);
    attributes.put("category name", categoryName);

    String specialSectionId = SpecialSectionSingleton.getInstance()
        .getSpecialSectionId(Long.valueOf(productId));

    String specialSectionName = SpecialSectionSingleton.getInstance()
        .getSpecialSectionName(Long.valueOf(productId));

    if (specialSectionId == null) {
      specialSectionId = "";
      specialSectionName = "";
    } else {
      productCategoryId = "";
      productCategoryName = "";
      productShelfId = "";
      productShelfName = "";
      productDepartmentId = "";
      productDepartmentName = "";
    }

    attributes.put("product category id", productCategoryId);
    attributes.put("product category name", productCategoryName);
    attributes.put("product shelf id", productShelfId);
    attributes.put("product shelf name", productShelfName);
    attributes.put("product department id", productDepartmentId);
    attributes.put("product department name", productDepartmentName);
    attributes.put("store id", storeId);
    attributes.put("store name", storeName);

    attributes.put("special section id", specialSectionId);
    attributes.put("special section name", specialSectionName);
    YandexMetrica.reportEvent("add_to_cart", attributes);
  }

  /**
   * Mirrors eventAddToCart key for key and differs only in the event name "remove_from_cart".
   */
  public static void eventRemoveFromCart(
      String productId,
      String quantity,
      String productName,
      String categoryId,
      String categoryName,
      String storeId,
      String storeName,
      String productCategoryId,
      String productCategoryName,
      String productShelfId,
      String productShelfName,
      String productDepartmentId,
      String productDepartmentName
  ) {
    Map<String, Object> attributes = new HashMap<>();
    attributes.put("product id", productId);
    attributes.put("quantity", quantity);
    attributes.put("product name", productName);
    attributes.put("category id", categoryId);
    attributes.put("category name", categoryName);

    String specialSectionId = SpecialSectionSingleton.getInstance()
        .getSpecialSectionId(Long.valueOf(productId));

    String specialSectionName = SpecialSectionSingleton.getInstance()
        .getSpecialSectionName(Long.valueOf(productId));

    if (specialSectionId == null) {
      specialSectionId = "";
      specialSectionName = "";
    } else {
      productCategoryId = "";
      productCategoryName = "";
      productShelfId = "";
      productShelfName = "";
      productDepartmentId = "";
      productDepartmentName = "";
    }

    attributes.put("product category id", productCategoryId);
    attributes.put("product category name", productCategoryName);
    attributes.put("product shelf id", productShelfId);
    attributes.put("product shelf name", productShelfName);
    attributes.put("product department id", productDepartmentId);
    attributes.put("product department name", productDepartmentName);
    attributes.put("store id", storeId);
    attributes.put("store name", storeName);

    attributes.put("special section id", specialSectionId);
    attributes.put("special section name", specialSectionName);
    YandexMetrica.reportEvent("remove_from_cart", attributes);
  }

  /**
   * Unlike the cart events, this does no special-section lookup and sends only the product
   * category id, so productId is never parsed here.
   */
  public static void eventAddToFav(
      String productId,
      String productName,
      String categoryId,
      String categoryName,
      String storeId,
      String storeName,
      String productCategoryId
  ) {
    Map<String, Object> attributes = new HashMap<>();
    attributes.put("product id", productId);
    attributes.put("product name", productName);
    attributes.put("category id", categoryId);
    attributes.put("category name", categoryName);

    attributes.put("product category id", productCategoryId);
    attributes.put("store id", storeId);
    attributes.put("store name", storeName);
    YandexMetrica.reportEvent("add_to_favorites", attributes);
  }

  /**
   * Sends one "purchase_submitted" event per store, and sends nothing for an empty store list. The
   * order amount is that store's own total price, while orderId and orderCount repeat on every
   * event.
   */
  public static void eventPurchaseSubmitted(
      String orderId,
      String orderCount,
      List<OrderStore> orderStores
  ) {
    List<Map<String, String>> products = new ArrayList<>();
    for (OrderStore s : orderStores) {
      // Empties the list before it is filled with the current store's items.
      products.clear();
      for (OrderItem o : s.getOrderItems()) {
        Map<String, String> p = new HashMap<>();
        String productId = String.valueOf(o.getProduct().getId());
        String quantity = String.valueOf(o.getQtyOrdered());

        p.put("product id", productId);
        // The quantity value embeds the product id. For example, product 42 ordered 3 times gives
        // "42_qty:3".
        p.put("quantity", productId + "_qty:" + quantity);
        p.put("product name", o.getProduct().getName());
        products.add(p);
      }
      Map<String, Object> attributes = new HashMap<>();
      attributes.put("order id", orderId);
      attributes.put("order amount", String.valueOf(s.getTotalPrice()));
      attributes.put("order count", orderCount);
      attributes.put("products", products);
      attributes.put("store id", String.valueOf(s.getId()));
      attributes.put("store name", s.getName());

      YandexMetrica.reportEvent("purchase_submitted", attributes);
    }
  }

  /**
   * Has the same per-store loop as eventPurchaseSubmitted. Here quantity is the plain number, and
   * "order amount" is the orderAmount argument repeated on every store's event rather than each
   * store's total. No order count is sent.
   */
  public static void eventFirstPurchaseSubmitted(
      String orderId,
      String orderAmount,
      List<OrderStore> orderStores
  ) {
    List<Map<String, String>> products = new ArrayList<>();
    for (OrderStore s : orderStores) {
      products.clear();
      for (OrderItem o : s.getOrderItems()) {
        Map<String, String> p = new HashMap<>();
        String productId = String.valueOf(o.getProduct().getId());
        String quantity = String.valueOf(o.getQtyOrdered());

        p.put("product id", productId);
        p.put("quantity", quantity);
        p.put("product name", o.getProduct().getName());
        products.add(p);
      }
      Map<String, Object> attributes = new HashMap<>();
      attributes.put("order id", orderId);
      attributes.put("order amount", orderAmount);
      attributes.put("products", products);
      attributes.put("store id", String.valueOf(s.getId()));
      attributes.put("store name", s.getName());

      YandexMetrica.reportEvent("first_purchase_submitted", attributes);
    }
  }

  /**
   * The five methods from here send only an event name, with an empty attribute map.
   */
  public static void eventAuthorizationSuccess() {
    Map<String, Object> attributes = new HashMap<>();
    YandexMetrica.reportEvent("authorization_success", attributes);
  }

  public static void eventAuthorizationStart() {
    Map<String, Object> attributes = new HashMap<>();
    YandexMetrica.reportEvent("authorization_start", attributes);
  }

  public static void eventAuthorizationStartNumber() {
    Map<String, Object> attributes = new HashMap<>();
    YandexMetrica.reportEvent("authorization_start_number", attributes);
  }

  public static void eventCartView() {
    Map<String, Object> attributes = new HashMap<>();
    YandexMetrica.reportEvent("cart_view", attributes);
  }

  public static void eventPurchaseStart() {
    Map<String, Object> attributes = new HashMap<>();
    YandexMetrica.reportEvent("purchase_start", attributes);
  }

  /**
   * Sends the same eight attributes as eventBannerClicked; only the event name differs.
   */
  public static void eventBannerViewed(
      String bannerId,
      String bannerName,
      String bannerLink,
      String bannerUrl,
      String categoryId,
      String categoryName,
      String storeId,
      String storeName
  ) {
    Map<String, Object> attributes = new HashMap<>();
    attributes.put("banner id", bannerId);
    attributes.put("banner name", bannerName);
    attributes.put("banner link", bannerLink);
    attributes.put("banner url", bannerUrl);
    attributes.put("category id", categoryId);
    attributes.put("category name", categoryName);
    attributes.put("store id", storeId);
    attributes.put("store name", storeName);

    YandexMetrica.reportEvent("banner_viewed", attributes);
  }

  public static void eventBannerClicked(
      String bannerId,
      String bannerName,
      String bannerLink,
      String bannerUrl,
      String categoryId,
      String categoryName,
      String storeId,
      String storeName
  ) {
    Map<String, Object> attributes = new HashMap<>();
    attributes.put("banner id", bannerId);
    attributes.put("banner name", bannerName);
    attributes.put("banner link", bannerLink);
    attributes.put("banner url", bannerUrl);
    attributes.put("category id", categoryId);
    attributes.put("category name", categoryName);
    attributes.put("store id", storeId);
    attributes.put("store name", storeName);

    YandexMetrica.reportEvent("banner_clicked", attributes);
  }

  /**
   * Reported under the event name "purchase_repeat_clicked", which is not the same as the method
   * name.
   */
  public static void eventPurchaseRepeat(
      String orderId
  ) {
    Map<String, Object> attributes = new HashMap<>();
    attributes.put("order id", orderId);
    YandexMetrica.reportEvent("purchase_repeat_clicked", attributes);
  }
}
