/*
 * Holds a store's next delivery slot as two raw strings from JSON, a display name and a start
 * value. Neither is parsed or checked here.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class NextDeliveryTime {
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("starts_at")
    private String startsAt;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }
}
