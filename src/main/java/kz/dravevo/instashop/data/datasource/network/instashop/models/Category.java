/*
 * Describes one catalog category as Gson reads it, including its nested list of CategorySort
 * options. Fields are filled by key through @SerializedName; missing keys leave id and sort at 0
 * and the rest null, so callers must allow for a null sorts list.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Plain int order value; this class neither sorts by it nor checks its range.
     */
    @SerializedName("sort")
    private int sort;

    @SerializedName("logo")
    private String logo;

    @SerializedName("type")
    private String type;

    @SerializedName("sorts")
    private List<CategorySort> sorts;

    /**
     * Kept as the server's text, unparsed.
     */
    @SerializedName("color")
    private String color;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CategorySort> getSorts() {
        return sorts;
    }

    public void setSorts(List<CategorySort> sorts) {
        this.sorts = sorts;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
