/*
 * Binds the pop-up's four child views. The constructor finds each view by id in the source view
 * and stores it in the target's fields; the lookup fails if a view is missing or has another type.
 * unbind clears those fields again.
 */
package kz.dravevo.instashop.presentation.views.cartproductpopup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class CartProductPopUpFrameLayout_ViewBinding implements Unbinder {
  private CartProductPopUpFrameLayout target;

  @UiThread
  public CartProductPopUpFrameLayout_ViewBinding(CartProductPopUpFrameLayout target) {
    // Searches the target's own view tree.
    this(target, target);
  }

  @UiThread
  public CartProductPopUpFrameLayout_ViewBinding(CartProductPopUpFrameLayout target, View source) {
    this.target = target;

    target.tvCountBasket = Utils.findRequiredViewAsType(source, R.id.tv_count_basket, "field 'tvCountBasket'", TextView.class);
    target.flIncrease = Utils.findRequiredViewAsType(source, R.id.fl_increase, "field 'flIncrease'", FrameLayout.class);
    target.flDecrease = Utils.findRequiredViewAsType(source, R.id.fl_decrease, "field 'flDecrease'", FrameLayout.class);
    target.flDeleteProduct = Utils.findRequiredViewAsType(source, R.id.fl_delete_product, "field 'flDeleteProduct'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartProductPopUpFrameLayout target = this.target;
    // A second call to unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountBasket = null;
    target.flIncrease = null;
    target.flDecrease = null;
    target.flDeleteProduct = null;
  }
}
