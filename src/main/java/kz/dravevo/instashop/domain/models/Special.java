/*
 * A promoted item with an id, a name, a small image URL and the big-image URL and link. Unlike
 * Section and Shelf, it has no big-image id or name.
 */
package kz.dravevo.instashop.domain.models;

public class Special {

    private long id;
    private String name;
    /**
     * imageUrl is separate from bigImageUrl. Neither falls back to the other when it is null.
     */
    private String imageUrl;
    private String bigImageUrl;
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
