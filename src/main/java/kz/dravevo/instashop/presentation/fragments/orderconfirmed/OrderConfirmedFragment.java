/*
 * Confirmation screen shown without the shared toolbar: hasToolbar returns false, and
 * setToolbarTitle writes the title into the layout's own tvTitle instead. Its two throttled click
 * streams either open the orders screen or navigate up.
 */
package kz.dravevo.instashop.presentation.fragments.orderconfirmed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class OrderConfirmedFragment extends BaseFragment<Presenter.View, Presenter>
        implements Presenter.View {

    @BindView(R.id.fl_close)
    FrameLayout flClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.b_to_orders)
    Button bToOrders;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_order_confirmed);
    }

    /**
     * tvTitle must already be bound when this is called, or setText fails on a null field.
     */
    @Override
    public void setToolbarTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initOnToOrdersClick();
        initOnCloseClick();
    }

    private void initOnToOrdersClick() {
        // The work happens in doOnNext. subscribe() only starts the stream, and the returned
        // Disposable is not kept.
        RxView.clicks(bToOrders)
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> navigateTo(OrderConfirmedFragmentDirections.actionOrderConfirmedFragmentToOrdersFragment()))
                .subscribe();
    }

    private void initOnCloseClick() {
        RxView.clicks(flClose)
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> navigateUp())
                .subscribe();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public int contentView() {
        return R.layout.fragment_order_confirmed;
    }
}
