/*
 * Binds the section tag holder's name view by id when the holder is created, and nulls it on
 * unbind so the holder keeps no view after teardown.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class SectionsTagRecycleViewAdapter$SectionTagViewHolder_ViewBinding implements Unbinder {
  private SectionsTagRecycleViewAdapter.SectionTagViewHolder target;

  @UiThread
  public SectionsTagRecycleViewAdapter$SectionTagViewHolder_ViewBinding(
      SectionsTagRecycleViewAdapter.SectionTagViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionsTagRecycleViewAdapter.SectionTagViewHolder target = this.target;
    // A second unbind fails fast with IllegalStateException because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
