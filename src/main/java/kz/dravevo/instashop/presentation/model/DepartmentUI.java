/*
 * Holds one department for display: an id, a name, an icon string and an optional banner made of
 * an image URL and a link, with hasBanner reporting whether both banner parts are set.
 */
package kz.dravevo.instashop.presentation.model;

public class DepartmentUI {

    private long id;
    private String name;
    private String icon;
    private String bigImgUrl;
    private String bigImgLink;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBigImgUrl() {
        return bigImgUrl;
    }

    public void setBigImgUrl(String bigImgUrl) {
        this.bigImgUrl = bigImgUrl;
    }

    public String getBigImgLink() {
        return bigImgLink;
    }

    public void setBigImgLink(String bigImgLink) {
        this.bigImgLink = bigImgLink;
    }

    /**
     * A banner needs a non-null, non-empty image URL and a non-null link.
     */
    public boolean hasBanner() {
        // For example, a URL of "" gives false even when a link is set, while a non-empty URL with
        // an empty link gives true, because the link is checked only for null.
        return bigImgUrl != null && !bigImgUrl.isEmpty() && bigImgLink != null;
    }
}
