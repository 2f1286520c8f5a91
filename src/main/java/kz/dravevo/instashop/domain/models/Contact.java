/*
 * Holds one contact's id, name, email and photo with plain accessors. The photo is an
 * android.net.Uri, a reference to the image rather than its bytes, and stays null until set.
 */
package kz.dravevo.instashop.domain.models;

import android.net.Uri;

/**
 * A device contact with an email address.
 */
public class Contact {

    private long id;
    private String name;
    private String email;
    private Uri photo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Uri getPhoto() {
        return photo;
    }

    public void setPhoto(Uri photo) {
        this.photo = photo;
    }
}
