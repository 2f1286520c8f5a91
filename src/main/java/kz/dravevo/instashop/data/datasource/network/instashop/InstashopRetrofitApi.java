/*
 * Declares the shop backend's HTTP endpoints as a Retrofit interface. InstashopRetrofitManager
 * builds the proxy that implements it, so each method sends its request once per subscription and
 * emits either the parsed reply through an RxJava Single or plain completion through a
 * Completable. The string constants are the wire names of form fields, query parameters and path
 * placeholders, so annotations and server must agree on them exactly. Most calls carry the session
 * token as an explicit field or query parameter. Several endpoints are reached by more than one
 * method; those methods differ only in which parameters they send and which type the reply is
 * parsed into.
 */
package kz.dravevo.instashop.data.datasource.network.instashop;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.dravevo.instashop.data.datasource.network.instashop.models.Address;
import kz.dravevo.instashop.data.datasource.network.instashop.models.BindingUrl;
import kz.dravevo.instashop.data.datasource.network.instashop.models.BindingsCard;
import kz.dravevo.instashop.data.datasource.network.instashop.models.DeliveryDay;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Order;
import kz.dravevo.instashop.data.datasource.network.instashop.models.PaySystem;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Ping;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Product;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Rating;
import kz.dravevo.instashop.data.datasource.network.instashop.models.ReferralCode;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Score;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Section;
import kz.dravevo.instashop.data.datasource.network.instashop.models.SetOrderPaySystemResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Shelf;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Special;
import kz.dravevo.instashop.data.datasource.network.instashop.models.User;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Zip;
import kz.dravevo.instashop.data.datasource.network.instashop.models.request.ActivatePromocodeRequest;
import kz.dravevo.instashop.data.datasource.network.instashop.models.request.GetBalanceRequest;
import kz.dravevo.instashop.data.datasource.network.instashop.models.request.InviteUsersRequest;
import kz.dravevo.instashop.data.datasource.network.instashop.models.request.PaySystemRequest;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.AuthWithPhoneResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.CheckEmailResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.CheckPhoneResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.InviteUsersResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.InvitedUsersResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.OrderConfirmResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.OrderValidateResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.OrdersResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.PasswordResetResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.SignInWithEmailResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.StorePaySystemsResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.UserBalanceResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.UserTransactionsResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Constants declared in an interface are implicitly public static final, which is what lets them
 * be used as compile-time annotation values in the methods below.
 */
public interface InstashopRetrofitApi {
    /**
     * Sent as a plain form field or query parameter named token on authenticated calls; no method
     * here passes it as a header.
     */
    String TOKEN = "token";
    String DEVICE_ID = "device_id";
    String TYPE_DEVICE = "type_device";
    String PUSH_TOKEN = "push_token";
    String PUSH_IS_ENABLED = "enable_push";
    /**
     * The wire name is mobile, and the phone auth calls send it as a bare field, while updateUser
     * sends the same data under the bracketed user[mobile].
     */
    String PHONE = "mobile";
    String CODE = "code";
    String EMAIL = "email";
    String PASSWORD = "password";
    String FIRST_NAME = "first_name";
    String LAST_NAME = "last_name";
    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String DEPARTMENT_ID_OR_BRAND = "department_id";
    String PAGE = "page";
    String QUERY = "q";
    String SECTION_ID = "section_id";
    String SHELF_ID = "shelve_id";

    // User
    String ADDRESS_ID = "address[id]";
    /**
     * Bracketed names produce nested-style form keys, so addAddress with city "A" sends
     * address[city]=A, with the brackets percent-encoded on the wire.
     */
    String ADDRESS_CITY = "address[city]";
    String ADDRESS_STREET = "address[street]";
    String ADDRESS_HOUSE = "address[house]";
    String ADDRESS_ZIP = "address[zip]";
    String ADDRESS_BLOCK = "address[block]";
    String ADDRESS_APARTMENT = "address[appartment]";
    String ADDRESS_TYPE = "address[address_type]";
    String ZIP = "zip";
    /**
     * Only deleteAddress sends this field. Alongside address[id], it is what separates that
     * request from the other calls posted to addresses.
     */
    String ADDRESS_ACT = "act";
    String PRODUCT_ID = "product_id";
    String USER_EMAIL = "user[email]";
    String USER_PASSWORD = "user[password]";
    String USER_FIRST_NAME = "user[first_name]";
    String USER_LAST_NAME = "user[last_name]";
    String USER_MOBILE = "user[mobile]";
    String USER_WORK_COMPANY = "user[work_company]";
    String USER_WORK_BANK = "user[work_bank]";
    String USER_WORK_BIN = "user[work_bin]";
    String USER_WORK_BIK = "user[work_bik]";
    String USER_WORK_IIK = "user[work_iik]";
    String USER_WORK_IS_ADULT = "user[is_adult]";
    String USER_WORK_STREET = "user[work_street]";

    // Order
    String ORDER_ITEM_ORDER_ID = "order_item[order_id]";
    String ORDER_ITEM_STORE_ID = "order_item[store_id]";
    String ORDER_ITEM_PRODUCT_VARIANT_ID = "order_item[product_variant_id]";
    String ORDER_ITEM_QTY_ORDERED = "order_item[qty_ordered]";
    /**
     * Unlike its order_item[...] neighbours this is a bare name, because it only fills the
     * {order_item_id} path placeholder and is never a form key.
     */
    String ORDER_ITEM_ID = "order_item_id";
    String ORDER_ITEM_NOTE = "order_item[note]";
    String ORDER_ID  = "order_id";
    String PRICE = "price";

    // Shipment
    String STORE_ID = "store_id";
    String STORE_ADDRESS_ID = "address_id";
    String SHIPMENT_ID = "shipment_id";
    String DELIVER_AT = "deliver_at";
    String BINDING_ID = "binding_id";
    String PAY_SYSTEM_ID = "pay_system_id";
    /**
     * setOrderPaySystem sends the payment system id as a query parameter under this camel-case
     * name, not under pay_system_id.
     */
    String PAY_SYSTEM_ID_1 = "paySystemID";
    String RATING = "rating";
    String TEXT_SHOPPER="text_shopper";
    String TEXT_DRIVER="text_courier";
    String TEXT_APP="text_app";
    String INSTRUCTIONS= "instructions";

    // Auth
    @FormUrlEncoded
    @POST("email")
    Single<CheckEmailResponse> checkEmail(@Field(USER_EMAIL) String email);

    /**
     * checkPhone, signInWithPhone and signUpWithPhone all post to auth_phone. They differ only in
     * the fields sent (mobile alone, then plus code, then plus code and names) and in the response
     * type the reply is parsed into.
     */
    @FormUrlEncoded
    @POST("auth_phone")
    Single<CheckPhoneResponse> checkPhone(@Field(PHONE) String phone);

    @FormUrlEncoded
    @POST("sign_in")
    Single<SignInWithEmailResponse> signInWithEmail(@Field(EMAIL) String email, @Field(PASSWORD) String password);

    /**
     * The reply is parsed straight into a User, not into a wrapper response like the other auth
     * calls.
     */
    @FormUrlEncoded
    @POST("sign_up")
    Single<User> signUpWithEmail(@Field(USER_EMAIL) String email, @Field(USER_PASSWORD) String password, @Field(USER_FIRST_NAME) String firstName, @Field(USER_LAST_NAME) String lastName);

    @FormUrlEncoded
    @POST("forgot_password")
    Single<PasswordResetResponse> requestPasswordReset(@Field(USER_EMAIL) String email);

    @FormUrlEncoded
    @POST("auth_phone")
    Single<AuthWithPhoneResponse> signInWithPhone(@Field(PHONE) String phone, @Field(CODE) String code);

    @FormUrlEncoded
    @POST("auth_phone")
    Single<AuthWithPhoneResponse> signUpWithPhone(@Field(PHONE) String phone, @Field(CODE) String code, @Field(FIRST_NAME) String firstName, @Field(LAST_NAME) String lastName);

    // User
    @FormUrlEncoded
    @POST("addresses")
    Single<Address> addAddress(@Field(TOKEN) String token,
                               @Field(ADDRESS_CITY) String city,
                               @Field(ADDRESS_STREET) String street,
                               @Field(ADDRESS_HOUSE) String house,
                               @Field(ADDRESS_ZIP) String zip,
                               @Field(ADDRESS_BLOCK) String block,
                               @Field(ADDRESS_APARTMENT) String appartment,
                               @Field(ADDRESS_TYPE) String type);


    @FormUrlEncoded
    @POST("addresses")
    Single<Address> updateAddress(@Field(TOKEN) String token,
                                  @Field(ADDRESS_ID) long addressId,
                                  @Field(ADDRESS_CITY) String city,
                                  @Field(ADDRESS_STREET) String street,
                                  @Field(ADDRESS_HOUSE) String house,
                                  @Field(ADDRESS_ZIP) String zip,
                                  @Field(ADDRESS_BLOCK) String block,
                                  @Field(ADDRESS_APARTMENT) String appartment,
                                  @Field(ADDRESS_TYPE) String type);


    /**
     * This call shares the addresses endpoint, but its reply is parsed as a whole list of Address
     * rather than a single one.
     */
    @FormUrlEncoded
    @POST("addresses")
    Single<List<Address>> deleteAddress(@Field(TOKEN) String token, @Field(ADDRESS_ID) long id, @Field(ADDRESS_ACT) String act);


    // Ping
    @GET("clients/ping")
    Single<Ping> getPing(@Query(ZIP) String zip);

    /**
     * This reuses clients/ping with token and store id added. A null zip or token is dropped from
     * the query string by Retrofit.
     */
    @GET("clients/ping")
    Single<Ping> getStore(@Query(TOKEN) String token, @Query(ZIP) String zip, @Query(STORE_ID) long storeId);

    /**
     * With no parameters the request is just clients/ping resolved against the base URL.
     */
    @GET("clients/ping")
    Single<Ping> getDefaultPing();

    // Shelves, sections and products
    @GET("special")
    Single<List<Special>> getSpecials(@Query(TOKEN) String token, @Query(STORE_ID) long storeId);

    @GET("searches")
    Single<List<Section>> searchForSections(@Query(QUERY) String query, @Query(STORE_ID) long storeId);

    /**
     * This adds section_id to the same searches query and parses the reply as one Section instead
     * of a list.
     */
    @GET("searches")
    Single<Section> searchForSection(@Query(QUERY) String query, @Query(STORE_ID) long storeId, @Query(SECTION_ID) long sectionId);

    /**
     * Path values are matched to placeholders by name, not argument position. The token rides in
     * the query string, e.g. stores/5/departments/12?token=....
     */
    @GET("stores/{store_id}/departments/{department_id}")
    Single<List<Shelf>> getShelves(@Path(STORE_ID) long storeId, @Path(DEPARTMENT_ID_OR_BRAND) String department, @Query(TOKEN) String token);

    @GET("stores/{store_id}/departments/{department_id}/shelves/{shelve_id}")
    Single<List<Section>> getSections(@Path(STORE_ID) long storeId, @Path(DEPARTMENT_ID_OR_BRAND) String department, @Path(SHELF_ID) long shelfId, @Query(TOKEN) String token);

    @GET("stores/{store_id}/departments/{department_id}/shelves/{shelve_id}/sections/{section_id}")
    Single<List<Product>> getProducts(@Path(STORE_ID) long storeId, @Path(DEPARTMENT_ID_OR_BRAND) String department, @Path(SHELF_ID) long shelfId, @Path(SECTION_ID) long sectionId, @Query(TOKEN) String token);

    @GET("products/{product_id}")
    Single<Product> getProduct(@Path(PRODUCT_ID) long productId, @Query(TOKEN) String token);

    // Cards
    @POST("clients/set_binding/")
    Single<BindingUrl> geCardBindingUrl(@Query(TOKEN) String token, @Query(STORE_ID) long storeId);

    @GET("clients/get_bindings")
    Single<List<BindingsCard>> getCards(@Query(TOKEN) String token, @Query(STORE_ID) long storeId);

    /**
     * The reply is parsed as a BindingsCard list, the same shape getCards returns.
     */
    @GET("clients/unbind_card")
    Single<List<BindingsCard>> unbindCard(@Query(TOKEN) String token, @Query(BINDING_ID) String bindingId, @Query(STORE_ID) long storeId);

    // Balans
    @POST("clients/set_coupon")
    Single<UserBalanceResponse> activatePromocode(@Body ActivatePromocodeRequest requestBody);

    /**
     * getBalance and getTransactions post the same request body type to clients/balans. Only the
     * type Gson parses the reply into differs, so each call makes its own request.
     */
    @POST("clients/balans")
    Single<UserBalanceResponse> getBalance(@Body GetBalanceRequest requestBody);

    @POST("clients/balans")
    Single<UserTransactionsResponse> getTransactions(@Body GetBalanceRequest requestBody);

    @GET("clients/invites")
    Single<InvitedUsersResponse> getInvitedUsers(@Query(TOKEN) String token);

    @POST("clients/send_invite")
    Single<InviteUsersResponse> inviteUsers(@Body InviteUsersRequest requestBody);

    @POST("clients/refer")
    Single<ReferralCode> getReferralCode(@Query(TOKEN) String token);

    // Order
    @GET("cart")
    Single<Order>getCart(@Query(TOKEN) String token);

    /**
     * This is a POST without a body; the order id is a String path segment and the token goes in
     * the query.
     */
    @POST("orders/{order_id}/detail")
    Single<Order>getOrder(@Path(ORDER_ID) String orderId, @Query(TOKEN) String token);

    /**
     * The page number is sent as a form field together with the token.
     */
    @FormUrlEncoded
    @POST("orders")
    Single<OrdersResponse> getOrders(@Field(TOKEN) String token, @Field(PAGE) int page);

    @FormUrlEncoded
    @POST("order_items")
    Single<Order> addProductToOrder(@Field(TOKEN) String token, @Field(ORDER_ITEM_ORDER_ID) String orderId, @Field(ORDER_ITEM_STORE_ID) long storeId, @Field(ORDER_ITEM_PRODUCT_VARIANT_ID) long productVariantId, @Field(ORDER_ITEM_QTY_ORDERED) double quantity);

    @FormUrlEncoded
    @POST("order_items/{order_item_id}")
    Single<Order> setOrderItemQty(@Field(TOKEN) String token, @Path(ORDER_ITEM_ID) long orderItemId, @Field(ORDER_ITEM_QTY_ORDERED) double quantity);

    @FormUrlEncoded
    @POST("order_items/{order_item_id}")
    Single<Order> setOrderItemNote(@Field(TOKEN) String token, @Path(ORDER_ITEM_ID) long orderItemId, @Field(ORDER_ITEM_NOTE) String text);

    @FormUrlEncoded
    @POST("order_items/{order_item_id}")
    Single<Order> removeOrderItem(@Field(TOKEN) String token, @Path(ORDER_ITEM_ID) long orderItemId);

    /**
     * Each map entry becomes one form field, and Retrofit throws before sending if a key or value
     * is null, so absent entries must be left out rather than set to null. The order segment of
     * the path is the literal 0, not a parameter.
     */
    @FormUrlEncoded
    @PUT("orders/0/confirm")
    Single<OrderConfirmResponse> confirmOrder(@FieldMap HashMap<String,Object> queryParams);

    /**
     * Unlike confirmOrder, this map is serialized by the Gson converter into a JSON body, so
     * values need not be strings and the form-field null rule does not apply.
     */
    @POST("orders/0/validate")
    Single<OrderValidateResponse> validateCart(@Body HashMap<String,Object> queryParams);

    /**
     * The Completable completes on a 2xx reply and ignores the body; a non-2xx reply arrives as an
     * HttpException error.
     */
    @GET("orders/{order_id}/cancel")
    Completable cancelOrder(@Path(ORDER_ID) String orderId, @Query(TOKEN) String token, @Query(STORE_ID) long storeId);

    @GET("orders/{order_id}/reorder")
    Single<Order> repeatOrder(@Path(ORDER_ID) String orderId, @Query(TOKEN) String token, @Query(STORE_ID) long storeId);

    @GET("products/{product_id}/like")
    Single<Product> likeProduct(@Path(PRODUCT_ID) long productId, @Query(TOKEN) String token);

    /**
     * The two overloads hit the same endpoint. This one identifies the delivery target by token
     * and saved address id, the other by zip alone with no token.
     */
    @GET("stores/{store_id}/delivery_hours")
    Single<List<DeliveryDay>> getStoreDeliveryHours(@Path(STORE_ID) long storeId, @Query(TOKEN) String token, @Query(STORE_ADDRESS_ID) long addressId);

    @GET("stores/{store_id}/delivery_hours")
    Single<List<DeliveryDay>> getStoreDeliveryHours(@Path(STORE_ID) long storeId, @Query(ZIP) String zip);

    @GET("feedback/get")
    Single<Rating> getOrderRating(@Query(TOKEN) String token, @Query(SHIPMENT_ID) long shipmentId);

    @GET("clients/zip")
    Single<Zip> getZip(@Query(LATITUDE) double latitude, @Query(LONGITUDE) double longitude);

    /**
     * The rating is a float. Null feedback texts are omitted from the form rather than sent as
     * empty strings.
     */
    @FormUrlEncoded
    @POST("feedback")
    Completable rateOrder(@Field(TOKEN) String token, @Field(SHIPMENT_ID) long shipmentId, @Field(RATING) float rating, @Field(TEXT_SHOPPER) String textShopper, @Field(TEXT_DRIVER) String textDriver,@Field(TEXT_APP) String textApp);

    /**
     * updateUser, updateUserCompany and updateUserAdult all post to userUpdate, each sending only
     * the user[...] fields it names. The primitive boolean cannot be null, so updateUser and
     * updateUserAdult always include user[is_adult].
     */
    @FormUrlEncoded
    @POST("userUpdate")
    Single<User> updateUser(@Field(TOKEN) String token,
                            @Field(USER_FIRST_NAME) String firstName,
                            @Field(USER_LAST_NAME) String lastName,
                            @Field(USER_EMAIL) String email,
                            @Field(USER_MOBILE) String mobile,
                            @Field(USER_WORK_COMPANY) String workCompany,
                            @Field(USER_WORK_STREET) String workStreet,
                            @Field(USER_WORK_BANK) String workBank,
                            @Field(USER_WORK_BIN) String workBin,
                            @Field(USER_WORK_BIK) String workBik,
                            @Field(USER_WORK_IIK) String workIik,
                            @Field(USER_WORK_IS_ADULT) boolean isAdult);


    @FormUrlEncoded
    @POST("userUpdate")
    Single<User> updateUserCompany(@Field(TOKEN) String token,
                                   @Field(USER_WORK_COMPANY) String workCompany,
                                   @Field(USER_WORK_STREET) String workStreet,
                                   @Field(USER_WORK_BANK) String workBank,
                                   @Field(USER_WORK_BIN) String workBin,
                                   @Field(USER_WORK_BIK) String workBik,
                                   @Field(USER_WORK_IIK) String workIik);

    @FormUrlEncoded
    @POST("userUpdate")
    Single<User> updateUserAdult(@Field(TOKEN) String token,
                                 @Field(USER_WORK_IS_ADULT) boolean isAdult);

    // Cash
    @GET("orders/{order_id}/get_payment")
    Single<List<PaySystem>> getOrderPaySystems(@Path(ORDER_ID) String orderId, @Query(TOKEN) String token, @Query(SHIPMENT_ID) long shipmentId);

    /**
     * StorePaySystemsResponse is the one reply type with a custom deserializer, registered in
     * InstashopRetrofitManager.gson().
     */
    @POST("pay_system")
    Single<StorePaySystemsResponse> getStorePaySystems(@Body PaySystemRequest requestBody);

    /**
     * The reply is parsed as a plain Object, so Gson yields generic maps, lists or primitives and
     * no shape is enforced.
     */
    @POST("orders/{order_id}/set_binding")
    Single<Object> setOrderBinding(@Path(ORDER_ID) String orderId, @Query(TOKEN) String token, @Query(SHIPMENT_ID) long shipmentId, @Query(BINDING_ID) String binding);


    /**
     * Every parameter goes in the path or query string; this POST has no body.
     */
    @POST("orders/{order_id}/set_payment")
    Single<SetOrderPaySystemResponse> setOrderPaySystem(@Path(ORDER_ID) String orderId, @Query(TOKEN) String token, @Query(SHIPMENT_ID) long shipmentId, @Query(PAY_SYSTEM_ID_1) long paySystemId);

    // Bonus
    @POST("clients/score")
    Single<List<Score>> getScores(@Body Map<String, Object> queryParams);

    /**
     * getScores and addScore take free-form maps serialized as JSON bodies, and both parse the
     * reply as a Score list.
     */
    @POST("clients/add_score")
    Single<List<Score>> addScore(@Body Map<String, Object> queryParams);

    // Push Notifications
    @FormUrlEncoded
    @PUT("clients/register_device_token")
    Completable registerPushToken(@Field(TOKEN) String token, @Field(PUSH_TOKEN) String pushToken, @Field(DEVICE_ID) String deviceId);

    /**
     * isEnabled is a boxed Integer, so passing null drops the enable_push field from the form
     * entirely.
     */
    @FormUrlEncoded
    @PUT("clients/register_enable_push")
    Completable setPushEnabled(@Field(TOKEN) String token, @Field(DEVICE_ID) String deviceId,@Field(PUSH_IS_ENABLED) Integer isEnabled);

    /**
     * The registration is identified by token and device id only, whereas registerPushToken also
     * sends push_token.
     */
    @FormUrlEncoded
    @PUT("clients/remove_device_token")
    Completable unRegisterPushToken(@Field((TOKEN)) String token, @Field(DEVICE_ID) String deviceId);
}
