/*
 * Shows the cash receipt of one order as a vertical list. Once the fragment's view is ready, it
 * reads orderId and storeId from its navigation arguments and asks the Presenter for the receipt.
 * The Presenter answers through displayReceipt, which passes the mapped items to the list adapter.
 * That adapter is created with the fragment and attached to the RecyclerView when the views are
 * initialised.
 */
package kz.dravevo.instashop.presentation.fragments.orderreceipt;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.WebkassaRecycleViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.model.WebkassaItemUI;

public class OrderReceiptFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    /**
     * OrderReceiptFragment_ViewBinding assigns this field and sets it back to null on unbind,
     * which is why it is package-visible rather than private.
     */
    @BindView(R.id.rv_receipt)
    RecyclerView rvReceipt;

    private WebkassaRecycleViewAdapter webkassaRecycleViewAdapter = new WebkassaRecycleViewAdapter(getContext());

    @Override
    public int contentView() {
        return R.layout.fragment_order_receipt;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_cash_receipt);
    }

    private OrderReceiptFragmentArgs getArgs() {
        return OrderReceiptFragmentArgs.fromBundle(getArguments());
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initReceiptList();
    }

    private void initReceiptList() {
        rvReceipt.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReceipt.setAdapter(webkassaRecycleViewAdapter);
    }

    @Override
    public void onFragmentViewReady(boolean isRestored) {
        super.onFragmentViewReady(isRestored);
        // The arguments are parsed from the bundle on every call, and fromBundle throws if orderId
        // or storeId is absent. The receipt is requested on every view-ready call, whatever
        // isRestored is.
        getPresenter().getReceipt(getArgs().getOrderId(), getArgs().getStoreId());
    }

    @Override
    public void displayReceipt(List<WebkassaItemUI> items) {
        webkassaRecycleViewAdapter.setItems(items);
    }
}
