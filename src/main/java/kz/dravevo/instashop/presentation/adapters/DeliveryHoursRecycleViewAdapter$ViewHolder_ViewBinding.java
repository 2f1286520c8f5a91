/*
 * Attaches a delivery-hour row holder's view fields to the widgets inside its inflated row, and
 * detaches them again. The constructor finds each widget under source by id and stores it on the
 * holder. unbind nulls those same four fields and drops the holder reference, so each binding can
 * be cleared only once.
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

public class DeliveryHoursRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryHoursRecycleViewAdapter.ViewHolder target;

  @UiThread
  public DeliveryHoursRecycleViewAdapter$ViewHolder_ViewBinding(
      DeliveryHoursRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing under source or
    // the view is not of the requested type, so a layout mismatch fails here rather than at first
    // use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.tvNotAvailable = Utils.findRequiredViewAsType(source, R.id.tv_not_available, "field 'tvNotAvailable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryHoursRecycleViewAdapter.ViewHolder target = this.target;
    // target becomes null after the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.ivInfo = null;
    target.tvNotAvailable = null;
  }
}
