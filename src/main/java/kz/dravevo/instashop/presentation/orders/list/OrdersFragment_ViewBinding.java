/*
 * Attaches the orders screen's list, pull-to-refresh layout, empty-state group, start-shopping
 * text and shimmer placeholder to the fragment's fields, after the base binding has done its own
 * part in the constructor. unbind clears those fields again.
 */
package kz.dravevo.instashop.presentation.orders.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class OrdersFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OrdersFragment target;

  @UiThread
  public OrdersFragment_ViewBinding(OrdersFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the ButterKnife helper
    // throw, naming the field in the message.
    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.gEmptyList = Utils.findRequiredViewAsType(source, R.id.g_empty_list, "field 'gEmptyList'", Group.class);
    target.tvStartShop = Utils.findRequiredViewAsType(source, R.id.tv_start_shop, "field 'tvStartShop'", TextView.class);
    target.svOrders = Utils.findRequiredViewAsType(source, R.id.sv_orders, "field 'svOrders'", ShimmerView.class);
  }

  @Override
  public void unbind() {
    OrdersFragment target = this.target;
    // A second unbind fails fast here; the fields are cleared before the base unbind, so the
    // fragment holds none of these view references once it returns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrders = null;
    target.srlRefresh = null;
    target.gEmptyList = null;
    target.tvStartShop = null;
    target.svOrders = null;

    super.unbind();
  }
}
