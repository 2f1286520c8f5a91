/*
 * Holds the invited contacts for the invited-friends screen and decides which of them the view
 * shows. getFriends fetches the contacts through the user interactor and appends them to contacts.
 * searchFriends builds a new filtered list, and resetList points current back at the full list.
 * Each of these then pushes current, mapped to UI models, to the view.
 */
package kz.dravevo.instashop.presentation.fragments.invitedfriends;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.InvitedContact;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.ReferFriendsUI;

public class Presenter extends BasePresenter<Presenter.View>{

    private UserInteractor userInteractor;

    /**
     * This is the full loaded list. Searches always filter this list rather than current, so both
     * narrowing and widening a query start from every contact.
     */
    private List<InvitedContact> contacts;
    private List<InvitedContact> current;

    public Presenter(){
        userInteractor = UserInteractor.getInstance();
        contacts = new ArrayList<>();
        current = new ArrayList<>();
    }

    void getFriends() {
        userInteractor.getInvitedContacts(new BaseProgressSingleObserver<List<InvitedContact>, Presenter>(this) {
            @Override
            public void onSuccess(List<InvitedContact> invitedContacts) {
                super.onSuccess(invitedContacts);
                // The result is appended to contacts rather than replacing it, and current then
                // refers to the same list object.
                contacts.addAll(invitedContacts);
                setCurrent(contacts);
                displayFriends();
            }
        });
    }

    private void setCurrent(List<InvitedContact> list){
        current = list;
    }

    private void displayFriends(){
        getView().displayFriends(Mapper.mapReferFriendsUIS(current));
    }

    void searchFriends(String s) {
        List<InvitedContact> list = new ArrayList<>();
        for(InvitedContact f : contacts){
            // Matching is a case-insensitive substring test on the contact name. For example, the
            // query "AN" matches both "Anna" and "Ivan".
            if(f.getContact().getName().toLowerCase().contains(s.toLowerCase())){
                list.add(f);
            }
        }
        setCurrent(list);
        displayFriends();
    }

    void resetList() {
        setCurrent(contacts);
        displayFriends();
    }

    interface View extends BaseView {
        void displayFriends(List<ReferFriendsUI> friends);
    }
}
