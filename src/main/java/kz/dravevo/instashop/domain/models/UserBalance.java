/*
 * Balance of the user at one store, with the store id, the store name and a double balance.
 */
package kz.dravevo.instashop.domain.models;

public class UserBalance {

    private long storeId;
    private String storeName;
    /**
     * A double, unlike the string sum in Transaction. It reads 0.0 when unset.
     */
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
