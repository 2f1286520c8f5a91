/*
 * Carries the start of a delivery window, read from the JSON key window_starts_at and kept as the
 * raw string without parsing.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class DeliveryOption {
    @SerializedName("window_starts_at")
    private String windowStartsAt;

    public String getWindowStartsAt() {
        return windowStartsAt;
    }

    public void setWindowStartsAt(String windowStartsAt) {
        this.windowStartsAt = windowStartsAt;
    }
}
