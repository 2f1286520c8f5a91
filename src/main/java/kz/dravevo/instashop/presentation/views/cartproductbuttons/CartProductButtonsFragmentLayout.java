/*
 * Cart buttons for one product: they show how many of that product are in the order and, when
 * tapped, open a popup for that product just above themselves. On attach the view asks its
 * Presenter for the order item matching the current product id, and displayOrderItem renders the
 * quantity. A throttled tap makes the presenter look up the user, which leads either to
 * onShowPopup or to login navigation. The popup is a CartProductPopUpFrameLayout for the same
 * product, and its ordered events are forwarded to the Callback set by the owner.
 */
package kz.dravevo.instashop.presentation.views.cartproductbuttons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.utils.NumberUtils;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.BaseFrameLayout;
import kz.dravevo.instashop.presentation.views.cartproductpopup.CartProductPopUpFrameLayout;

public class CartProductButtonsFragmentLayout extends BaseFrameLayout<Presenter.View, Presenter> implements Presenter.View {
    /**
     * Starts as a fresh ProductUI. setProduct must run before the view is attached, or the order
     * item lookup uses the id of this default instance.
     */
    private ProductUI product = new ProductUI();
    private Callback callback;

    public CartProductButtonsFragmentLayout(@NonNull Context context) {
        super(context);
    }

    public CartProductButtonsFragmentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CartProductButtonsFragmentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach queries again with whatever product is set at that moment.
        if (getPresenter() != null) {
            getPresenter().getOrderItem(product.getId());
        }
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initOnButtonsClick();
    }

    private void initOnButtonsClick() {
        RxView.clicks(findViewById(R.id.cl_cart_buttons))
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> getPresenter().checkUser())
                .subscribe();
    }

    public void setProduct(ProductUI product) {
        this.product = product;
    }

    @Override
    public void displayOrderItem(OrderItem orderItem) {
        // A quantity of zero shows the add icon and hides the count. Any positive quantity does
        // the reverse and shows the count text from NumberUtils, and a negative one hides both.
        // INVISIBLE keeps both views' space, so the buttons keep their size.
        findViewById(R.id.iv_add_product)
                .setVisibility(orderItem.getQtyOrdered() == 0 ? VISIBLE : INVISIBLE);
        findViewById(R.id.tv_ordered_qty)
                .setVisibility(orderItem.getQtyOrdered() > 0 ? VISIBLE : INVISIBLE);
        ((TextView) findViewById(R.id.tv_ordered_qty)).setText(NumberUtils.format(orderItem.getQtyOrdered()));
    }

    @Override
    public void onNavigateToLogin() {
        navigateTo(R.id.action_global_login_navigation);
    }

    @Override
    public void onShowPopup() {
        View clCartButtons = findViewById(R.id.cl_cart_buttons);
        showPopUpWindow(clCartButtons, product);
    }

    private void showPopUpWindow(View anchor, ProductUI product) {
        // Inflated without a parent because the PopupWindow hosts it, not this layout; the window
        // wraps its content in both directions.
        CartProductPopUpFrameLayout popUpView =
                (CartProductPopUpFrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_cart_product_popup, null);
        PopupWindow popupWindow = new PopupWindow(popUpView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        popUpView.setProduct(product);
        // Removing the item closes the popup. Ordering keeps the popup open and only forwards the
        // event to this view's callback, if one is set.
        popUpView.setCallback(new CartProductPopUpFrameLayout.Callback() {
            @Override
            public void onItemRemoved() {
                popupWindow.dismiss();
            }

            @Override
            public void onItemOrdered() {
                if (callback != null) callback.onItemOrdered();
            }
        });

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // setElevation exists only from Lollipop on, so older devices get the white background
        // without a shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(5.0f);
        }

        popupWindow.setTouchable(true);
        // With focus off and outside touches enabled, a tap outside arrives as ACTION_OUTSIDE. The
        // interceptor dismisses the popup and consumes that event, while other touches fall
        // through to the popup content.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        // Measured at unspecified size before showing, because the offset needs getMeasuredHeight
        // and the popup has had no layout pass yet.
        popUpView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // showAsDropDown places the popup below the anchor, so shifting up by the anchor height
        // plus the popup height puts it just above the anchor. For example, a 48px anchor and a
        // 120px popup give -168.
        int offSetY = -anchor.getHeight() - popUpView.getMeasuredHeight();
        popupWindow.showAsDropDown(anchor, 0, offSetY);
    }

    public void setCallback(Callback callback) { this.callback = callback; }

    public interface Callback {
        void onItemOrdered();
    }

}
