/*
 * Holds a bindingId and a maskedPan string with plain accessors; OrderStore keeps the same pair in
 * its bindings_ columns.
 */
package kz.dravevo.instashop.domain.models;

public class BindingsCard {

    private String bindingId;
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
