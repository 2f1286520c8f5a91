/*
 * Gson fills an invited user's email and invite status from the keys of the same names; status
 * stays free text and either field is null when absent.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class InvitedUser {

    @SerializedName("email")
    private String email;

    @SerializedName("status")
    private String status;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
