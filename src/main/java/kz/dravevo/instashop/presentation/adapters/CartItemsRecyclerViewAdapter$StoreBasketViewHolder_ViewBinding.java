/*
 * Binds the store-header row's views into a StoreBasketViewHolder's fields, and nulls them on
 * unbind. It follows the same lifecycle as the product-row binding: the constructor fills the
 * fields and unbind clears them. A second unbind throws.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class CartItemsRecyclerViewAdapter$StoreBasketViewHolder_ViewBinding implements Unbinder {
  private CartItemsRecyclerViewAdapter.StoreBasketViewHolder target;

  @UiThread
  public CartItemsRecyclerViewAdapter$StoreBasketViewHolder_ViewBinding(
      CartItemsRecyclerViewAdapter.StoreBasketViewHolder target, View source) {
    this.target = target;

    // A view that is missing or of the wrong class throws here, with the quoted field name in the
    // message.
    target.clTitleShop = Utils.findRequiredViewAsType(source, R.id.cl_title_shop, "field 'clTitleShop'", ConstraintLayout.class);
    target.clLabel = Utils.findRequiredViewAsType(source, R.id.cl_label, "field 'clLabel'", ConstraintLayout.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    target.cvSum = Utils.findRequiredViewAsType(source, R.id.cv_sum, "field 'cvSum'", CardView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartItemsRecyclerViewAdapter.StoreBasketViewHolder target = this.target;
    // The target reference doubles as the "still bound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the inflated views be released after unbinding.
    target.clTitleShop = null;
    target.clLabel = null;
    target.tvShopTitle = null;
    target.cvSum = null;
    target.tvSum = null;
    target.tvLable = null;
  }
}
