/*
 * Lets the base binding run first, then looks up four required views in the fragment's layout and
 * stores them in DepartmentsFragment's fields. On unbind it nulls those fields before handing over
 * to BaseFragment_ViewBinding.
 */
package kz.dravevo.instashop.presentation.fragments.departments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class DepartmentsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DepartmentsFragment target;

  @UiThread
  public DepartmentsFragment_ViewBinding(DepartmentsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the given class, and
    // the string names the field in that error.
    target.rvDepartments = Utils.findRequiredViewAsType(source, R.id.rv_departments, "field 'rvDepartments'", RecyclerView.class);
    target.rvSpecials = Utils.findRequiredViewAsType(source, R.id.rv_specials, "field 'rvSpecials'", RecyclerView.class);
    target.svDepartments = Utils.findRequiredViewAsType(source, R.id.sv_departments, "field 'svDepartments'", ShimmerView.class);
    target.svSpecials = Utils.findRequiredViewAsType(source, R.id.sv_specials, "field 'svSpecials'", ShimmerView.class);
  }

  @Override
  public void unbind() {
    DepartmentsFragment target = this.target;
    // Clearing the stored target makes a second unbind throw. The fragment's fields are nulled
    // before the base class unbinds its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDepartments = null;
    target.rvSpecials = null;
    target.svDepartments = null;
    target.svSpecials = null;

    super.unbind();
  }
}
