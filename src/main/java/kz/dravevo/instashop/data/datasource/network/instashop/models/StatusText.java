/*
 * Gson binding for a JSON object of four independent strings: title, description, text and type.
 * Every field is a reference type, so any key absent from the JSON stays null and callers must
 * check before use.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class StatusText {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("text")
    private String text;

    /**
     * type is kept as raw text; no set of allowed values is checked here.
     */
    @SerializedName("type")
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
