/*
 * One sort option of a category, with its code, display name and selected flag. setSelected
 * changes only this object, so nothing here keeps a single option selected across a list.
 */
package kz.dravevo.instashop.presentation.model;

public class CategorySortUI {

    private String code;
    private String name;
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
