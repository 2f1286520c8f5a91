/*
 * Finds the order number text, price text and store list views of an order row, stores them in the
 * view holder, and clears them on unbind. The target reference is dropped on the first unbind, so
 * a second call throws instead of clearing again.
 */
package kz.dravevo.instashop.presentation.orders.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class OrdersAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private OrdersAdapter.OrderViewHolder target;

  @UiThread
  public OrdersAdapter$OrderViewHolder_ViewBinding(OrdersAdapter.OrderViewHolder target, View source) {
    this.target = target;

    target.tvOrdersNum = Utils.findRequiredViewAsType(source, R.id.tv_orders_num, "field 'tvOrdersNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rvShops = Utils.findRequiredViewAsType(source, R.id.rv_shops, "field 'rvShops'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersAdapter.OrderViewHolder target = this.target;
    // A null target here means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrdersNum = null;
    target.tvPrice = null;
    target.rvShops = null;
  }
}
