/*
 * Connects the fragment's view fields to the views of its inflated layout and later disconnects
 * them. The constructor looks up each id in the source view and casts it to the field's type.
 * unbind clears every field and the stored target, then lets the base class clear its own
 * bindings.
 */
package kz.dravevo.instashop.presentation.orders.order.orderstatus;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class OrderStatusFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the bound fragment; unbind sets it to null so a second unbind can be detected.
   */
  private OrderStatusFragment target;

  @UiThread
  public OrderStatusFragment_ViewBinding(OrderStatusFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change surfaces here and not on first use.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvChangePayMethod = Utils.findRequiredViewAsType(source, R.id.tv_change_pay_method, "field 'tvChangePayMethod'", TextView.class);
    target.llRating = Utils.findRequiredViewAsType(source, R.id.ll_rating, "field 'llRating'", LinearLayout.class);
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'rbRating'", RatingBar.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tvRating'", TextView.class);
    target.btnOrder = Utils.findRequiredViewAsType(source, R.id.btn_order, "field 'btnOrder'", Button.class);
  }

  @Override
  public void unbind() {
    OrderStatusFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to the destroyed view hierarchy; the fragment must not
    // touch these fields after unbind.
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.tvPay = null;
    target.tvPayMethod = null;
    target.tvChangePayMethod = null;
    target.llRating = null;
    target.rbRating = null;
    target.tvRating = null;
    target.btnOrder = null;

    // The base class is unbound last, after this class's own fields.
    super.unbind();
  }
}
