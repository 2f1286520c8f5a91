/*
 * Looks up the four views of an order store row in the given source view and assigns them to the
 * view holder's fields, then clears those fields on unbind. The constructor does the lookup once.
 * Unbind drops the target reference before nulling the fields, so a second call finds no target
 * and throws.
 */
package kz.dravevo.instashop.presentation.orders.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class OrderStoresAdapter$OrderStoreViewHolder_ViewBinding implements Unbinder {
  private OrderStoresAdapter.OrderStoreViewHolder target;

  @UiThread
  public OrderStoresAdapter$OrderStoreViewHolder_ViewBinding(OrderStoresAdapter.OrderStoreViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has a different type.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvDeliveryOptionTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_option_time, "field 'tvDeliveryOptionTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStoresAdapter.OrderStoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvShopName = null;
    target.tvDeliveryOptionTime = null;
    target.tvStatus = null;
  }
}
