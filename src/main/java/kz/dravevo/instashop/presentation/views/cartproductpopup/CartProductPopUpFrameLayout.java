/*
 * Shows a pop-up for changing how much of one product is in the cart. Once attached, it asks its
 * Presenter for the product's cart entry, and the answer arrives in onProductInCart. If the
 * product is not in the cart yet, that method adds it at the product's preferred quantity. The
 * increase and decrease buttons change the shown quantity at once, in steps of the preferred
 * quantity. Once the taps stop, only the final value goes to the presenter. A listener on the text
 * switches between the decrease and delete buttons. setProduct should run before the view is
 * attached, because attaching reads the product's id.
 */
package kz.dravevo.instashop.presentation.views.cartproductpopup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.utils.NumberUtils;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.BaseFrameLayout;

/**
 * Acts as the View of its own Presenter: cart results come back through the Presenter.View
 * methods, and removal or first addition is passed on to Callback.
 */
public class CartProductPopUpFrameLayout extends BaseFrameLayout<Presenter.View, Presenter> implements Presenter.View {
    @BindView(R.id.tv_count_basket) TextView tvCountBasket;
    @BindView(R.id.fl_increase) FrameLayout flIncrease;
    @BindView(R.id.fl_decrease) FrameLayout flDecrease;
    @BindView(R.id.fl_delete_product) FrameLayout flDeleteProduct;

    /**
     * Starts as an empty ProductUI, so the reads in the listeners never hit null before
     * setProduct. Its preferred quantity is both the step size and the smallest quantity allowed.
     */
    private ProductUI product = new ProductUI();
    private Callback callback;
    /**
     * Collects the subscriptions registered with addDisposable.
     */
    private CompositeDisposable compositeDisposable;

    public CartProductPopUpFrameLayout(Context context) {
        super(context);
    }

    public CartProductPopUpFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CartProductPopUpFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitViews() {
        initQtyListener();
        initOnDecreaseClick();
        initOnIncreaseClick();
        initOnRemoveClick();
    }

    /**
     * Reacts to every change of the quantity text, whether the cause is a tap or a load through
     * onProductInCart.
     */
    private void initQtyListener() {
        addDisposable(RxTextView.textChanges(tvCountBasket)
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence text) throws Exception {
                        // Empty text is skipped, so the button toggle only runs for a shown value.
                        return text.length() > 0;
                    }
                })
                .map(new Function<CharSequence, Double>() {
                    @Override
                    public Double apply(CharSequence s) throws Exception {
                        // Reads the quantity back from the field through getCurrentQty rather than
                        // using the emitted text.
                        return getCurrentQty();
                    }
                })
                .doOnNext(new Consumer<Double>() {
                    @Override
                    public void accept(Double value) throws Exception {
                        // At the minimum quantity, decrease is hidden and delete is shown in its
                        // place. With a preferred quantity of 0.5, the text "0.5" shows delete and
                        // "1" shows decrease.
                        flDecrease.setVisibility(value == product.getPreferredQty() ? GONE : VISIBLE);
                        flDeleteProduct.setVisibility(value == product.getPreferredQty() ? VISIBLE : GONE);
                    }
                })
                .subscribe())
        ;
    }

    private void initOnRemoveClick() {
        addDisposable(RxView.clicks(flDeleteProduct)
                .compose(RxUtils.<Object>clickThrottle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        getPresenter().removeItem();
                    }
                })
        );
    }

    private void initOnIncreaseClick() {
        RxView.clicks(flIncrease)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Updates the text on each tap so quick taps add up. With a step of 0.5
                        // and "1" shown, two taps give "1.5" and then "2".
                        tvCountBasket.setText(NumberUtils.format(getCurrentQty() + product.getPreferredQty()));
                    }
                })
                .map(new Function<Object, Double>() {
                    @Override
                    public Double apply(Object o) throws Exception {
                        return getCurrentQty();
                    }
                })
                .debounce(300L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Double>() {
                    @Override
                    public void accept(Double value) throws Exception {
                        getPresenter().changeItemQty(value);
                    }
                });
    }

    private void initOnDecreaseClick() {
        RxView.clicks(flDecrease)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        tvCountBasket.setText(NumberUtils.format(getCurrentQty() - product.getPreferredQty()));
                    }
                })
                .map(new Function<Object, Double>() {
                    @Override
                    public Double apply(Object o) throws Exception {
                        return getCurrentQty();
                    }
                })
                .debounce(300L, TimeUnit.MILLISECONDS)
                .filter(new Predicate<Double>() {
                    @Override
                    public boolean test(Double aDouble) throws Exception {
                        return aDouble >= product.getPreferredQty();
                    }
                })
                .subscribe(new Consumer<Double>() {
                    @Override public void accept(Double value) throws Exception {
                        getPresenter().changeItemQty(value);
                    }
                })
        ;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(getPresenter() != null) {
            getPresenter().getOrderItem(product.getId());
        }
    }

    private double getCurrentQty() {
        return NumberUtils.parseDouble(tvCountBasket.getText().toString());
    }

    public void setProduct(ProductUI product) {
        this.product = product;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onProductInCart(double qtyOrdered) {
        // The buttons are enabled only once the product has a positive quantity in the cart.
        flDecrease.setEnabled(qtyOrdered > 0);
        flIncrease.setEnabled(qtyOrdered > 0);
        flDeleteProduct.setEnabled(qtyOrdered > 0);

        // Zero means the product is not in the cart, so it is added at the preferred quantity. The
        // presenter then reloads the entry, and this method runs again with the new amount, which
        // enables the buttons.
        if(qtyOrdered == 0)  {
            getPresenter().orderItem(product.getId(), product.getPreferredQty());
        }
        // Until the cart holds the product, the preferred quantity is shown.
        tvCountBasket.setText(NumberUtils.format(qtyOrdered > 0 ? qtyOrdered : product.getPreferredQty()));
    }

    @Override
    public void onItemRemoved() {
        if(callback != null) {
            callback.onItemRemoved();
        }
    }

    @Override
    public void onItemOrdered() {
        if(callback != null) {
            callback.onItemOrdered();
        }
    }

    /**
     * Left empty, as the text already shows the new quantity.
     */
    @Override
    public void onItemChanged() {

    }

    /**
     * Lets the host react once the product has been removed or first added. With no callback set,
     * these events are ignored.
     */
    public interface Callback {
        void onItemRemoved();
        void onItemOrdered();
    }
}
