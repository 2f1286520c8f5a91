/*
 * Sends shop analytics events to the Facebook App Events SDK. One shared instance, created on the
 * first getInstance call, holds a single AppEventsLogger. Each public log method packs its
 * arguments into a Bundle under the is_-prefixed keys. Purchases go straight to logPurchase; every
 * other event goes through the private logEvent overloads. If the logger could not be created it
 * stays null, and every event is then dropped without error. The nested Mapper builds Gson JSON
 * arrays and objects from order, store, payment and address models.
 */
package kz.dravevo.instashop.presentation.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.OrderInfo;
import kz.dravevo.instashop.domain.models.OrderStore;
import kz.dravevo.instashop.domain.models.OrderStorePaySystem;

public class FBEventer {

    /**
     * Custom event name used by logLoginEvent in place of an SDK-defined login name.
     */
    public static final String IS_EVENT_NAME_LOGIN = "is_login";

    /**
     * Идентификатор товара
     */
    public static final String IS_EVENT_PARAM_PRODUCT_ID = "is_product_id";

    /**
     * Сколько товара
     */
    public static final String IS_EVENT_PARAM_PRODUCT_CART_COUNT = "is_product_cart_count";

    /**
     * Значение
     */
    public static final String IS_EVENT_PARAM_PRODUCT_PRICE = "is_product_price";

    /**
     * Значение product_price со скидкой
     */
    public static final String IS_EVENT_PARAM_PRODUCT_PRICE_WITH_DISCOUNT = "is_product_price_with_discount";

    /**
     * 1, если есть скидка, иначе 0
     */
    public static final String IS_EVENT_PARAM_PRODUCT_HAS_DISCOUNT = "is_product_has_discount";


    /**
     * Наименование товара
     */
    public static final String IS_EVENT_PARAM_PRODUCT_NAME = "is_product_name";

    /**
     * Идентификатор магазина
     */
    public static final String IS_EVENT_PARAM_SHOP_ID = "is_shop_id";

    public static final String IS_EVENT_PARAM_SHOPS = "is_shops";

    public static final String IS_EVENT_PARAM_SHOPS_DELIVERY_TIMES =
            "is_shops_delivery_items";

    public static final String IS_EVENT_PARAM_SHOPS_PAYMENTS_TYPES= "is_shops_payments_types";

    /**
     * Стоимость доставки
     */
    public static final String IS_EVENT_PARAM_DELIVERY_PRICE = "is_delivery_price";

    /**
     * json   	{"id":..., "address":..., "zip":..., "address_type":...}
     */
    public static final String IS_EVENT_PARAM_DELIVERY_ADDRESS = "is_delivery_address";

    /**
     * Holds IS_EVENT_PARAM_VALUE_PHONE or IS_EVENT_PARAM_VALUE_EMAIL, as chosen by the two public
     * registration methods.
     */
    public static final String IS_EVENT_PARAM_REGISTRATION_TYPE = "is_registration_type";

    /**
     * Always sent with IS_EVENT_PARAM_VALUE_ANDROID by both the registration and the login events.
     */
    public static final String IS_EVENT_PARAM_DEVICE_TYPE = "is_device_type";

    public static final String IS_EVENT_PARAM_VALUE_ANDROID = "android";

    public static final String IS_EVENT_PARAM_VALUE_EMAIL = "email";

    public static final String IS_EVENT_PARAM_VALUE_PHONE = "phone";

    /**
     * Holds IS_EVENT_PARAM_VALUE_EMAIL or IS_EVENT_PARAM_VALUE_PHONE, as chosen by the two public
     * login methods.
     */
    public static final String IS_EVENT_PARAM_LOGIN_TYPE = "is_login_type";

    /**
     * 1, если найдено; 0, если был сделан поиск но ничего не найдено
     */
    public static final String IS_EVENT_PARAM_SUCCESS = "is_success";

    public static final String IS_EVENT_PARAM_SEARCH_STRING = "is_search_string";

    public static final String IS_EVENT_PARAM_ORDER_NUMBER = "is_order_number";

    /**
     * This is the SDK's own currency parameter name ("fb_currency"), so it does not follow the
     * "is_" prefix used by the other keys.
     */
    public static final String IS_EVENT_PARAM_CURRENCY = AppEventsConstants.EVENT_PARAM_CURRENCY;

    /**
     * Created lazily and never reset, so only the Context passed to the first getInstance call
     * reaches the SDK logger.
     */
    private static FBEventer eventer;
    /**
     * Stays null when newLogger threw; every log path checks it before calling the SDK.
     */
    private AppEventsLogger logger;

    /**
     * Returns the one shared instance, building it on the first call; the context given to later
     * calls is ignored.
     */
    public static FBEventer getInstance(Context context) {
        if (eventer == null) {
            eventer = new FBEventer(context);
        }
        return eventer;
    }

    private FBEventer(Context context) {
        super();
        // A RuntimeException from the SDK is printed and swallowed, leaving logger null, so later
        // events become no-ops instead of crashes.
        try {
            logger = AppEventsLogger.newLogger(context);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Пользователь произвел поиск
     */
    public void logSearchEvent(long shopId, String searchData, boolean success) {
        Bundle params = new Bundle();
        params.putLong(IS_EVENT_PARAM_SHOP_ID, shopId);
        params.putString(IS_EVENT_PARAM_SEARCH_STRING, searchData);
        // The boolean is sent as the int 1 or 0, matching the documented meaning of the success
        // key.
        params.putInt(IS_EVENT_PARAM_SUCCESS, success ? 1 : 0);
        logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
    }

    /**
     * Пользователь находится в разделе каталога и просматривает товар.
     */
    public void logViewContentEvent(long shopId, long productId, String productName,
                                    double price, double priceWithDiscount,
                                    boolean hasDiscount, String currency) {
        Bundle params = new Bundle();
        params.putLong(IS_EVENT_PARAM_SHOP_ID, shopId);
        params.putLong(IS_EVENT_PARAM_PRODUCT_ID, productId);
        params.putString(IS_EVENT_PARAM_PRODUCT_NAME, productName);
        params.putDouble(IS_EVENT_PARAM_PRODUCT_PRICE, price);
        params.putDouble(IS_EVENT_PARAM_PRODUCT_PRICE_WITH_DISCOUNT,priceWithDiscount);
        params.putInt(IS_EVENT_PARAM_PRODUCT_HAS_DISCOUNT, hasDiscount ? 1 : 0);
        params.putString(IS_EVENT_PARAM_CURRENCY, currency);
        // The SDK value for this event is the undiscounted price even when hasDiscount is true;
        // the discounted price is sent only as a parameter.
        logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, Double.valueOf(price), params);
    }

    /**
     * Добавление товара в корзину
     */
    public void logAddToCartEvent(long shopId, long productId, String productName,
                                  double productCount, double price,
                                  double priceWithDiscount, boolean hasDiscount, String currency) {
        Bundle params = new Bundle();
        params.putLong(IS_EVENT_PARAM_SHOP_ID, shopId);
        params.putLong(IS_EVENT_PARAM_PRODUCT_ID, productId);
        params.putString(IS_EVENT_PARAM_PRODUCT_NAME, productName);
        params.putDouble(IS_EVENT_PARAM_PRODUCT_CART_COUNT,productCount);
        params.putDouble(IS_EVENT_PARAM_PRODUCT_PRICE, price);
        params.putDouble(IS_EVENT_PARAM_PRODUCT_PRICE_WITH_DISCOUNT,priceWithDiscount);
        params.putInt(IS_EVENT_PARAM_PRODUCT_HAS_DISCOUNT, hasDiscount ? 1 : 0);
        params.putString(IS_EVENT_PARAM_CURRENCY, currency);
        // The summed value uses the effective unit price; for example, count 2, price 100,
        // discounted 80 and hasDiscount true give 2 * 80 = 160.
        double total = productCount * (hasDiscount ? priceWithDiscount : price);
        logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, total, params);
    }


    /**
     * Logs the start of checkout with price as the summed value; shops is sent unchanged as a
     * single string.
     */
    public void logInitiateCheckoutEvent(String shops, double price, String currency) {
        Bundle data = new Bundle();
        data.putString(IS_EVENT_PARAM_SHOPS, shops);
        data.putString(IS_EVENT_PARAM_CURRENCY, currency);

        logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, price, data);
    }

    public void logPurchaseEvent(String orderId, String shops, String shopsDeliveryTimes,
                                 String shopsPaymentMethods, String deliveryAddress,
                                 double total,  double deliveryPrice,
                                 String currency) {
        Bundle params = new Bundle();
        params.putString(IS_EVENT_PARAM_ORDER_NUMBER, orderId);
        params.putString(IS_EVENT_PARAM_SHOPS, shops);
        params.putString(IS_EVENT_PARAM_SHOPS_DELIVERY_TIMES, shopsDeliveryTimes);
        params.putString(IS_EVENT_PARAM_SHOPS_PAYMENTS_TYPES, shopsPaymentMethods);
        params.putString(IS_EVENT_PARAM_DELIVERY_ADDRESS, deliveryAddress);
        params.putDouble(IS_EVENT_PARAM_DELIVERY_PRICE, deliveryPrice);

        // Currency.getInstance runs only when a logger exists. In that case a null code throws
        // NullPointerException, and a code that is not ISO 4217 throws IllegalArgumentException.
        if (logger != null) {
            // The SDK's purchase call takes the amount and the Currency directly, so unlike the
            // other events the currency code is not put into params.
            logger.logPurchase(
                    new BigDecimal(total),
                    Currency.getInstance(currency),
                    params
            );
        }
    }

    /**
     * Регистрация постоянного клиента
     */
    public void logCompleteRegistrationByPhoneEvent() {
        logCompleteRegistrationEvent(IS_EVENT_PARAM_VALUE_PHONE);
    }

    /**
     * Регистрация постоянного клиента
     */
    public void logCompleteRegistrationByEmailEvent() {
        logCompleteRegistrationEvent(IS_EVENT_PARAM_VALUE_EMAIL);
    }

    /**
     * Shared body of the phone and email registration wrappers; only the registration type differs
     * between them.
     */
    private void logCompleteRegistrationEvent(String registrationType) {
        Bundle params = new Bundle();
        params.putString(IS_EVENT_PARAM_REGISTRATION_TYPE, registrationType);
        params.putString(IS_EVENT_PARAM_DEVICE_TYPE, IS_EVENT_PARAM_VALUE_ANDROID);
        logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
    }

    public void logLoginByEmailEvent() {
        logLoginEvent(IS_EVENT_PARAM_VALUE_EMAIL);
    }

    public void logLoginByPhone() {
        logLoginEvent(IS_EVENT_PARAM_VALUE_PHONE);
    }

    /**
     * Shared body of the email and phone login wrappers, logged under the custom name
     * IS_EVENT_NAME_LOGIN.
     */
    private void logLoginEvent(String loginType) {
        Bundle params = new Bundle();
        params.putString(IS_EVENT_PARAM_LOGIN_TYPE, loginType);
        params.putString(IS_EVENT_PARAM_DEVICE_TYPE, IS_EVENT_PARAM_VALUE_ANDROID);
        logEvent(IS_EVENT_NAME_LOGIN, params);
    }

    /**
     * Sink for every event except purchases. A null valueToSum selects the SDK overload without a
     * value; otherwise the number is attached to the event.
     */
    private void logEvent(String eventName, Double valueToSum, Bundle eventParams) {
        if (logger != null) {
            if (valueToSum != null) {
                logger.logEvent(eventName, valueToSum, eventParams);
            } else {
                logger.logEvent(eventName, eventParams);
            }
        }
    }


    /**
     * Passes a null value, so the event is logged with parameters only.
     */
    private void logEvent(String eventName, Bundle eventParams) {
        logEvent(eventName, null, eventParams);
    }

    /**
     * Static helpers that read nested getters without null checks, so a null list or a null nested
     * model throws NullPointerException.
     */
    public static class Mapper {

        /**
         * Builds one object per store, in list order, with id, order_items (the size of the item
         * list, not the item quantity) and total_price; an empty list gives [].
         */
        public static JsonArray mapShops(List<OrderStore> orderStores) {
            JsonArray object = new JsonArray();
            for (OrderStore store : orderStores) {
                JsonObject storeObject = new JsonObject();
                storeObject.addProperty("id", store.getId());
                storeObject.addProperty("order_items", store.getOrderItems().size());
                storeObject.addProperty("total_price", store.getTotalPrice());
                object.add(storeObject);
            }
            return object;
        }

        /**
         * Pairs each order's store id with the start time of its chosen delivery hour.
         */
        public static JsonArray mapShopsDeliveryTime(List<OrderInfo> orderInfos) {
            JsonArray object = new JsonArray();
            for (OrderInfo orderInfo : orderInfos) {
                JsonObject storeObject = new JsonObject();
                storeObject.addProperty("id", orderInfo.getOrderStore().getId());
                storeObject.addProperty("deliver_at", orderInfo.getDeliveryHour().getStartsAt());
                object.add(storeObject);
            }
            return object;
        }

        /**
         * Pairs each store id with the id of the payment system picked for that store.
         */
        public static JsonArray mapShopsPayment(List<OrderStorePaySystem> orderStorePaySystemList) {
            JsonArray object = new JsonArray();
            for (OrderStorePaySystem orderStorePaySystem : orderStorePaySystemList) {
                JsonObject storeObject = new JsonObject();
                storeObject.addProperty("id", orderStorePaySystem.getOrderStore().getId());
                storeObject.addProperty("pay_system_id", orderStorePaySystem.getPaySystem().getPaySystemId());
                object.add(storeObject);
            }
            return object;
        }

        /**
         * Produces the id, address, zip and address_type layout documented on
         * IS_EVENT_PARAM_DELIVERY_ADDRESS, with the address text built by mapAddress.
         */
        public static JsonObject mapDeliveryAddress(Address deliveryAddress) {
            JsonObject object = new JsonObject();
            object.addProperty("id", deliveryAddress.getId());
            object.addProperty("address", mapAddress(deliveryAddress));
            object.addProperty("zip", deliveryAddress.getZip());
            object.addProperty("address_type", deliveryAddress.getAddressType());
            return object;
        }

        /**
         * Joins street and house with a space, then adds the apartment after a comma. For example,
         * street "Main", house "5" and apartment "12" give "Main 5, 12". A house without a street
         * is dropped, and no valid parts give "".
         */
        private static String mapAddress(Address address) {
            List<String> parts = new ArrayList<>();
            if (StringUtils.isValid(address.getStreet())) {
                String addressString = address.getStreet();
                if (StringUtils.isValid(address.getHouse())) {
                    addressString += " " + address.getHouse();
                }
                parts.add(addressString);
            }

            if (StringUtils.isValid(address.getApartment())) {
                parts.add(address.getApartment());
            }

            return TextUtils.join(", ", parts);
        }

    }

}
