/*
 * Finds the section title, the "more" link and the nested product list of a section row, and
 * assigns them to SectionViewHolder. unbind clears them and may run only once.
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

public class SectionsPreviewRecycleViewAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private SectionsPreviewRecycleViewAdapter.SectionViewHolder target;

  @UiThread
  public SectionsPreviewRecycleViewAdapter$SectionViewHolder_ViewBinding(SectionsPreviewRecycleViewAdapter.SectionViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // Throws if the view is missing or is not a RecyclerView.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionsPreviewRecycleViewAdapter.SectionViewHolder target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMore = null;
    target.rvProduct = null;
  }
}
