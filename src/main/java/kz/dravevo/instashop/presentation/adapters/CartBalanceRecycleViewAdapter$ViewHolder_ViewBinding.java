/*
 * Finds the shop name, points and divider views of a cart balance row and stores them in the
 * holder's fields; unbind nulls them and throws if run twice.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class CartBalanceRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartBalanceRecycleViewAdapter.ViewHolder target;

  @UiThread
  public CartBalanceRecycleViewAdapter$ViewHolder_ViewBinding(CartBalanceRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    // The divider is looked up as a plain View, so only its presence is checked.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CartBalanceRecycleViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvPoints = null;
    target.vDivider = null;
  }
}
