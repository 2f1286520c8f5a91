/*
 * Shows the contacts the user has invited, with a search box that filters them by name. After the
 * view is created, the fragment asks for permission to read contacts. Only if that permission is
 * granted does it ask the presenter to load the list. The presenter answers through displayFriends
 * with items mapped for display, which go into the adapter built in initRV. Typing in the search
 * action view sends non-empty queries to the presenter's filter, and clearing the text restores
 * the full list.
 */
package kz.dravevo.instashop.presentation.fragments.invitedfriends;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.InvitedFriendsRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.model.ReferFriendsUI;

public class InvitedFriendsFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    @BindView(R.id.rv_invited_friends)
    FastScrollRecyclerView rvInvitedFriends;

    private SearchView searchView;
    private InvitedFriendsRecyclerViewAdapter adapter;

    @Override
    public int contentView() {
        return R.layout.fragment_invited_friends;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_invited_friends);
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_invidet_friends;
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getFriends();
    }

    /**
     * The permission stream emits a boolean, and only true triggers the load, so a denial loads
     * nothing. The bare subscribe() keeps no handle to the subscription.
     */
    private void getFriends(){
        getPermission(Manifest.permission.READ_CONTACTS)
            .doOnNext(v -> {
                if(v)
                    getPresenter().getFriends();
            }).subscribe();
    }

    @SuppressLint("CheckResult")
    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        // The cast runs before the item id is checked, so any item routed here must have a
        // SearchView, or no action view, attached.
        searchView = (SearchView) item.getActionView();
        if (item.getItemId() == R.id.action_search) {
            RxSearchView.queryTextChangeEvents(searchView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryTextEvent -> {
                    // Every text change re-filters, including deletions. For example, typing "an"
                    // searches for "an", and deleting back to "" calls resetList so every loaded
                    // contact shows again.
                    if(queryTextEvent.queryText().length() > 0) {
                        getPresenter().searchFriends(queryTextEvent.queryText().toString());
                    }else {
                        getPresenter().resetList();
                    }
                });
            return true;
        }

        return super.onMenuItemClicked(item);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initRV();
        initCallback();
    }

    /**
     * The adapter must exist before displayFriends runs, because displayFriends writes straight
     * into it.
     */
    private void initRV() {
        adapter = new InvitedFriendsRecyclerViewAdapter(getContext());
        rvInvitedFriends.setLayoutManager(new LinearLayoutManager(getContext()));
        rvInvitedFriends.setAdapter(adapter);
    }

    private void initCallback() {
        adapter.setCallback((view, item) -> { });
    }

    @Override
    public void displayFriends(List<ReferFriendsUI> referFriendsUI) {
        // The adapter gets the list even when it is empty, and then the RecyclerView is hidden.
        // For example, a search with no match hides the list, and clearing the search shows it
        // again.
        adapter.setItems(referFriendsUI);
        if(referFriendsUI.isEmpty()){
            rvInvitedFriends.setVisibility(View.GONE);
        }else{
            rvInvitedFriends.setVisibility(View.VISIBLE);
        }
    }
}
