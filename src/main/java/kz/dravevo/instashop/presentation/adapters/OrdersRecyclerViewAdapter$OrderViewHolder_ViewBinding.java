/*
 * Binds the order number, price and nested shop list of an
 * OrdersRecyclerViewAdapter.OrderViewHolder by id, and clears them on unbind. unbind takes the
 * target, nulls the field and then each view. A repeated call finds null and throws, so each
 * binding can be unbound only once.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class OrdersRecyclerViewAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private OrdersRecyclerViewAdapter.OrderViewHolder target;

  @UiThread
  public OrdersRecyclerViewAdapter$OrderViewHolder_ViewBinding(
      OrdersRecyclerViewAdapter.OrderViewHolder target, View source) {
    this.target = target;

    target.tvOrdersNum = Utils.findRequiredViewAsType(source, R.id.tv_orders_num, "field 'tvOrdersNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Must be a RecyclerView, since the holder sets a pool, layout manager and adapter on it.
    target.rvShops = Utils.findRequiredViewAsType(source, R.id.rv_shops, "field 'rvShops'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersRecyclerViewAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrdersNum = null;
    target.tvPrice = null;
    target.rvShops = null;
  }
}
