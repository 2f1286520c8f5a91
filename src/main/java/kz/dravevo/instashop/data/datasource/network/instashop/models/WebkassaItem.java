/*
 * Gson binding that pairs a title string with an info string. Both fields stay null when their key
 * is absent, and the setters only assign.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class WebkassaItem {

    @SerializedName("title")
    private String title;

    /**
     * HTML text of a receipt line.
     */
    @SerializedName("info")
    private String info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
