/*
 * Binds the fragment's product RecyclerView on top of what BaseFragment_ViewBinding binds, and
 * clears it on unbind.
 */
package kz.dravevo.instashop.presentation.orders.order.orderproducts;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class OrderProductsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OrderProductsFragment target;

  @UiThread
  public OrderProductsFragment_ViewBinding(OrderProductsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvOrderShop = Utils.findRequiredViewAsType(source, R.id.rv_order_shop_product, "field 'rvOrderShop'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws. This class's field is cleared before super.unbind clears the base
    // bindings.
    this.target = null;

    target.rvOrderShop = null;

    super.unbind();
  }
}
