/*
 * Gson reads the user's referral code from refer_code and a link from refer_url; both stay null
 * when their keys are absent.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class ReferralCode {

    @SerializedName("refer_code")
    private String referCode;

    @SerializedName("refer_url")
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
