package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.views.OrientationAwareRecyclerView;

public class ShelvesPreviewBannerRecyclerViewAdapter$ShelveViewHolder_ViewBinding implements Unbinder {
  private ShelvesPreviewBannerRecyclerViewAdapter.ShelveViewHolder target;

  @UiThread
  public ShelvesPreviewBannerRecyclerViewAdapter$ShelveViewHolder_ViewBinding(
      ShelvesPreviewBannerRecyclerViewAdapter.ShelveViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProduct'", OrientationAwareRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShelvesPreviewBannerRecyclerViewAdapter.ShelveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMore = null;
    target.rvProduct = null;
  }
}
