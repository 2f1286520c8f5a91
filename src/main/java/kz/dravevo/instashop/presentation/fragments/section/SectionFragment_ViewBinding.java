/*
 * Binds the section fragment's views for ButterKnife. The constructor looks up the product list,
 * filter text, shimmer view and banner image in the inflated layout and assigns them to the
 * fragment's fields, and unbind clears them again before handing off to the base binding.
 */
package kz.dravevo.instashop.presentation.fragments.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class SectionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SectionFragment target;

  @UiThread
  public SectionFragment_ViewBinding(SectionFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.svProducts = Utils.findRequiredViewAsType(source, R.id.sv_products, "field 'svProducts'", ShimmerView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    SectionFragment target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProducts = null;
    target.tvFilter = null;
    target.svProducts = null;
    target.ivBanner = null;

    super.unbind();
  }
}
