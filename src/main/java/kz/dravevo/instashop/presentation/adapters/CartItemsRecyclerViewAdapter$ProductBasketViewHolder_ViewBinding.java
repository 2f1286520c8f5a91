/*
 * Binds the product cart row's views into the fields of a ProductBasketViewHolder and clears them
 * again on unbind. The constructor looks up each view in the row layout by id and assigns it to
 * the holder. unbind drops the holder reference and nulls those fields. The holder's fields can be
 * read only after construction, and unbind may run once.
 */
package kz.dravevo.instashop.presentation.adapters;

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

public class CartItemsRecyclerViewAdapter$ProductBasketViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a second unbind is detected.
   */
  private CartItemsRecyclerViewAdapter.ProductBasketViewHolder target;

  @UiThread
  public CartItemsRecyclerViewAdapter$ProductBasketViewHolder_ViewBinding(
      CartItemsRecyclerViewAdapter.ProductBasketViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; a missing or
    // wrong-typed view throws, and the quoted field name goes into the error message.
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
    CartItemsRecyclerViewAdapter.ProductBasketViewHolder target = this.target;
    // Fails loudly on a repeated unbind instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind trips the guard above.
    this.target = null;

    // Dropping these references lets the row's views be collected even while the holder object is
    // still reachable.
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
