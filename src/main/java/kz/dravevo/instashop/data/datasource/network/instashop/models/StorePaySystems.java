/*
 * Pairs a store id with its list of pay systems or, for a failed store, with an error text.
 * StorePaySystemsDeserializer builds error entries by hand and fills data entries through Gson.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StorePaySystems {

    @SerializedName("store_id")
    private int storeId;

    /**
     * Starts as an empty list, and Gson keeps this initializer when pay_system_ar is absent, so
     * such an entry still returns a non-null list.
     */
    @SerializedName("pay_system_ar")
    private List<PaySystem> paySystems = new ArrayList<>();

    // response errors of payments
    private String error;


    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public List<PaySystem> getPaySystems() {
        return paySystems;
    }

    public void setPaySystems(List<PaySystem> paySystems) {
        this.paySystems = paySystems;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
