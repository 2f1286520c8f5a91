/*
 * Contact card of a shopper: first and last name, a mobile number and a picture URL. All are
 * strings that start null. No field is validated, so a missing picture or mobile reaches the
 * caller as null.
 */
package kz.dravevo.instashop.domain.models;

public class Shopper {

    private String firstName;
    private String lastName;
    private String mobile;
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
