/*
 * Wires a shelf row's view holder to its layout. The constructor finds the name label, the "more"
 * label and the nested product list by id and stores them in the holder's fields. unbind clears
 * those fields and the held target, so the holder no longer points at the views.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.views.OrientationAwareRecyclerView;

public class ShelvesPreviewRecyclerViewAdapter$ShelveViewHolder_ViewBinding implements Unbinder {
  private ShelvesPreviewRecyclerViewAdapter.ShelveViewHolder target;

  @UiThread
  public ShelvesPreviewRecyclerViewAdapter$ShelveViewHolder_ViewBinding(
      ShelvesPreviewRecyclerViewAdapter.ShelveViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType reports the quoted field name when the id is absent from the layout
    // or the view has a different class, so a layout mismatch shows up at construction.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProduct'", OrientationAwareRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShelvesPreviewRecyclerViewAdapter.ShelveViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMore = null;
    target.rvProduct = null;
  }
}
