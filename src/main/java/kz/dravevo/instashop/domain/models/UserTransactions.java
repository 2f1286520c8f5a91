/*
 * Bundles a list of UserBalance entries with a list of Transaction entries. Both lists start null,
 * and the setters keep them by reference.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

public class UserTransactions {

    private List<UserBalance> userBalance;
    private List<Transaction> transactions;

    public List<UserBalance> getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(List<UserBalance> userBalance) {
        this.userBalance = userBalance;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }
}
