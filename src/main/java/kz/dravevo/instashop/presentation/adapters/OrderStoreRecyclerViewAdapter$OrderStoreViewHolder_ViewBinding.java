/*
 * Binds the status icon, shop name, delivery time and status text of an
 * OrderStoreRecyclerViewAdapter.OrderStoreViewHolder by id from the row view, and nulls them on
 * unbind. The target field serves as the bound marker. unbind clears it first, so any repeated
 * call sees null and throws IllegalStateException.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class OrderStoreRecyclerViewAdapter$OrderStoreViewHolder_ViewBinding implements Unbinder {
  private OrderStoreRecyclerViewAdapter.OrderStoreViewHolder target;

  @UiThread
  public OrderStoreRecyclerViewAdapter$OrderStoreViewHolder_ViewBinding(
      OrderStoreRecyclerViewAdapter.OrderStoreViewHolder target, View source) {
    this.target = target;

    // The AsType lookups cast the found view, so a view of another class under one of these ids
    // fails the binding.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvDeliveryOptionTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_option_time, "field 'tvDeliveryOptionTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStoreRecyclerViewAdapter.OrderStoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvShopName = null;
    target.tvDeliveryOptionTime = null;
    target.tvStatus = null;
  }
}
