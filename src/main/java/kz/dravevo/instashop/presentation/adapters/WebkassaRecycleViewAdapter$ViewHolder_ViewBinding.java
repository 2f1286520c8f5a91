/*
 * Binds a text row's holder to its layout. Two text views and a divider are found by id and
 * assigned to the holder. unbind clears all three and the target reference, and throws if the
 * bindings were already cleared.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class WebkassaRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WebkassaRecycleViewAdapter.ViewHolder target;

  @UiThread
  public WebkassaRecycleViewAdapter$ViewHolder_ViewBinding(WebkassaRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The divider is looked up as a plain View with no type check, since the holder only changes
    // its visibility.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebkassaRecycleViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvInfo = null;
    target.vDivider = null;
  }
}
