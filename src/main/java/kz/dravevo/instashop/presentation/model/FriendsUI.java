/*
 * Holds one contact for a selectable list: an id, a name, an email, a photo string and a checked
 * flag that setFlag changes in place.
 */
package kz.dravevo.instashop.presentation.model;

public class FriendsUI {

    private long id;
    private String name;
    private String email;
    private String photo;
    /**
     * Whether the contact is checked.
     */
    private boolean flag;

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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * flag is false for a new instance, so every contact starts unchecked until setFlag(true) is
     * called.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
