/*
 * Holds a store's delivery fee figures read from JSON: a base fare, a reduced fare and a
 * reduced-fare threshold, each stored as a primitive long.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class DeliveryFee {
    @SerializedName("base_fare")
    private long baseFare;
    @SerializedName("reduced_fare")
    private long reducedFare;
    @SerializedName("reduced_fare_threshold")
    private long reducedFareThreshold;

    /**
     * The accessors use boxed Long over primitive fields, so a getter never returns null, and
     * passing null to a setter throws NullPointerException on unboxing.
     */
    public Long getReducedFareThreshold() {
        return reducedFareThreshold;
    }

    public void setReducedFareThreshold(Long reducedFareThreshold) {
        this.reducedFareThreshold = reducedFareThreshold;
    }

    public Long getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(Long baseFare) {
        this.baseFare = baseFare;
    }

    public Long getReducedFare() {
        return reducedFare;
    }

    public void setReducedFare(Long reducedFare) {
        this.reducedFare = reducedFare;
    }
}
