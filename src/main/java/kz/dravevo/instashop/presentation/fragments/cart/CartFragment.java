/*
 * Shows the shopping cart and routes the user from it to product details, item notes or checkout.
 * When the view is ready it subscribes the presenter's getCart stream, which pushes each Order
 * into the View callbacks that fill the list, the total and the empty state. fetchCart asks the
 * presenter to sync the cart from the server on first creation, on pull-to-refresh and on
 * reconnect after a network failure. Taps on the delivery button go through
 * Presenter.deliveryOrder, which either navigates to delivery or opens ShopsNotReadyDialog, whose
 * "get order" callback finishes the navigation.
 */
package kz.dravevo.instashop.presentation.fragments.cart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.adapters.CartItemsRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.bottomsheets.cartproduct.CartProductBottomSheetDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.ShopsNotReadyDialog;
import kz.dravevo.instashop.presentation.dialogs.SimpleDialogFragment;
import kz.dravevo.instashop.presentation.model.CartItemUI;
import kz.dravevo.instashop.presentation.model.OrderItemUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.StickHeaderItemDecoration;
import kz.dravevo.instashop.presentation.views.nointernetconnection.NoInternetConnectionFrameLayout;

public class CartFragment extends BaseFragment<Presenter.View, Presenter>
        implements Presenter.View, CartProductBottomSheetDialogFragment.CallBack, ShopsNotReadyDialog.Callback {

    @BindView(R.id.rv_cart_stores)
    RecyclerView rvCartStores;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.btn_deliver)
    Button bToDelivery;
    @BindView(R.id.cl_cart)
    ConstraintLayout clCart;
    @BindView(R.id.cl_empty_cart)
    ConstraintLayout clEmptyCart;
    @BindView(R.id.tv_start_shopping)
    TextView tvStartShopping;
    @BindView(R.id.cv_sum)
    CardView cvSum;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * One adapter instance is shared by the list and its sticky-header decoration, so both always
     * see the same items.
     */
    private CartItemsRecyclerViewAdapter cartStoresRecyclerViewAdapter =
            new CartItemsRecyclerViewAdapter(getContext());


    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public int contentView() {
        return R.layout.fragment_cart;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.cart);
    }

    /**
     * The listeners are wired before the cart view event is logged, and the event is logged every
     * time the views are initialised.
     */
    @Override
    public void onInitViews() {
        super.onInitViews();

        initSwipeRefresh();
        initCartStoresList();
        initOnToDeliveryClick();
        initOnStartShoppingClick();

        YandexMetricaEvents.eventCartView();
    }

    private void initSwipeRefresh() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is switched off at once, and fetchCart starts the server
                // sync.
                srlRefresh.setRefreshing(false);
                fetchCart();
            }
        });
    }

    private void initCartStoresList() {
        rvCartStores.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCartStores.setAdapter(cartStoresRecyclerViewAdapter);
        // The decoration takes the same adapter, so the headers it draws follow the adapter's
        // current items.
        rvCartStores.addItemDecoration(new StickHeaderItemDecoration(cartStoresRecyclerViewAdapter));

        cartStoresRecyclerViewAdapter.setCallBack(new CartItemsRecyclerViewAdapter.CallBack() {
            @Override
            public void onProductSelected(OrderItemUI orderItemUI) {
                // The bottom sheet gets both the order item id and its product id, and reports
                // note requests back through onAddProductNote.
                openDialog(CartProductBottomSheetDialogFragment.getInstance(
                        orderItemUI.getId(),
                        orderItemUI.getProductUI().getId()));
            }

            @Override
            public void onProductRemove(OrderItemUI orderItemUI) {
                // Removal and its metrics event are separate calls; ymRemoveProduct first looks up
                // the current store asynchronously before logging.
                getPresenter().removeProduct(orderItemUI.getId());
                getPresenter().ymRemoveProduct(orderItemUI);
            }

            @Override
            public void onAddProductNote(OrderItemUI orderItemUI) {
                navigateTo(CartFragmentDirections.actionCartFragmentToBasketNoteFragment(
                        orderItemUI.getId()));
            }
        });
    }

    private void initOnToDeliveryClick() {
        // Clicks pass through RxUtils.clickThrottle before the presenter is asked to start
        // checkout.
        RxView.clicks(bToDelivery)
                .compose(RxUtils.clickThrottle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // deliveryOrder decides between navigating and showing the not-ready
                        // dialog; the purchase-start event is logged in both cases.
                        getPresenter().deliveryOrder();
                        YandexMetricaEvents.eventPurchaseStart();
                    }
                });
    }

    private void initOnStartShoppingClick() {
        RxView.clicks(tvStartShopping)
                .compose(RxUtils.clickThrottle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // From the empty-cart state, "start shopping" simply returns to the
                        // previous screen.
                        navigateUp();
                    }
                });
    }

    @Override
    public void onFragmentViewReady(boolean savedInstanceExists) {
        super.onFragmentViewReady(savedInstanceExists);

        // The cached cart stream is subscribed on every view creation, so a recreated view redraws
        // from it without a network request.
        getPresenter().getCart();

        //if already inited before no need to fetch it
        if (!savedInstanceExists) {
            fetchCart();
        }
    }

    private void fetchCart() {
        getPresenter().fetchCart();
    }

    @Override
    public void displayCartStores(List<CartItemUI> cartItemUIs) {
        cartStoresRecyclerViewAdapter.setItems(cartItemUIs);
    }

    @Override
    public void displayCartTotalPrice(String totalPrice) {
        // The sum card is made visible here only; showEmptyCart hides the whole cart layout
        // instead of this card.
        cvSum.setVisibility(View.VISIBLE);
        tvSum.setText(totalPrice);
    }

    @Override
    public void showCart() {
        clCart.setVisibility(View.VISIBLE);

        clEmptyCart.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyCart() {
        clCart.setVisibility(View.GONE);

        clEmptyCart.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableDeliveryButton(boolean disable) {
        // The presenter passes "disable", so the flag is inverted before it reaches setEnabled.
        bToDelivery.setEnabled(!disable);
    }

    @Override
    public void onNavigateToDelivery() {
        navigateTo(CartFragmentDirections.actionCartFragmentToDeliveryNavigation());
    }

    @Override
    public void showNotAllShopsReadyDialog() {
        openDialog(new ShopsNotReadyDialog());
    }


    @Override
    public void showCartNoInternet() {
        // The reconnect action reruns the same server sync that failed.
        showNoInternet(getString(R.string.info_cant_load_cart), new NoInternetConnectionFrameLayout.Callback() {
            @Override
            public void onReconnect() {
                fetchCart();
            }
        });
    }

    @Override
    public void onAddProductNote(long orderItemId) {
        // Called by the product bottom sheet; it leads to the same note screen as the list's own
        // note action.
        navigateTo(CartFragmentDirections.actionCartFragmentToBasketNoteFragment(orderItemId));
    }

    @Override
    public void onShopsNotReadyDialogGoShop(SimpleDialogFragment dialog) {

    }

    @Override
    public void onShopsNotReadyDialogGetOrder(SimpleDialogFragment dialog) {
        // Goes straight to navigation and skips the readiness check that deliveryOrder performs.
        getPresenter().navigateToDelivery();
    }
}
