/*
 * Looks up the replenish row holder's text and divider views by id when the holder is built, and
 * nulls them again on unbind. findRequiredView and findRequiredViewAsType throw at binding time if
 * the layout lacks either id.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class ReplenishVariantRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReplenishVariantRecycleViewAdapter.ViewHolder target;

  @UiThread
  public ReplenishVariantRecycleViewAdapter$ViewHolder_ViewBinding(
      ReplenishVariantRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // This is kept as a plain View with no cast, since the holder only sets its visibility.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishVariantRecycleViewAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws instead of passing silently, because the first call has
    // already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.vDivider = null;
  }
}
