/*
 * A cart icon view that shows how many items the cart holds and opens the cart when tapped. Once
 * attached to a window it asks its Presenter for the cart, and the presenter answers through
 * showCartItemsCount or hideCartItemsCount. A throttled click asks the presenter to look up the
 * user. The presenter then calls back onNavigateToCart or onNavigateToLogin, and this view turns
 * that into a navigation action on its own nav controller.
 */
package kz.dravevo.instashop.presentation.views.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.BaseFrameLayout;

public class CartFrameLayout extends BaseFrameLayout<Presenter.View, Presenter> implements Presenter.View {
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.fl_icon)
    FrameLayout flIcon;

    public CartFrameLayout(Context context) {
        super(context);
    }

    public CartFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CartFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter may not exist yet, so the cart is only requested when one does; every
        // attach with a presenter starts a new request.
        if (getPresenter() != null) getPresenter().getCart();
    }

    @Override
    public void showCartItemsCount(int count) {
        // Visibility is set again here because hideCartItemsCount leaves the badge GONE after an
        // empty cart.
        tvCount.setVisibility(VISIBLE);
        tvCount.setText(String.valueOf(count));
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initOnCartClick();
    }

    private void initOnCartClick() {
        // Clicks pass through RxUtils.clickThrottle before each one reaches openCart.
        RxView.clicks(this)
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> getPresenter().openCart())
                .subscribe();
    }

    public void setCartIcon(int id) {
        flIcon.setBackgroundResource(id);
    }

    public void setCartVis(boolean vis) {
        // GONE rather than INVISIBLE, so a hidden icon frees its layout space; only the icon frame
        // changes, and the count text is handled separately.
        int visibility = vis ? VISIBLE : GONE;
        flIcon.setVisibility(visibility);
    }

    @Override
    public void hideCartItemsCount() {
        tvCount.setVisibility(GONE);
    }

    @Override
    public void onNavigateToLogin() {
        Navigation.findNavController(this).navigate(R.id.action_global_login_navigation);
    }

    @Override
    public void onNavigateToCart() {
        Navigation.findNavController(this).navigate(R.id.action_global_cartFragment);
    }

}
