/*
 * A cart quantity control: a text count that increase and decrease taps change in steps, and four
 * buttons of which one is shown, chosen by how the displayed count compares with the count already
 * in the cart. setCartCount seeds the count and unit, then rebuilds the tap and text subscriptions
 * with that cart count and step captured, so it only works once the views are bound. Every text
 * change reruns showButtons. The add, change and remove buttons report to the CallBack, passing
 * the parsed displayed count where the callback takes one.
 */
package kz.dravevo.instashop.presentation.views.managecartproduct;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.utils.NumberUtils;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.BaseFrameLayout;

@SuppressLint("NonConstantResourceId")
public class ManageCartProductFrameLayout extends BaseFrameLayout<Presenter.View, Presenter> implements Presenter.View {

    @BindView(R.id.b_add_to_cart)
    Button bAddToCart;
    @BindView(R.id.b_change_qty)
    Button bChangeQty;
    @BindView(R.id.b_remove_from_cart)
    Button bRemoveFromCart;
    @BindView(R.id.b_in_cart)
    Button bInCart;

    @BindView(R.id.tv_count_basket)
    TextView tvCountBasket;
    @BindView(R.id.fl_increase)
    FrameLayout flIncrease;
    @BindView(R.id.fl_decrease)
    FrameLayout flDecrease;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * Optional listener; each button handler checks it for null, so taps before setCallBack have
     * no effect.
     */
    private CallBack callBack;
    /**
     * Holds only the increase, decrease and text-change subscriptions, which capture the latest
     * cart count and step; the three button subscriptions are kept outside it.
     */
    private final CompositeDisposable cartCountDisposables = new CompositeDisposable();

    public ManageCartProductFrameLayout(Context context) {
        super(context);
    }

    public ManageCartProductFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ManageCartProductFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitViews() {
        initOnAddToCartClick();
        initOnChangeQtyClick();
        initOnRemoveFromCartClick();
    }

    @SuppressLint("CheckResult")
    private void initOnAddToCartClick() {
        RxView.clicks(bAddToCart)
                .compose(RxUtils.clickThrottle())
                .subscribe(o -> {
                    if (callBack != null) {
                        // Sends the displayed count, which may differ from the cart count after
                        // increase or decrease taps.
                        callBack.onAddToBasket(NumberUtils.parseDouble(tvCountBasket.getText().toString()));
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void initOnChangeQtyClick() {
        RxView.clicks(bChangeQty)
                .compose(RxUtils.clickThrottle())
                .subscribe(o -> {
                    if (callBack != null) {
                        callBack.onChangeQty(NumberUtils.parseDouble(tvCountBasket.getText().toString()));
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void initOnRemoveFromCartClick() {
        RxView.clicks(bRemoveFromCart)
                .compose(RxUtils.clickThrottle())
                .subscribe(o -> {
                    if (callBack != null) {
                        callBack.onRemoveFromBasket();
                    }
                });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setCartCount(final double cartCount, final double stepValue, final String unit) {
        // tvUnit is null before binding and after unbind clears the fields, so the whole update is
        // skipped then.
        if (tvUnit != null) {
            tvUnit.setText(unit);
            double count;
            // With nothing in the cart the display starts at one step: cartCount 0 and stepValue
            // 0.5 shows 0.5. Otherwise it shows the cart count.
            if (cartCount != 0) {
                count = cartCount;
            } else {
                count = stepValue;
            }
            tvCountBasket.setText(NumberUtils.format(count));
            // Runs after setText so the first text-change emission already sees the new count.
            initCartCountView(cartCount, stepValue);
        }
    }

    @SuppressLint("CheckResult")
    private void initCartCountView(final double cartCount, final double stepValue) {
        // Drops the subscriptions from any earlier call, so captures of an old cartCount and
        // stepValue stop reacting and one tap is not counted twice.
        cartCountDisposables.clear();
        cartCountDisposables.add(RxView.clicks(flIncrease).subscribe(o -> {
            String incrementCount = NumberUtils.format(
                    NumberUtils.parseDouble(tvCountBasket.getText().toString()) + stepValue);
            tvCountBasket.setText(incrementCount);
        }));

        cartCountDisposables.add(RxView.clicks(flDecrease)
                .filter(o -> {
                    double sourceValue = NumberUtils.parseDouble((tvCountBasket.getText().toString()));
                    // With an empty cart the count stays at or above one step: with stepValue 1, a
                    // display of 1 ignores the tap and 2 becomes 1. For an item already in the
                    // cart it may step down to zero, which brings up the remove button.
                    if (cartCount == 0) {
                        return sourceValue > stepValue;
                    } else {
                        return sourceValue > 0;
                    }
                })
                .subscribe(o -> {
                    String decrementCount = NumberUtils.format(NumberUtils.parseDouble(tvCountBasket.getText().toString()) - stepValue);
                    tvCountBasket.setText(decrementCount);
                }));

        // textChanges emits the current text on subscribe, so the buttons are set at once and then
        // follow every edit. Negative values leave the buttons as they were.
        cartCountDisposables.add(RxTextView.textChanges(tvCountBasket)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(sequence -> NumberUtils.parseDouble(sequence.toString()) >= 0)
                .subscribe(sequence -> {
                    showButtons(cartCount, NumberUtils.parseDouble(sequence.toString()));
                }));
    }

    private void showButtons(double cartCount, double currentCount) {
        // Equality is tested first, so a count back at its cart value shows the in-cart state even
        // when both are zero. With cartCount 2: a display of 2 shows in-cart, 3 or 1 shows change
        // quantity, and 0 shows remove. With cartCount 0, any other display shows add.
        if (cartCount == currentCount) {
            bInCart.setVisibility(VISIBLE);
            bAddToCart.setVisibility(GONE);
            bChangeQty.setVisibility(GONE);
            bRemoveFromCart.setVisibility(GONE);
        } else if (cartCount == 0) {
            bInCart.setVisibility(GONE);
            bAddToCart.setVisibility(VISIBLE);
            bChangeQty.setVisibility(GONE);
            bRemoveFromCart.setVisibility(GONE);
        } else if (currentCount == 0) {
            bInCart.setVisibility(GONE);
            bAddToCart.setVisibility(GONE);
            bChangeQty.setVisibility(GONE);
            bRemoveFromCart.setVisibility(VISIBLE);
        } else {
            bInCart.setVisibility(GONE);
            bAddToCart.setVisibility(GONE);
            bChangeQty.setVisibility(VISIBLE);
            bRemoveFromCart.setVisibility(GONE);
        }
    }

    /**
     * Implemented by the host. onAddToBasket and onChangeQty receive the count parsed from
     * tvCountBasket, not the stored cart count.
     */
    public interface CallBack {

        void onAddToBasket(double currentCount);

        void onRemoveFromBasket();

        void onChangeQty(double currentCount);
    }
}
