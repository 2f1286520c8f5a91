/*
 * Attaches a store delivery-time row holder's store name, time, divider and progress fields to the
 * widgets in its row, and clears them on unbind. The constructor looks up each id under source,
 * and unbind nulls the same four fields and drops the holder reference so it can be called only
 * once.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class OrderStoreDeliveryTimeRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderStoreDeliveryTimeRecycleViewAdapter.ViewHolder target;

  @UiThread
  public OrderStoreDeliveryTimeRecycleViewAdapter$ViewHolder_ViewBinding(
      OrderStoreDeliveryTimeRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The divider field is a plain View, so it uses the untyped lookup, which checks only that the
    // id exists.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStoreDeliveryTimeRecycleViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStore = null;
    target.tvTime = null;
    target.vDivider = null;
    target.rlProgress = null;
  }
}
