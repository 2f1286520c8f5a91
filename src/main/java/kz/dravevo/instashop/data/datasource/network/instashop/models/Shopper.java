/*
 * Gson fills a shopper's first and last name, mobile number and picture link from the matching
 * keys; all four are strings, null when absent, and the accessors do no formatting or checks.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class Shopper {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    /**
     * Stays text, so whatever formatting the server sends is kept as is.
     */
    @SerializedName("mobile")
    private String mobile;

    @SerializedName("picture_url")
    private String pictureUrl;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
