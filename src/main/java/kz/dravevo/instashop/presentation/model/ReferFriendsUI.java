/*
 * Mutable pair of a FriendsUI value and a status string, each with a plain getter and setter and
 * no checks on either.
 */
package kz.dravevo.instashop.presentation.model;

public class ReferFriendsUI {

    private FriendsUI friendsUI;
    private String status;

    public FriendsUI getFriendsUI() {
        return friendsUI;
    }

    public void setFriendsUI(FriendsUI friendsUI) {
        this.friendsUI = friendsUI;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
