/*
 * Gson binding for one entry of the list held by Transactions. description, date and sum all
 * arrive as strings and are returned unparsed.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class Transaction {

    @SerializedName("description")
    private String description;

    /**
     * date is stored exactly as the server sends it; no date format is parsed or checked here.
     */
    @SerializedName("date")
    private String date;

    /**
     * Signed amount as text, e.g. "-100".
     */
    @SerializedName("sum")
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
