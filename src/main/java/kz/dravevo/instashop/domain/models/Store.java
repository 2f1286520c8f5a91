/*
 * Store description used across the catalogue: identity, display texts and images, next-delivery
 * time strings, departments, search words, category ids and sort options. All fields are plain
 * mutable properties with no derived values. The two boolean fields have names that start with
 * "is", but their accessors drop that prefix (isEnabled/setEnabled, isAlcoholShop/setAlcoholShop).
 * This matters to any tool that maps properties by accessor name.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

public class Store {

    private long id;
    private String code;
    private String name;
    private String logo;
    private String description;
    /**
     * Defaults to false, so a store built without calling setEnabled reads as disabled.
     */
    private boolean isEnabled;
    private long storeCategoryId;
    private String storeCategoryName;
    private String nextDeliveryTimeDisplayName;
    /**
     * Kept as a String; nothing here parses it as a time or compares it.
     */
    private String nextDeliveryTimeStartsAt;
    private String backgroundImage;
    /**
     * A raw string; no colour format is checked.
     */
    private String backgroundColor;
    private String bigImageId;
    private String bigImageName;
    private String bigImageUrl;
    private String bigImageLink;
    /**
     * time is another free-form string, separate from the next-delivery fields.
     */
    private String time;
    /**
     * This list and the ones below start null, and each setter keeps the given list by reference.
     */
    private List<Department> departments;
    private List<SearchWord> searchWords;
    /**
     * Defaults to false when never set.
     */
    private boolean isAlcoholShop;
    /**
     * Plain Integer ids rather than Category objects, unlike the list in Ping. Resolving them
     * needs the matching Category data.
     */
    private List<Integer> categories;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * The parameter shares the field's name, so the this qualifier is what makes the assignment
     * reach the field.
     */
    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public long getStoreCategoryId() {
        return storeCategoryId;
    }

    public void setStoreCategoryId(long storeCategoryId) {
        this.storeCategoryId = storeCategoryId;
    }

    public String getStoreCategoryName() {
        return storeCategoryName;
    }

    public void setStoreCategoryName(String storeCategoryName) {
        this.storeCategoryName = storeCategoryName;
    }

    public String getNextDeliveryTimeDisplayName() {
        return nextDeliveryTimeDisplayName;
    }

    public void setNextDeliveryTimeDisplayName(String nextDeliveryTimeDisplayName) {
        this.nextDeliveryTimeDisplayName = nextDeliveryTimeDisplayName;
    }

    public String getNextDeliveryTimeStartsAt() {
        return nextDeliveryTimeStartsAt;
    }

    public void setNextDeliveryTimeStartsAt(String nextDeliveryTimeStartsAt) {
        this.nextDeliveryTimeStartsAt = nextDeliveryTimeStartsAt;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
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

    public List<Department> getDepartments() {
        return departments;
    }

    public void setDepartments(List<Department> departments) {
        this.departments = departments;
    }

    public List<SearchWord> getSearchWords() {
        return searchWords;
    }

    public void setSearchWords(List<SearchWord> searchWords) {
        this.searchWords = searchWords;
    }

    public boolean isAlcoholShop() {
        return isAlcoholShop;
    }

    public void setAlcoholShop(boolean isAlcoholShop) {
        this.isAlcoholShop = isAlcoholShop;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public List<Sort> getSorts() {
        return sorts;
    }

    public void setSorts(List<Sort> sorts) {
        this.sorts = sorts;
    }
}
