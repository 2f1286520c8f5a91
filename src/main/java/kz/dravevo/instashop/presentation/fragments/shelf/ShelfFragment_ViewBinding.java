/*
 * Connects the shelf fragment's view fields to views in its inflated layout and later clears them.
 * The constructor lets the base binding run first, then finds five views by id and assigns them to
 * the fragment; unbind nulls those fields once, then lets the base class clear its own.
 */
package kz.dravevo.instashop.presentation.fragments.shelf;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class ShelfFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShelfFragment target;

  @UiThread
  public ShelfFragment_ViewBinding(ShelfFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires a view of the given type under that id in source; the quoted field name
    // labels the error raised otherwise.
    target.rvSectionsTag = Utils.findRequiredViewAsType(source, R.id.rv_sections_tag, "field 'rvSectionsTag'", RecyclerView.class);
    target.rvSectionsPreview = Utils.findRequiredViewAsType(source, R.id.rv_sections_preview, "field 'rvSectionsPreview'", RecyclerView.class);
    target.svSections = Utils.findRequiredViewAsType(source, R.id.sv_sections, "field 'svSections'", ShimmerView.class);
    target.svSectionsTag = Utils.findRequiredViewAsType(source, R.id.sv_sections_tag, "field 'svSectionsTag'", ShimmerView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShelfFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references so it holds none of these views after unbinding.
    target.rvSectionsTag = null;
    target.rvSectionsPreview = null;
    target.svSections = null;
    target.svSectionsTag = null;
    target.ivBanner = null;

    // Called last, so the base class clears its fields after this class has cleared its own.
    super.unbind();
  }
}
