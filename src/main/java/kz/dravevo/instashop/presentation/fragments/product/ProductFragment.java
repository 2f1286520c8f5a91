/*
 * Shows one product's details and lets the user order it, change or remove its cart quantity, like
 * it, share it and open its picture or bonus info. When the view is created it shows the icon from
 * the navigation arguments at once and then asks the Presenter to load the product, which answers
 * through the View callbacks implemented here. Stock state and icons come from the arguments,
 * except after a deep link, where the icons are taken from the loaded product and kept in two
 * fields. Every cart change returns to the previous screen, and a missing user opens the login
 * flow.
 */
package kz.dravevo.instashop.presentation.fragments.product;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.ProductLargeIconDialogFragment;
import kz.dravevo.instashop.presentation.model.OrderItemUI;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.managecartproduct.ManageCartProductFrameLayout;

@SuppressLint("NonConstantResourceId")
public class ProductFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_title)
    TextView tvTitleProduct;
    @BindView(R.id.tv_product_unit)
    TextView tvUnit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_bonuses)
    TextView tvBonuses;
    @BindView(R.id.iv_bonuese_info)
    ImageView ivBonusesInfo;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.fl_manage_cart)
    ManageCartProductFrameLayout flManageCart;
    @BindView(R.id.tv_panel)
    TextView tvPanel;
    @BindView(R.id.tv_out_of_stock)
    TextView tvOutOfStock;
    @BindView(R.id.cl_panels)
    ConstraintLayout clPanels;
    @BindView(R.id.cl_price_exists)
    ConstraintLayout clPriceExists;

    /**
     * Icon URLs of the loaded product, filled only when the screen came from a deep link and read
     * by showProductPicture in that case.
     */
    private String loadedIconLarge;
    private String loadedIcon;

    /**
     * Wraps the fragment arguments in the generated args class; requireArguments throws
     * IllegalStateException when no arguments were set.
     */
    private ProductFragmentArgs getArgs() {
        return ProductFragmentArgs.fromBundle(requireArguments());
    }


    @Override
    public int contentView() {
        return R.layout.fragment_product;
    }


    @Override
    public int getMenuRes() {
        return R.menu.menu_product;
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getProduct();
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        // Each tap passes through RxUtils.clickThrottle before reaching the presenter; the like
        // and bonus taps act on the presenter's loaded product, so they rely on getProduct having
        // succeeded.
        RxView.clicks(ivProduct).compose(RxUtils.clickThrottle()).doOnNext(v -> getPresenter().showProductPicture()).subscribe();
        RxView.clicks(ivLike).compose(RxUtils.clickThrottle()).doOnNext(v -> getPresenter().likeProduct()).subscribe();
        RxView.clicks(ivBonusesInfo).compose(RxUtils.clickThrottle()).doOnNext(v -> getPresenter().getBonusesInfo()).subscribe();
    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        // The share item is handled here and not passed on to the base handler.
        if (item.getItemId() == R.id.action_share) {
            getPresenter().shareProduct();
            return false;
        }
        return super.onMenuItemClicked(item);
    }

    /**
     * Also serves as the no-internet retry action, so a retry shows the argument icon again and
     * repeats the load; the view-content event is requested only when the fragment is not
     * restored.
     */
    private void getProduct() {
        setIcon(getArgs().getIconLarge(), getArgs().getIcon());
        getPresenter().getProduct(getArgs().getProductId(), !isRestored());
    }


    /**
     * With an empty large icon only the small one is loaded; otherwise the large one is loaded and
     * the small URL is passed to MyGlideApp as an extra argument.
     */
    private void setIcon(String iconLarge, String icon) {
        if (TextUtils.isEmpty(iconLarge)) {
            MyGlideApp.loadCenterInside(getContext(), icon, ivProduct);
        } else {
            MyGlideApp.loadCenterInside(getContext(), iconLarge, ivProduct, icon);
        }
    }

    @Override
    public void displayProduct(ProductUI product, OrderItemUI orderItem) {
        // The share item is shown only after a product has loaded, because the presenter's share
        // link needs the loaded product's shelf and id.
        getMenu().findItem(R.id.action_share).setVisible(true);
        requireActivity().invalidateOptionsMenu();
        // Out-of-stock state comes from the navigation arguments, not from the loaded product:
        // when it is set, the price block and cart controls are hidden and the out-of-stock label
        // is shown.
        clPriceExists.setVisibility(getArgs().getIsOutOfStock() ? View.GONE : View.VISIBLE);
        flManageCart.setVisibility(getArgs().getIsOutOfStock() ? View.GONE : View.VISIBLE);
        tvOutOfStock.setVisibility(getArgs().getIsOutOfStock() ? View.VISIBLE : View.GONE);
        tvTitleProduct.setText(product.getName());
        tvUnit.setText(product.getFormattedUnitAndUnitSize());
        tvPrice.setText(product.getPrice());
        tvSalePrice.setText(product.getSalePrice());
        tvSalePrice.setVisibility(product.isHasSale() ? View.VISIBLE : View.GONE);
        tvSalePrice.setTextColor(ContextCompat.getColor(requireContext(), product.getSaleColor()));
        tvPrice.setTextColor(ContextCompat.getColor(requireContext(), product.getPriceColor()));
        tvPrice.setVisibility(product.isShowPrice() ? View.VISIBLE : View.GONE);
        // Strike-through is set only when there is a sale, and cleared otherwise.
        if (product.isHasSale()) {
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        clPanels.setVisibility(product.isHasPanels() ? View.VISIBLE : View.GONE);
        // Panel text is parsed as HTML before it is shown.
        tvPanel.setText(Html.fromHtml(product.getPanel()));
        tvSale.setVisibility(product.isHasSale() ? View.VISIBLE : View.GONE);
        tvSale.setText(product.getSale());
        tvSale.setTextColor(ContextCompat.getColor(requireContext(), product.getSaleColor()));
        tvBonuses.setVisibility(product.isHasBonus() ? View.VISIBLE : View.GONE);
        tvBonuses.setText(product.getBonus());
        ivBonusesInfo.setVisibility(product.isHasBonus() ? View.VISIBLE : View.GONE);

        // Starts the cart control from the cart line's ordered quantity with the product's
        // preferred quantity and unit; the callback is replaced on every display and sends each
        // tap to the matching presenter action.
        flManageCart.setCartCount(orderItem.getOrderedQty(), product.getPreferredQty(), product.getUnit());
        flManageCart.setCallBack(new ManageCartProductFrameLayout.CallBack() {
            @Override
            public void onAddToBasket(double qty) {
                getPresenter().orderItem(qty);
            }

            @Override
            public void onRemoveFromBasket() {
                getPresenter().removeItem();
            }

            @Override
            public void onChangeQty(double qty) {
                getPresenter().changeItemQty(qty);
            }
        });

        // After a deep link the loaded product's icons are stored and shown, and
        // showProductPicture then reads these fields instead of the arguments.
        if (isFromDeepLink()) {
            loadedIconLarge = product.getIconLarge();
            loadedIcon = product.getIcon();
            setIcon(product.getIconLarge(), product.getIcon());
        }

    }

    @Override
    public void displayLike(boolean value) {
        // The like icon becomes visible once a like state arrives from the presenter.
        ivLike.setVisibility(View.VISIBLE);
        ivLike.setImageResource(value ? R.drawable.ic_like_a : R.drawable.ic_like);
    }

    @Override
    public void showProductPicture() {
        // Prefers the large icon from the arguments (or from the loaded product after a deep
        // link) and falls back to the small one when it is empty.
        String iconUrl = isFromDeepLink() ? loadedIconLarge : getArgs().getIconLarge();
        if (TextUtils.isEmpty(iconUrl)) {
            iconUrl = isFromDeepLink() ? loadedIcon : getArgs().getIcon();
        }
        openDialog(new ProductLargeIconDialogFragment.Builder().setIcon(iconUrl).build());
    }

    @Override
    public void shareProduct(String url) {
        // Sends the link as plain text through the system chooser, with no chooser title.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void onProductOrdered() {
        // Ordering, removal and a quantity change all end the screen by navigating up.
        navigateUp();
    }

    @Override
    public void onProductRemoved() {
        navigateUp();
    }

    @Override
    public void onProductQtyChanged() {
        navigateUp();
    }

    @Override
    public void onNavigateToLogin() {
        // Opens the global login destination when the presenter finds no user.
        navigateTo(ProductFragmentDirections.actionGlobalLoginNavigation());
    }

    @Override
    public void onShowBonusesInfo(String bonusesInfo) {
        openDialog(new InfoDialogFragment.Builder().setTitle(R.string.title_reward).setMsg(bonusesInfo).build());
    }

    @Override
    public void showProductNoInternet() {
        // Shows a product-specific no-internet message whose retry runs getProduct again.
        showNoInternet(getString(R.string.info_cant_load_product), ProductFragment.this::getProduct);
    }
}
