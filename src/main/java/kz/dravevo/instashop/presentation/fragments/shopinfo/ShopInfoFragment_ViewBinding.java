/*
 * Binds the four views ShopInfoFragment uses, namely the delivery day list, the title, the
 * subtitle and the close button, from its layout after the base binding has run. unbind clears
 * them again before the base unbind runs. A missing id or a wrong view type makes construction
 * fail.
 */
package kz.dravevo.instashop.presentation.fragments.shopinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class ShopInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind; a null value here means the bindings are already released.
   */
  private ShopInfoFragment target;

  @UiThread
  public ShopInfoFragment_ViewBinding(ShopInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvDeliveryDays = Utils.findRequiredViewAsType(source, R.id.rv_delivery_days, "field 'rvDeliveryDays'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.flClose = Utils.findRequiredViewAsType(source, R.id.fl_close, "field 'flClose'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShopInfoFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeliveryDays = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.flClose = null;

    super.unbind();
  }
}
