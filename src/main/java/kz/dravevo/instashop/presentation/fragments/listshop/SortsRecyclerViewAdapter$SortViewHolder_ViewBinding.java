/*
 * Binds the sort row's name TextView into its holder and clears it on unbind; it has no base
 * binding, so it implements Unbinder itself.
 */
package kz.dravevo.instashop.presentation.fragments.listshop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class SortsRecyclerViewAdapter$SortViewHolder_ViewBinding implements Unbinder {
  private SortsRecyclerViewAdapter.SortViewHolder target;

  @UiThread
  public SortsRecyclerViewAdapter$SortViewHolder_ViewBinding(
      SortsRecyclerViewAdapter.SortViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this view.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortsRecyclerViewAdapter.SortViewHolder target = this.target;
    // A second unbind throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
