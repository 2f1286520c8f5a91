package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

/**
 * A payment method offered for a store or an order.
 */
public class PaySystem {

    @SerializedName("pay_system_id")
    private long paySystemId;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    /**
     * Card bound for a card pay system; copied into CardPaySystem by name.
     */
    @SerializedName("binding")
    private BindingsCard bindingsCard;

    public long getPaySystemId() {
        return paySystemId;
    }

    public void setPaySystemId(long paySystemId) {
        this.paySystemId = paySystemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BindingsCard getBindingsCard() {
        return bindingsCard;
    }

    public void setBindingsCard(BindingsCard bindingsCard) {
        this.bindingsCard = bindingsCard;
    }
}
