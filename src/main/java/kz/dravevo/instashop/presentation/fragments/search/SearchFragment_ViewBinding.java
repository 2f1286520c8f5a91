/*
 * ButterKnife binding for the search screen. On construction the base binding runs first, then
 * seven views are found by id and assigned to SearchFragment's fields: three lists, an error text,
 * a shimmer view, a section layout and an error group. unbind nulls all seven and then calls the
 * base unbind; calling it a second time throws IllegalStateException.
 */
package kz.dravevo.instashop.presentation.fragments.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class SearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    super(target, source);

    this.target = target;

    // The id and the field name differ: rvSearch is bound to rv_search_words, and renaming either
    // side needs this line updated.
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search_words, "field 'rvSearch'", RecyclerView.class);
    target.tvErrorShopName = Utils.findRequiredViewAsType(source, R.id.tv_error_shop, "field 'tvErrorShopName'", TextView.class);
    // svSearchView is a ShimmerView found by the id sv_search_words, a name that differs from the
    // field.
    target.svSearchView = Utils.findRequiredViewAsType(source, R.id.sv_search_words, "field 'svSearchView'", ShimmerView.class);
    target.clSection = Utils.findRequiredViewAsType(source, R.id.cl_section, "field 'clSection'", ConstraintLayout.class);
    target.rvSectionsPreview = Utils.findRequiredViewAsType(source, R.id.rv_sections_preview, "field 'rvSectionsPreview'", RecyclerView.class);
    target.rvSectionTag = Utils.findRequiredViewAsType(source, R.id.rv_sections_tag, "field 'rvSectionTag'", RecyclerView.class);
    // gError is a ConstraintLayout Group, which sets the visibility of all the views it references
    // at once.
    target.gError = Utils.findRequiredViewAsType(source, R.id.g_error, "field 'gError'", Group.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // The target is cleared first, so an unbind repeated on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
    target.tvErrorShopName = null;
    target.svSearchView = null;
    target.clSection = null;
    target.rvSectionsPreview = null;
    target.rvSectionTag = null;
    target.gError = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
