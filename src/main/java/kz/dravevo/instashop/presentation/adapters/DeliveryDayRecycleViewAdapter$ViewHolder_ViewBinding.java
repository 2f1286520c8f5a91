/*
 * Binds a delivery-day row's title and nested hour list into a
 * DeliveryDayRecycleViewAdapter.ViewHolder, and nulls them on unbind. A repeated unbind throws.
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

public class DeliveryDayRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryDayRecycleViewAdapter.ViewHolder target;

  @UiThread
  public DeliveryDayRecycleViewAdapter$ViewHolder_ViewBinding(
      DeliveryDayRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of the wrong class, throws here and names the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvDeliveryHours = Utils.findRequiredViewAsType(source, R.id.rv_delivery_hours, "field 'rvDeliveryHours'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryDayRecycleViewAdapter.ViewHolder target = this.target;
    // The target reference is nulled first, so this guard catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rvDeliveryHours = null;
  }
}
