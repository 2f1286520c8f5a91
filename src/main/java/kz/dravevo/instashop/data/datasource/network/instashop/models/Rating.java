/*
 * Carries an order rating from JSON: a numeric score and three free-text remarks about the
 * shopper, the courier and the app.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class Rating {
    @SerializedName("rating")
    private int rating;
    @SerializedName("text_shopper")
    private String textShopper;
    /**
     * The JSON key is text_courier, but the field and its accessors use the Driver name. Both
     * names refer to the same value.
     */
    @SerializedName("text_courier")
    private String textDriver;
    @SerializedName("text_app")
    private String textApp;

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getTextApp() {
        return textApp;
    }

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
