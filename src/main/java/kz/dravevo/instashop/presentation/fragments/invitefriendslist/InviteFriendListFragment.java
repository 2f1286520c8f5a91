/*
 * Shows the device contacts as a checkable list and sends invites for the checked ones, acting as
 * the view half of its Presenter. Contacts are loaded only after READ_CONTACTS is granted. Search
 * text, row taps and send-button clicks are all forwarded to the presenter. The presenter answers
 * through displayFriends, enableInvite and the success or error callbacks, which only touch the
 * adapter, the button or a dialog.
 */
package kz.dravevo.instashop.presentation.fragments.invitefriendslist;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;
import com.jakewharton.rxbinding2.view.RxView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.InviteFriendsRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.model.FriendsUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class InviteFriendListFragment extends BaseFragment<Presenter.View,
        Presenter> implements Presenter.View {

    @BindView(R.id.btn_send_invite)
    Button btnSendInvite;
    @BindView(R.id.rv_friends)
    FastScrollRecyclerView rvFriends;

    private InviteFriendsRecyclerViewAdapter adapter;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_invite_friend);
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @SuppressLint("CheckResult")
    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            SearchView sv = (SearchView) item.getActionView();
            // Each click on the search item makes a new subscription to its query-text events. A
            // non-empty query filters the list, and clearing the box to zero characters restores
            // the full list.
            RxSearchView.queryTextChangeEvents(sv)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(searchViewQueryTextEvent -> {
                        if (searchViewQueryTextEvent.queryText().length() > 0) {
                            getPresenter().searchFriends(searchViewQueryTextEvent.queryText().toString());
                        } else {
                            getPresenter().resetList();
                        }
                    });
            return true;
        }
        return super.onMenuItemClicked(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getContacts();
    }

    private void getContacts() {
        // When the emitted flag is false, no contacts are requested, so the list stays empty.
        getPermission(Manifest.permission.READ_CONTACTS).doOnNext(aBoolean -> {
            if (aBoolean) {
                getPresenter().getFriends();
            }
        }).subscribe();
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        // initRV must come before initCallback because the callback is set on the adapter that
        // initRV creates; in the reverse order the adapter would still be null.
        initRV();
        initCallback();
        sendInvite();
    }

    @SuppressLint("CheckResult")
    private void sendInvite() {
        // Each click that passes RxUtils.clickThrottle asks the presenter to send invites for
        // whatever is checked at that moment.
        RxView.clicks(btnSendInvite).compose(RxUtils.clickThrottle())
                .subscribe(o -> getPresenter().sendInvites());
    }

    private void initRV() {
        adapter = new InviteFriendsRecyclerViewAdapter(getContext());
        rvFriends.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFriends.setAdapter(adapter);
    }

    private void initCallback() {

        // Only the row position is forwarded and the data argument is ignored; the presenter
        // resolves the position against the list it is currently showing, which may be filtered.
        adapter.setCallback((position, data) ->
                getPresenter().checkFriend(position));

    }

    @Override
    public void displayFriends(List<FriendsUI> list) {
        adapter.setItems(list);
    }

    @Override
    public void showInviteError(Throwable error) {
        openDialog(new InfoDialogFragment.Builder()
                .setTitle(R.string.dlg_error_title)
                .setMsg(error.getMessage())
                .build());
    }

    @Override
    public void showInviteSuccess() {
        displayMessage(R.string.invites_sent);
    }

    @Override
    public void enableInvite(boolean flag) {
        // The presenter passes true only while at least one contact is checked.
        btnSendInvite.setEnabled(flag);
    }

    @Override
    public int contentView() {
        return R.layout.fragment_invite_friends_list;
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_invite_friends;
    }
}
