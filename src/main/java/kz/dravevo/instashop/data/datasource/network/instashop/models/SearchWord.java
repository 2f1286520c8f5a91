/*
 * Gson reads one search text with its int sort value; a missing sort leaves 0 and a missing text
 * leaves null.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class SearchWord {

    @SerializedName("text")
    private String text;

    @SerializedName("sort")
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
