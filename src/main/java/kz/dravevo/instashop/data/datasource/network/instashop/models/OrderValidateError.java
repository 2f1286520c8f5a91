/*
 * Binds store_id and text by key. A missing store_id leaves 0, so a caller cannot tell it apart
 * from a real store id of 0.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

/**
 * A validation error for one store of the cart.
 */
public class OrderValidateError {

    @SerializedName("store_id")
    private long storeId;

    @SerializedName("text")
    private String text;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
