/*
 * Binds the categories fragment's view fields to views found by id under the given root view,
 * after the base class has done its own binding. unbind clears the fields on the fragment and then
 * lets the base class unbind.
 */
package kz.dravevo.instashop.presentation.fragments.listshopcategories;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class ListShopCategoriesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ListShopCategoriesFragment target;

  @UiThread
  public ListShopCategoriesFragment_ViewBinding(ListShopCategoriesFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error that names the field if the view is missing or is not of the
    // expected class.
    target.cl_map = Utils.findRequiredViewAsType(source, R.id.cl_map, "field 'cl_map'", ConstraintLayout.class);
    target.tvZip = Utils.findRequiredViewAsType(source, R.id.tv_zip, "field 'tvZip'", TextView.class);
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'rvCategories'", RecyclerView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerView.class);
  }

  @Override
  public void unbind() {
    ListShopCategoriesFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_map = null;
    target.tvZip = null;
    target.rvCategories = null;
    target.shimmerView = null;

    // This class's fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
