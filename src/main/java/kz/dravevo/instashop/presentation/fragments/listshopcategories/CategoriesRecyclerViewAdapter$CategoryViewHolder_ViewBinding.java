/*
 * Looks up the root, logo and name views of a category tile by id and assigns them into the
 * holder, following the ButterKnife Unbinder contract. unbind clears those fields so the holder no
 * longer references the tile's views, and it can run only once.
 */
package kz.dravevo.instashop.presentation.fragments.listshopcategories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class CategoriesRecyclerViewAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private CategoriesRecyclerViewAdapter.CategoryViewHolder target;

  @UiThread
  public CategoriesRecyclerViewAdapter$CategoryViewHolder_ViewBinding(
      CategoriesRecyclerViewAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class,
    // so layout mismatches fail when the tile is bound.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesRecyclerViewAdapter.CategoryViewHolder target = this.target;
    // Fails on a repeated call because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.ivLogo = null;
    target.tvName = null;
  }
}
