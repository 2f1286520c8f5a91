/*
 * Holds one store for display and for passing inside a Parcel: id, name and logo, enabled state,
 * next delivery time, background color and image, big image fields, a time text and a list of
 * sorts. StoreUI$$Parcelable reads and writes it through its getters and setters, so a property
 * added or renamed here has to change in that wrapper too, in the same position for write and
 * read. hasBanner decides from the big image URL and link whether a banner can be shown.
 */
package kz.dravevo.instashop.presentation.model;

import java.util.List;

import org.parceler.Parcel;

/**
 * Bean serialization: only properties with both a getter and a setter are parcelled, so
 * description, departments and categories are not carried through a Parcel.
 */
@Parcel(Parcel.Serialization.BEAN)
public class StoreUI {

    private long id;
    private String name;
    private String logo;
    private String description;
    private boolean enabled;
    private String nextDeliveryTime;
    /**
     * backgroundColor is a plain int, carried through the parcel as is.
     */
    private int backgroundColor;
    private String backgroundImg;
    private String bigImageId;
    private String bigImageName;
    private String bigImageUrl;
    private String bigImageLink;
    private String time;
    private List<DepartmentUI> departments;
    private List<Integer> categories;
    /**
     * sorts may stay null; the parcel wrapper writes null as count -1 and restores it as null, not
     * as an empty list.
     */
    private List<SortUI> sorts;

    /**
     * The public no-argument constructor is needed because StoreUI$$Parcelable.read creates the
     * store with new StoreUI() before calling the setters.
     */
    public StoreUI() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getNextDeliveryTime() {
        return nextDeliveryTime;
    }

    public void setNextDeliveryTime(String nextDeliveryTime) {
        this.nextDeliveryTime = nextDeliveryTime;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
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

    public void setDepartments(List<DepartmentUI> departments) {
        this.departments = departments;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public List<SortUI> getSorts() {
        return sorts;
    }

    public void setSorts(List<SortUI> sorts) {
        this.sorts = sorts;
    }

    /**
     * A banner needs a non-null, non-empty image URL and a non-null link.
     */
    public boolean hasBanner() {
        // For example, a URL "b.png" with link "" gives true, but a URL "" gives false whatever
        // the link.
        return bigImageUrl != null && !bigImageUrl.isEmpty() && bigImageLink != null;
    }
}
