/*
 * Shows one cart order item in a bottom sheet and lets the user change its quantity, remove it,
 * open its note or read about its bonuses. getInstance puts the order item and product ids into
 * the arguments, and onViewCreated hands them to the Presenter. The Presenter loads the pair and
 * calls back displayOrderItem with mapped UI models. Quantity and removal events from the cart
 * control go to the Presenter, whose success callbacks close the sheet. Note navigation is passed
 * to the parent fragment through CallBack, and only when that parent implements it.
 */
package kz.dravevo.instashop.presentation.bottomsheets.cartproduct;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.bottomsheets.BaseBottomSheetDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.model.OrderItemUI;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.managecartproduct.ManageCartProductFrameLayout;

public class CartProductBottomSheetDialogFragment extends BaseBottomSheetDialogFragment<Presenter.View, Presenter>
                                                    implements Presenter.View {

    /**
     * Argument keys. getInstance writes them and onViewCreated reads them, so both must use these
     * same constants.
     */
    private static final String ORDER_ITEM_ID = "orderItemId";
    private static final String PRODUCT_ID = "productId";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIocn;
    @BindView(R.id.fl_close)
    FrameLayout flClose;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.cl_note)
    ConstraintLayout clNote;
    @BindView(R.id.fl_manage_cart)
    ManageCartProductFrameLayout flManageCart;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.iv_bonuses_info)
    ImageView ivBonusesInfo;
    @BindView(R.id.tv_bonuses)
    TextView tvBonuses;
    @BindView(R.id.cl_bonuses)
    ConstraintLayout clBonuses;

    /**
     * Set in onCreate only when the parent fragment implements CallBack. It stays null otherwise,
     * and onNavigateToNote then does nothing.
     */
    private CallBack callBack;

    /**
     * Use this factory rather than the bare constructor: onViewCreated calls requireArguments,
     * which throws when no arguments were set.
     */
    public static CartProductBottomSheetDialogFragment getInstance(long orderItemId, long productId) {
        CartProductBottomSheetDialogFragment fragment = new CartProductBottomSheetDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putLong(ORDER_ITEM_ID, orderItemId);
        bundle.putLong(PRODUCT_ID, productId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getParentFragment is null for a sheet shown directly from an activity, and instanceof is
        // false for null, so callBack stays null in that case.
        if (getParentFragment() instanceof CallBack) {
            callBack = (CallBack)getParentFragment();
        }
    }

    @Override
    public void onInitView() {
        super.onInitView();
        initOnCloseClick();
        initOnNoteClick();
        initOnBonusesClick();
    }

    @SuppressLint("CheckResult")
    private void initOnCloseClick() {
        // clickThrottle from RxUtils filters rapid repeated taps before the sheet is dismissed.
        RxView.clicks(flClose)
                .compose(RxUtils.clickThrottle())
                .subscribe(o -> close());
    }

    @SuppressLint("CheckResult")
    private void initOnNoteClick() {
        RxView.clicks(clNote)
                .compose(RxUtils.clickThrottle())
                .subscribe(o -> {
                    // The sheet is dismissed before the presenter is asked to navigate. The
                    // presenter then passes the order item id back through onNavigateToNote to the
                    // parent.
                    close();
                    getPresenter().navigateToNote();
                });
    }

    private void initOnBonusesClick() {
        // Each throttled tap asks the presenter for the current store. The presenter answers
        // through onShowBonusesInfo with the finished dialog text.
        RxView.clicks(ivBonusesInfo)
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> getPresenter().getBonusesInfo())
                .subscribe();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the product and order item from the ids given to getInstance. The result arrives
        // in displayOrderItem.
        getPresenter().getOrderItem(requireArguments().getLong(ORDER_ITEM_ID),
                requireArguments().getLong(PRODUCT_ID)
        );
    }

    @Override
    public void displayOrderItem(ProductUI productUi, OrderItemUI orderItemUi) {
        // Shows the item's note in the note format when it has one, and the instruction text
        // otherwise.
        tvNote.setText(orderItemUi.isHasNote()?
                        getString(R.string.note, orderItemUi.getNote()) :
                        getString(R.string.instraction_text)
        );

        // The cart control gets the ordered quantity together with the product's preferred
        // quantity and unit. Its callback is set again on every display call.
        flManageCart.setCartCount(orderItemUi.getOrderedQty(), productUi.getPreferredQty(), productUi.getUnit());
        flManageCart.setCallBack(new ManageCartProductFrameLayout.CallBack() {
            @Override
            public void onAddToBasket(double qty) { }

            @Override
            public void onChangeQty(double qty) {
                getPresenter().changeItemQty(qty);
            }

            @Override
            public void onRemoveFromBasket() {
                getPresenter().removeItem();
            }
        });

        tvTitle.setText(productUi.getName());
        tvUnit.setText(productUi.getFormattedUnitAndUnitSize());

        // Uses the small icon when it is non-empty and falls back to the large icon, with a
        // placeholder drawable while loading.
        MyGlideApp.load(getContext(), !TextUtils.isEmpty(productUi.getIcon())? productUi.getIcon() : productUi.getIconLarge(), ivIocn, R.drawable.ic_placeholder);

        tvPrice.setText(productUi.getPrice());
        tvPrice.setTextColor(ContextCompat.getColor(getContext(), productUi.getPriceColor()));
        // The regular price is hidden when isShowPrice is false. When a sale exists, the price
        // stays visible but is struck through below.
        tvPrice.setVisibility(productUi.isShowPrice() ? View.VISIBLE : View.GONE);
        tvSale.setTextColor(ContextCompat.getColor(getContext(), productUi.getSaleColor()));
        tvSale.setText(productUi.getSale());

        tvSale.setVisibility(productUi.isHasSale() ? View.VISIBLE : View.GONE);
        tvSalePrice.setTextColor(ContextCompat.getColor(getContext(), productUi.getSaleColor()));
        tvSalePrice.setVisibility(productUi.isHasSale() ? View.VISIBLE : View.GONE);
        tvSalePrice.setText(productUi.getSalePrice());

        // Paint flags are a bitmask. OR sets only the strike-through bit, and AND with its
        // complement clears only that bit, so other flags are kept. The else branch makes sure the
        // strike-through is off whenever the product has no sale.
        if (productUi.isHasSale()) {
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The bonus text is set even when its block is hidden.
        clBonuses.setVisibility(productUi.isHasBonus() ? View.VISIBLE : View.GONE);
        tvBonuses.setText(productUi.getBonus());
    }

    /**
     * Both removal and quantity change close the sheet once the presenter reports success.
     */
    @Override
    public void onOrderItemRemoved() {
        close();
    }

    @Override
    public void onOrderItemChanged() {
        close();
    }

    @Override
    public void onNavigateToNote(long orderItemId) {
        // Without a parent implementing CallBack, the note request is dropped.
        if (callBack != null) {
            callBack.onAddProductNote(orderItemId);
        }
    }

    @Override
    public void onShowBonusesInfo(String message) {
        // The presenter supplies the finished message, and the dialog only adds the attention
        // title.
        openDialog(new InfoDialogFragment.Builder()
                .setTitle(R.string.dlg_attention_title)
                .setMsg(message)
                .build()
        );
    }

    private void close() {
        dismiss();
    }

    @Override
    public int getContentView() {
        return R.layout.view_bottom_sheet_product;
    }

    /**
     * Implemented by a parent fragment that opens the note screen for the given order item id.
     */
    public interface CallBack {
        void onAddProductNote(long orderItemId);
    }
}
