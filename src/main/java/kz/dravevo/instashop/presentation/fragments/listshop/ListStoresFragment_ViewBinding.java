/*
 * Connects the five view fields of ListStoresFragment to views found by id in the inflated layout,
 * after the base class has bound its own fields, and clears them again on unbind. A missing view,
 * or a view of the wrong type, makes the lookup throw with the field named in the message.
 */
package kz.dravevo.instashop.presentation.fragments.listshop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class ListStoresFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ListStoresFragment target;

  @UiThread
  public ListStoresFragment_ViewBinding(ListStoresFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvSorts = Utils.findRequiredViewAsType(source, R.id.rv_sorts, "field 'rvSorts'", RecyclerView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.rvStores = Utils.findRequiredViewAsType(source, R.id.rv_stores, "field 'rvStores'", RecyclerView.class);
    target.svSorts = Utils.findRequiredViewAsType(source, R.id.shimmer_view_sorts, "field 'svSorts'", ShimmerView.class);
    target.svStores = Utils.findRequiredViewAsType(source, R.id.shimmer_view_stores, "field 'svStores'", ShimmerView.class);
  }

  @Override
  public void unbind() {
    ListStoresFragment target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSorts = null;
    target.vDivider = null;
    target.rvStores = null;
    target.svSorts = null;
    target.svStores = null;

    // The base unbind runs after this class has cleared its own fields, which is the reverse of
    // the constructor's order.
    super.unbind();
  }
}
