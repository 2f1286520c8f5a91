/*
 * Holds one special entry for display: an id, a name, an icon, and an optional big image URL and
 * link.
 */
package kz.dravevo.instashop.presentation.model;

/**
 * The icon is either a URL (ICON_TYPE_URL, read with getIconUrl) or a drawable resource id
 * (ICON_TYPE_RES, read with getIconRes); iconType tells which one to use.
 */
public class SpecialUI {

    public static final int ICON_TYPE_URL = 0;
    public static final int ICON_TYPE_RES = 1;

    private long id;
    private String name;
    private String iconUrl;
    private int iconRes;
    /**
     * iconType starts at 0, which equals ICON_TYPE_URL, so a special reads its icon as a URL
     * unless setIconType(ICON_TYPE_RES) is called.
     */
    private int iconType;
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

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Both setIcon overloads fill only their own field and leave iconType untouched: a String goes
     * to iconUrl and an int to iconRes.
     */
    public void setIcon(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIcon(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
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
}
