/*
 * Shows a store's transactions in a vertical list, with a divider between rows. onInitViews builds
 * the RecyclerView's layout manager, divider and adapter. onViewCreated reads the required store
 * id from the navigation arguments and asks the presenter to load. Results come back through
 * displayTransaction, which relies on initRV having already created the adapter.
 */
package kz.dravevo.instashop.presentation.fragments.transaction;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.TransactionRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.model.TransactionUI;

public class TransactionListFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_promo);
    }

    /**
     * The binding class fills this in from rv_promo_code. It stays package-visible so that
     * TransactionListFragment_ViewBinding can assign it directly.
     */
    @BindView(R.id.rv_promo_code)
    RecyclerView rvPromoCode;

    private TransactionRecyclerViewAdapter adapter;

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    private TransactionListFragmentArgs getArgs() {
        // Reads the arguments bundle on each call. fromBundle throws IllegalArgumentException if
        // storeId is absent.
        return TransactionListFragmentArgs.fromBundle(getArguments());
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initRV();
    }

    private void initRV() {
        adapter = new TransactionRecyclerViewAdapter(getContext());
        rvPromoCode.setLayoutManager(new LinearLayoutManager(getContext()));
        // DividerItemDecoration.VERTICAL matches the vertical LinearLayoutManager, so a line is
        // drawn between rows.
        rvPromoCode.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvPromoCode.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs every time the view is created, so coming back to this screen with a new view loads
        // the list again.
        getPresenter().getTransactionList(getArgs().getStoreId());
    }

    @Override
    public int contentView() {
        return R.layout.fragment_transaction;
    }

    @Override
    public void displayTransaction(List<TransactionUI> items) {
        // The whole mapped list goes to the adapter in one call. How existing rows are replaced is
        // decided by the adapter.
        adapter.setItems(items);
    }
}
