/*
 * Binds OrderConfirmedFragment's close frame, title text and orders button from the inflated
 * layout and clears them on unbind.
 */
package kz.dravevo.instashop.presentation.fragments.orderconfirmed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class OrderConfirmedFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OrderConfirmedFragment target;

  @UiThread
  public OrderConfirmedFragment_ViewBinding(OrderConfirmedFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, naming the
    // field in the message.
    target.flClose = Utils.findRequiredViewAsType(source, R.id.fl_close, "field 'flClose'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.bToOrders = Utils.findRequiredViewAsType(source, R.id.b_to_orders, "field 'bToOrders'", Button.class);
  }

  @Override
  public void unbind() {
    OrderConfirmedFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flClose = null;
    target.tvTitle = null;
    target.bToOrders = null;

    // The base binding is released only after these fields are nulled.
    super.unbind();
  }
}
