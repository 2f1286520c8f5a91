/*
 * Pairs a Contact with a status string as a plain mutable holder with no checks. Both fields start
 * as null.
 */
package kz.dravevo.instashop.domain.models;

public class InvitedContact {

    private Contact contact;
    private String status;

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
