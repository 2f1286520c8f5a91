/*
 * Looks up the five views of an OrderStorePaySystemRecycleViewAdapter.ViewHolder by id in the row
 * view and assigns them to the holder's fields, then nulls them again on unbind. The target field
 * marks whether the binding is live. unbind clears it before clearing the views, so a second
 * unbind finds null and throws.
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

public class OrderStorePaySystemRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderStorePaySystemRecycleViewAdapter.ViewHolder target;

  @UiThread
  public OrderStorePaySystemRecycleViewAdapter$ViewHolder_ViewBinding(
      OrderStorePaySystemRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in ButterKnife's error message if the id is missing from the
    // layout or the view has another type.
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvPaySystem = Utils.findRequiredViewAsType(source, R.id.tv_pay_system, "field 'tvPaySystem'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    // The divider is fetched as a plain View with no cast, since the holder only changes its
    // visibility.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStorePaySystemRecycleViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStore = null;
    target.tvPaySystem = null;
    target.tvError = null;
    target.vDivider = null;
    target.rlProgress = null;
  }
}
