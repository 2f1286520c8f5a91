/*
 * Binds the name text and divider of a PaySystemsRecycleViewAdapter.ViewHolder by id, and nulls
 * both on unbind. unbind clears target first, so calling it twice throws IllegalStateException.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class PaySystemsRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaySystemsRecycleViewAdapter.ViewHolder target;

  @UiThread
  public PaySystemsRecycleViewAdapter$ViewHolder_ViewBinding(
      PaySystemsRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Fetched as a plain View without a cast, since only its visibility changes.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySystemsRecycleViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.vDivider = null;
  }
}
