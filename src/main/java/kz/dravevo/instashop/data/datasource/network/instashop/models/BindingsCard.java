package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

/**
 * A card bound to the user's account: its binding id and the masked card number.
 */
public class BindingsCard {

    @SerializedName("binding_id")
    private String bindingId;

    @SerializedName("masked_pan")
    private String maskedPan;

    public String getBindingId() {
        return bindingId;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }
}
