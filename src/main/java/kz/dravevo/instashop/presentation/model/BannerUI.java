/*
 * Holds one banner's image URL, link, id and name. All four are set once in the constructor and
 * only read afterwards. No value is checked, so any of them may be null.
 */
package kz.dravevo.instashop.presentation.model;

public class BannerUI {

    private String bigImageUrl;
    private String bigImageLink;
    private String bigImageId;
    private String bigImageName;

    public BannerUI(String bigImageUrl, String bigImageLink, String bigImageId, String bigImageName) {
        this.bigImageUrl = bigImageUrl;
        this.bigImageLink = bigImageLink;
        this.bigImageId = bigImageId;
        this.bigImageName = bigImageName;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public String getBigImageLink() {
        return bigImageLink;
    }

    public String getBigImageId() {
        return bigImageId;
    }

    public String getBigImageName() {
        return bigImageName;
    }
}
