/*
 * Looks up five views of the department layout in the given root and stores them in
 * DepartmentFragment fields once the base binding has run, then clears the same fields on unbind.
 * unbind may run only once: it nulls the stored target, and a second call throws.
 */
package kz.dravevo.instashop.presentation.fragments.department;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class DepartmentFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DepartmentFragment target;

  /**
   * Runs on the UI thread; each lookup throws when its view is missing, and the quoted field name
   * appears in the error message.
   */
  @UiThread
  public DepartmentFragment_ViewBinding(DepartmentFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvShelvesTag = Utils.findRequiredViewAsType(source, R.id.rv_shelves_tag, "field 'rvShelvesTag'", RecyclerView.class);
    target.rvShelvesPreview = Utils.findRequiredViewAsType(source, R.id.rv_shelves_preview, "field 'rvShelvesPreview'", RecyclerView.class);
    target.svShelves = Utils.findRequiredViewAsType(source, R.id.sv_shelves, "field 'svShelves'", ShimmerView.class);
    target.svShelvesTag = Utils.findRequiredViewAsType(source, R.id.sv_shelves_tag, "field 'svShelvesTag'", ShimmerView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    DepartmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShelvesTag = null;
    target.rvShelvesPreview = null;
    target.svShelves = null;
    target.svShelvesTag = null;
    target.ivBanner = null;

    // The base class clears its own bindings last, after this class's fields.
    super.unbind();
  }
}
