/*
 * Binds the SearchSectionFragment view fields to views looked up by id in a source view, and
 * clears them again on unbind. The constructor lets the parent binding run first, then finds each
 * required view and casts it to the field's type. unbind checks that the bindings are still live,
 * nulls every field, then delegates to the parent.
 */
package kz.dravevo.instashop.presentation.fragments.searchsection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class SearchSectionFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private SearchSectionFragment target;

  @UiThread
  public SearchSectionFragment_ViewBinding(SearchSectionFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted string names
    // the field in that failure.
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivShopLogo'", ImageView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.clStores = Utils.findRequiredViewAsType(source, R.id.cl_stores, "field 'clStores'", ConstraintLayout.class);
    target.svProducts = Utils.findRequiredViewAsType(source, R.id.sv_products, "field 'svProducts'", ShimmerView.class);
  }

  @Override
  public void unbind() {
    SearchSectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProducts = null;
    target.tvShopName = null;
    target.ivShopLogo = null;
    target.tvFilter = null;
    target.clStores = null;
    target.svProducts = null;

    super.unbind();
  }
}
