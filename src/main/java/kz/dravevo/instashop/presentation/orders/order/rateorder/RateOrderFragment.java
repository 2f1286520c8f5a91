/*
 * Shows the rate-order screen. The navigation arguments carry a shipment id, a rating and starting
 * text for three EditText fields, and onInitViews copies that text in. The rate menu action sends
 * the id, the unchanged rating and the current text of the three fields to RateOrderPresenter.
 * When the request completes, the presenter calls onOrderRated and the fragment navigates up.
 * RateOrderFragment_ViewBinding assigns the fields.
 */
package kz.dravevo.instashop.presentation.orders.order.rateorder;

import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;

public class RateOrderFragment extends BaseFragment<RateOrderView, RateOrderPresenter> implements RateOrderView {
    @BindView(R.id.et_shopper)
    EditText etShopper;
    @BindView(R.id.et_driver)
    EditText etDriver;
    @BindView(R.id.et_app)
    EditText etApp;

    @Override
    public int contentView() {
        return R.layout.fragment_rate_order;
    }

    @NonNull
    @Override
    public RateOrderPresenter createPresenter() {
        return new RateOrderPresenter();
    }

    /**
     * Parses the argument bundle again on every call. requireArguments throws
     * IllegalStateException when the fragment has no arguments, and fromBundle throws when any of
     * the five keys is missing.
     */
    public RateOrderFragmentArgs getArgs() {
        return RateOrderFragmentArgs.fromBundle(requireArguments());
    }
    private long getArgsShipmentId() {
        return getArgs().getShipmentId();
    }
    private float getArgsRating() {
        return getArgs().getRating();
    }
    private String getArgsShopper() {
        return getArgs().getShopper();
    }
    private String getArgsDriver() {
        return getArgs().getDriver();
    }
    private String getArgsApp() {
        return getArgs().getApp();
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_rate_app;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.rate_order_title);
    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_rate:
                // The rating comes from the arguments, not from any field on this screen.
                presenter.rateOrder(getArgsShipmentId(),
                        getArgsRating(),
                        etShopper.getText().toString(),
                        etDriver.getText().toString(),
                        etApp.getText().toString());
                return false;
        }
        return super.onMenuItemClicked(item);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();

        etShopper.setText(getArgsShopper());
        etDriver.setText(getArgsDriver());
        etApp.setText(getArgsApp());
    }

    @Override
    public void onOrderRated() {
        navigateUp();
    }
}
