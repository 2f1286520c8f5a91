/*
 * Gson binding for one JSON object carrying an id, a name and three image strings. Each field maps
 * to the snake_case key in its annotation, and the setters only assign.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class Special {

    /**
     * This is a primitive long, so a reply without an id key leaves it at 0 rather than null.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * bigImageUrl and bigImageLink are read from separate keys, and nothing here ties one to the
     * other; either may be null on its own.
     */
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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
