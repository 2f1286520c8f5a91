/*
 * Models a store as read from JSON: identity and code, naming and category, display images and
 * colours, delivery time and fee, departments, flags, and optional category ids and sorts. Gson
 * fills each field by its @SerializedName key through the implicit no-argument constructor, so
 * field initializers such as isEnabled = true still apply when a key is missing. The accessors
 * only read and write the fields; nothing is derived or checked.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Store {

    @SerializedName("id")
    private long id;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("logo")
    private String logo;

    @SerializedName("description")
    private String description;

    /**
     * Writing value = ... is the same as the plain string form used on the other fields; no
     * alternate keys are declared.
     */
    @SerializedName(value = "store_category_name")
    private String storeCategoryName;

    @SerializedName(value = "store_category_id")
    private long storeCategoryId;

    /**
     * Starts true, so a store whose JSON lacks "enabled" counts as enabled, and only an explicit
     * false turns it off. is_alcohol_shop below has no initializer and so defaults to false.
     */
    @SerializedName("enabled")
    private boolean isEnabled = true;

    /**
     * Parsed as a NextDeliveryTime object, unlike OrderStore, which reads the same key as a plain
     * string.
     */
    @SerializedName(value = "next_delivery_time")
    private NextDeliveryTime nextDeliveryTime;

    @SerializedName("background_color")
    private String backgroundColor;

    @SerializedName("big_image_id")
    private String bigImageId;

    @SerializedName("big_image_name")
    private String bigImageName;

    @SerializedName("background_image")
    private String backgroundImage;

    @SerializedName("big_image_url")
    private String bigImageUrl;

    @SerializedName("big_image_link")
    private String bigImageLink;

    @SerializedName("time")
    private String time;

    /**
     * An object holding base fare, reduced fare and threshold, not the single number that Order
     * and OrderStore read from their delivery_fee keys.
     */
    @SerializedName("delivery_fee")
    private DeliveryFee deliveryFee;

    @SerializedName("departments")
    private List<Department> departments;

    @SerializedName("is_alcohol_shop")
    private boolean isAlcoholShop;

    @SerializedName("categories")
    @Nullable
    private List<Integer> categories;

    @SerializedName("sorts")
    @Nullable
    private List<Sort> sorts;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDescription() {
        return description;
    }

    public String getStoreCategoryName() {
        return storeCategoryName;
    }

    public void setStoreCategoryName(String storeCategoryName) {
        this.storeCategoryName = storeCategoryName;
    }

    public long getStoreCategoryId() {
        return storeCategoryId;
    }

    public void setStoreCategoryId(long storeCategoryId) {
        this.storeCategoryId = storeCategoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public NextDeliveryTime getNextDeliveryTime() {
        return nextDeliveryTime;
    }

    public void setNextDeliveryTime(NextDeliveryTime nextDeliveryTime) {
        this.nextDeliveryTime = nextDeliveryTime;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBigImageId() {
        return bigImageId;
    }

    public void setBigImageId(String bigImageId) {
        this.bigImageId = bigImageId;
    }

    public String getBigImageName() {
        return bigImageName;
    }

    public void setBigImageName(String bigImageName) {
        this.bigImageName = bigImageName;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public String getBigImageLink() {
        return bigImageLink;
    }

    public void setBigImageLink(String bigImageLink) {
        this.bigImageLink = bigImageLink;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DeliveryFee getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(DeliveryFee deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public void setDepartments(List<Department> departments) {
        this.departments = departments;
    }

    public boolean isAlcoholShop() {
        return isAlcoholShop;
    }

    public void setAlcoholShop(boolean alcoholShop) {
        isAlcoholShop = alcoholShop;
    }

    /**
     * May return null, as described for the categories field, so callers must tell null apart from
     * an empty list.
     */
    @Nullable
    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(@Nullable List<Integer> categories) {
        this.categories = categories;
    }

    @Nullable
    public List<Sort> getSorts() {
        return sorts;
    }

    public void setSorts(@Nullable List<Sort> sorts) {
        this.sorts = sorts;
    }
}
