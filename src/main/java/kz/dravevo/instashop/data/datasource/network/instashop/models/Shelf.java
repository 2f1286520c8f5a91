/*
 * Holds one shelf as Gson reads it, sitting between Department and Section: it carries its parent
 * department id, its Section list, its own Product list and the big_image_* banner fields. Each
 * field binds to its @SerializedName key; absent lists stay null and absent numbers stay 0.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Shelf {

    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    /**
     * Stored as a plain number; nothing here checks that it matches the Department this shelf was
     * read under.
     */
    @SerializedName("department_id")
    private long departmentId;

    @SerializedName("sections")
    private List<Section> sections;

    /**
     * A separate list from the products inside sections; this class neither merges nor
     * deduplicates the two.
     */
    @SerializedName("products")
    private List<Product> products;

    /**
     * The big_image_* fields are independent strings, so any of them can be null while the others
     * are set.
     */
    @SerializedName("big_image_id")
    private String bigImageId;

    @SerializedName("big_image_name")
    private String bigImageName;

    @SerializedName("big_image_url")
    private String bigImageUrl;

    @SerializedName("big_image_link")
    private String bigImageLink;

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

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public List<Section> getSections() {
        return sections;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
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
}
