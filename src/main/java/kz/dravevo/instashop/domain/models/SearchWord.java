/*
 * Holds a search word text with an int sort value. The sort value is only stored here, not
 * applied.
 */
package kz.dravevo.instashop.domain.models;

public class SearchWord {

    private String text;
    private int sort;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
