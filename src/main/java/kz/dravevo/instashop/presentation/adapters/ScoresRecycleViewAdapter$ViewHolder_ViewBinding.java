/*
 * Finds the four text views and the divider of a score row, stores them on a
 * ScoresRecycleViewAdapter.ViewHolder, and clears them in unbind. unbind may run only once.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class ScoresRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScoresRecycleViewAdapter.ViewHolder target;

  @UiThread
  public ScoresRecycleViewAdapter$ViewHolder_ViewBinding(ScoresRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The divider is kept as a plain View, so the lookup only checks that the id exists, not what
    // type the view is.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoresRecycleViewAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.tvPrice = null;
    target.vDivider = null;
  }
}
