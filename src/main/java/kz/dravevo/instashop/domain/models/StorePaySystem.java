/*
 * Lists the payment systems for one store id, plus an error text.
 */
package kz.dravevo.instashop.domain.models;

import java.util.ArrayList;
import java.util.List;

public class StorePaySystem {

    private long storeId;
    /**
     * Starts as an empty list, so getPaySystems returns a non-null value by default. Passing null
     * to setPaySystems removes that guarantee.
     */
    private List<PaySystem> paySystems = new ArrayList<>();
    private String error;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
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
