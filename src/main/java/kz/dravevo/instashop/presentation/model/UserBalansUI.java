/*
 * Holds one store's balance for a user: the store id and name and the balance text.
 */
package kz.dravevo.instashop.presentation.model;

public class UserBalansUI {

    /**
     * storeId is held as a long, the same type as StoreUI's id; nothing here links the two
     * objects.
     */
    private long storeId;
    private String storeName;
    /**
     * Formatted for display.
     */
    private String balance;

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

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
