/*
 * Fills a product row holder's view fields and clears them again. The constructor looks up each
 * required view by id in the row's view and stores it in the holder field of the same name.
 * Utils.findRequiredViewAsType throws, naming the field, when an id is missing or its view has
 * another type, so the row layout must contain all ten ids with matching view classes. unbind then
 * drops every reference.
 */
package kz.dravevo.instashop.presentation.orders.order.orderproducts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;

import kz.dravevo.instashop.R;

public class OrderItemsAdapter$ProductBasketViewHolder_ViewBinding implements Unbinder {
  private OrderItemsAdapter.ProductBasketViewHolder target;

  @UiThread
  public OrderItemsAdapter$ProductBasketViewHolder_ViewBinding(
      OrderItemsAdapter.ProductBasketViewHolder target, View source) {
    // Kept so unbind can reach the same holder; setting it to null later marks the binding as
    // cleared.
    this.target = target;

    target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_swipe, "field 'slSwipe'", SwipeLayout.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    target.clOrderItem = Utils.findRequiredViewAsType(source, R.id.cl_order_item, "field 'clOrderItem'", ConstraintLayout.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.flAddNote = Utils.findRequiredViewAsType(source, R.id.fl_add_note, "field 'flAddNote'", FrameLayout.class);
    target.flRemove = Utils.findRequiredViewAsType(source, R.id.fl_remove, "field 'flRemove'", FrameLayout.class);
    target.ivNote = Utils.findRequiredViewAsType(source, R.id.iv_note, "field 'ivNote'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemsAdapter.ProductBasketViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no references to its views, so they can be
    // reclaimed if nothing else holds them.
    target.slSwipe = null;
    target.llButtons = null;
    target.clOrderItem = null;
    target.ivProduct = null;
    target.tvProductName = null;
    target.tvUnit = null;
    target.tvCount = null;
    target.flAddNote = null;
    target.flRemove = null;
    target.ivNote = null;
  }
}
