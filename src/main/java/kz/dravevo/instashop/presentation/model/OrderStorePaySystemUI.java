/*
 * Mutable display model that pairs a store, with its id, and a payment system, plus an error flag,
 * error text and a color. Each field is set and read through plain accessors. hasError and error
 * are separate fields, so setting one leaves the other unchanged.
 */
package kz.dravevo.instashop.presentation.model;

public class OrderStorePaySystemUI {

    private String store;
    private String paySystem;
    private long storeId;
    private boolean hasError;
    private String error;
    private int color;

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getPaySystem() {
        return paySystem;
    }

    public void setPaySystem(String paySystem) {
        this.paySystem = paySystem;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
