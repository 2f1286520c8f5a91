/*
 * Holds a numeric rating and three free-text comments, one each for the app, the shopper and the
 * driver. The rating is an int with no range check, and each text is null until it is set.
 */
package kz.dravevo.instashop.domain.models;

public class Rating {

    private int rating;
    private String textApp;
    private String textShopper;
    private String textDriver;

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getTextApp() { return textApp;}

    public void setTextApp(String textApp) {
        this.textApp = textApp;
    }

    public String getTextShopper() {
        return textShopper;
    }

    public void setTextShopper(String textShopper) {
        this.textShopper = textShopper;
    }

    public String getTextDriver() {
        return textDriver;
    }

    public void setTextDriver(String textDriver) {
        this.textDriver = textDriver;
    }
}
