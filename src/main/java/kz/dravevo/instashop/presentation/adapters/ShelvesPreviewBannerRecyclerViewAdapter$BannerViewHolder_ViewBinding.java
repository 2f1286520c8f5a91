/*
 * Binds the banner holder's image view by id, through the ButterKnife.bind call in the holder's
 * constructor, and clears it on unbind.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class ShelvesPreviewBannerRecyclerViewAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private ShelvesPreviewBannerRecyclerViewAdapter.BannerViewHolder target;

  @UiThread
  public ShelvesPreviewBannerRecyclerViewAdapter$BannerViewHolder_ViewBinding(
      ShelvesPreviewBannerRecyclerViewAdapter.BannerViewHolder target, View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShelvesPreviewBannerRecyclerViewAdapter.BannerViewHolder target = this.target;
    // This guards against a second unbind, which would otherwise quietly clear fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
  }
}
