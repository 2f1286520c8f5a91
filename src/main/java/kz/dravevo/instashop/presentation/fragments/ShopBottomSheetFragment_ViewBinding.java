/*
 * Connects ShopBottomSheetFragment's annotated fields and click handler to views in an inflated
 * layout, and undoes that in unbind. The constructor looks up the close button and the
 * RecyclerView, throwing if either is missing or has the wrong type, and routes debounced clicks
 * on the button to close. unbind clears the fields and the listener.
 */
package kz.dravevo.instashop.presentation.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class ShopBottomSheetFragment_ViewBinding implements Unbinder {
  private ShopBottomSheetFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view7f0a0201;

  @UiThread
  public ShopBottomSheetFragment_ViewBinding(final ShopBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_close, "field 'flClose' and method 'close'");
    target.flClose = Utils.castView(view, R.id.fl_close, "field 'flClose'", FrameLayout.class);
    view7f0a0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
    target.rvShopFilter = Utils.findRequiredViewAsType(source, R.id.rv_shop_filters, "field 'rvShopFilter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBottomSheetFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flClose = null;
    target.rvShopFilter = null;

    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
  }
}
