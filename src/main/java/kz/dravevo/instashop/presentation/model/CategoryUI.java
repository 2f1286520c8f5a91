/*
 * Mutable holder for a category: id, name, sort, logo, type, color and its list of sort options.
 * setSorts keeps the list it is given and getSorts returns that same list, so changes made through
 * either one are seen by the other. Fields stay null or 0 until set.
 */
package kz.dravevo.instashop.presentation.model;

import java.util.List;

public class CategoryUI {

    private int id;
    private String name;
    private int sort;
    private String logo;
    private String type;
    /**
     * Null until setSorts is called; callers that iterate it must handle that.
     */
    private List<CategorySortUI> sorts;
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

    public List<CategorySortUI> getSorts() {
        return sorts;
    }

    public void setSorts(List<CategorySortUI> sorts) {
        this.sorts = sorts;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
