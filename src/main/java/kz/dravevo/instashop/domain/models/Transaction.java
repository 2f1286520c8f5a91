/*
 * One transaction line holding a description, a date and a sum, all as strings.
 */
package kz.dravevo.instashop.domain.models;

public class Transaction {

    private String description;
    private String date;
    /**
     * The sum is a String, not a number, so adding transactions up needs parsing first.
     */
    private String sum;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
