/*
 * Fills the cart control's eight view fields by looking each id up in a source view and casting
 * it, and nulls them again on unbind. The one-argument constructor searches the layout itself.
 * After unbind, ManageCartProductFrameLayout.setCartCount does nothing, because it checks tvUnit
 * for null.
 */
package kz.dravevo.instashop.presentation.views.managecartproduct;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class ManageCartProductFrameLayout_ViewBinding implements Unbinder {
  private ManageCartProductFrameLayout target;

  @UiThread
  public ManageCartProductFrameLayout_ViewBinding(ManageCartProductFrameLayout target) {
    // The target is also the source, so ids are looked up among its own children.
    this(target, target);
  }

  @UiThread
  public ManageCartProductFrameLayout_ViewBinding(ManageCartProductFrameLayout target, View source) {
    this.target = target;

    // If an id is missing or its view has another type, findRequiredViewAsType throws, and the
    // quoted description names the field in the error.
    target.bAddToCart = Utils.findRequiredViewAsType(source, R.id.b_add_to_cart, "field 'bAddToCart'", Button.class);
    target.bChangeQty = Utils.findRequiredViewAsType(source, R.id.b_change_qty, "field 'bChangeQty'", Button.class);
    target.bRemoveFromCart = Utils.findRequiredViewAsType(source, R.id.b_remove_from_cart, "field 'bRemoveFromCart'", Button.class);
    target.bInCart = Utils.findRequiredViewAsType(source, R.id.b_in_cart, "field 'bInCart'", Button.class);
    target.tvCountBasket = Utils.findRequiredViewAsType(source, R.id.tv_count_basket, "field 'tvCountBasket'", TextView.class);
    target.flIncrease = Utils.findRequiredViewAsType(source, R.id.fl_increase, "field 'flIncrease'", FrameLayout.class);
    target.flDecrease = Utils.findRequiredViewAsType(source, R.id.fl_decrease, "field 'flDecrease'", FrameLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageCartProductFrameLayout target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bAddToCart = null;
    target.bChangeQty = null;
    target.bRemoveFromCart = null;
    target.bInCart = null;
    target.tvCountBasket = null;
    target.flIncrease = null;
    target.flDecrease = null;
    target.tvUnit = null;
  }
}
