/*
 * Holds a refer code and a refer URL as two separate strings; setting one leaves the other
 * unchanged, and both start as null.
 */
package kz.dravevo.instashop.presentation.model;

public class ReferPromoCodeUI {

    private String referCode;
    private String referUrl;

    public String getReferCode() {
        return referCode;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }

    public String getReferUrl() {
        return referUrl;
    }

    public void setReferUrl(String referUrl) {
        this.referUrl = referUrl;
    }
}
