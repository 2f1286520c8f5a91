/*
 * Gson binding for one store's balance entry: the store's id and name beside a numeric balance.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class UserBalance {

    @SerializedName("store_id")
    private long storeId;

    @SerializedName("store_name")
    private String storeName;

    /**
     * balance is a double, so fractional amounts are kept but subject to binary rounding; a
     * missing key gives 0.0.
     */
    @SerializedName("balance")
    private double balance;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
