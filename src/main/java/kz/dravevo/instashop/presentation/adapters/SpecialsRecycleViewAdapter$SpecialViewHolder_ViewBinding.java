/*
 * Binds the special item holder's icon and name views by id when the holder is created, and nulls
 * both on unbind; a missing id throws at binding time.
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

public class SpecialsRecycleViewAdapter$SpecialViewHolder_ViewBinding implements Unbinder {
  private SpecialsRecycleViewAdapter.SpecialViewHolder target;

  @UiThread
  public SpecialsRecycleViewAdapter$SpecialViewHolder_ViewBinding(
      SpecialsRecycleViewAdapter.SpecialViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialsRecycleViewAdapter.SpecialViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
