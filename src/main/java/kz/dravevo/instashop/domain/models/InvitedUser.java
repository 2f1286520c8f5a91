/*
 * Holds an invited email address and its status string. Both are mutable, start as null and are
 * never checked.
 */
package kz.dravevo.instashop.domain.models;

public class InvitedUser {

    private String email;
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
