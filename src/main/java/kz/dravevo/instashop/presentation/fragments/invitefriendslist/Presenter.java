/*
 * Keeps the state behind the invite-friends screen: the full contact list, the subset currently
 * shown and the set of checked contacts. getFriends has to deliver contacts first, since search,
 * reset and check all work on what it loaded. After each change, the current list is mapped
 * together with the checked set into FriendsUI items and pushed to the view. Checked contacts are
 * kept apart from the shown list, so a selection survives filtering, and sendInvites collects
 * their emails for the interactor.
 */
package kz.dravevo.instashop.presentation.fragments.invitefriendslist;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Contact;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressCompletableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.model.FriendsUI;
import kz.dravevo.instashop.presentation.model.Mapper;

public class Presenter extends BasePresenter<Presenter.View> {

    private UserInteractor userInteractor;
    /**
     * Every contact loaded so far; searches always filter this list, not the current one.
     */
    private List<Contact> contacts;
    /**
     * The list on screen; positions coming from the view index into it, so it must match what
     * displayFriends last received.
     */
    private List<Contact> current;
    /**
     * Checked contacts, kept across searches; membership relies on Contact's equality.
     */
    private Set<Contact> checked;

    public Presenter() {

        userInteractor = UserInteractor.getInstance();
        contacts = new ArrayList<>();
        current = new ArrayList<>();
        checked = new HashSet<>();
    }

    public void getFriends() {

        userInteractor.getContacts(new BaseProgressSingleObserver<List<Contact>, Presenter>(this) {

            @Override
            public void onSuccess(List<Contact> list) {
                super.onSuccess(list);
                // Results are appended to what is already held, and current then refers to this
                // same list rather than a copy.
                contacts.addAll(list);
                setCurrentContactsList(contacts);
                // With nothing checked yet, this disables the invite button before the list first
                // appears.
                enableInvites();
                displayCurrentContacts();
            }

        });
    }

    private void setCurrentContactsList(List<Contact> list) {
        this.current = list;
    }

    private void displayCurrentContacts() {
        getView().displayFriends(Mapper.mapFriends(current, checked));
    }

    public void sendInvites() {

        // displayError is overridden so that failures reach the view through showInviteError.
        userInteractor.inviteUsers(getCheckedFriendsEmails(), new BaseProgressCompletableObserver<Presenter>(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                getView().showInviteSuccess();
            }

            @Override
            public void displayError(Throwable error) {
                getView().showInviteError(error);
            }
        });
    }

    public void searchFriends(String name) {
        List<Contact> matches = new ArrayList<>();
        for (Contact c : contacts) {
            // Matching is a case-insensitive substring test on the name: the query "an" matches
            // both "Anna" and "Ivan".
            if (c.getName().toLowerCase().contains(name.toLowerCase())) {
                matches.add(c);
            }
        }

        setCurrentContactsList(matches);
        displayCurrentContacts();
    }

    public void resetList() {
        setCurrentContactsList(contacts);
        displayCurrentContacts();
    }

    public void checkFriend(int position) {
        Contact c = getContact(position);
        if (c != null) {
            // Toggles the contact: it is removed if already checked and added otherwise. The whole
            // list is then re-rendered so the check marks update.
            if (checked.contains(c))
                checked.remove(c);
            else
                checked.add(c);
        }

        enableInvites();

        displayCurrentContacts();
    }


    private Contact getContact(int position) {
        // List.get throws for a position outside the shown list, so the null check in checkFriend
        // covers only null entries.
        return current.get(position);
    }

    public List<String> getCheckedFriendsEmails() {

        List<String> emails = new ArrayList<>();
        // The email order follows HashSet iteration, not the order in which contacts were checked.
        for (Contact c : checked) {
            emails.add(c.getEmail());
        }
        return emails;
    }

    private void enableInvites() {
        // The button is enabled exactly when at least one contact is checked.
        getView().enableInvite(!checked.isEmpty());
    }

    interface View extends BaseView {
        void displayFriends(List<FriendsUI> list);

        void showInviteError(Throwable error);

        void showInviteSuccess();

        void enableInvite(boolean flag);
    }
}
