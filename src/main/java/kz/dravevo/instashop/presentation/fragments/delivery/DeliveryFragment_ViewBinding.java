/*
 * Wires the delivery screen's views into the fragment's fields when it is constructed, and clears
 * them again on unbind. The constructor first lets the base binding handle its own views, then
 * looks up each view by id in the inflated source and assigns it to the matching field of
 * DeliveryFragment. unbind is meant to run once after the view is destroyed: it nulls every field
 * it set, then calls the base unbind.
 */
package kz.dravevo.instashop.presentation.fragments.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class DeliveryFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept only so that unbind can reach the fragment; it is set to null on unbind so that a second
   * call is detected.
   */
  private DeliveryFragment target;

  @UiThread
  public DeliveryFragment_ViewBinding(DeliveryFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here with an exception
    // naming the field, instead of showing up later as a NullPointerException.
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    target.clMobile = Utils.findRequiredViewAsType(source, R.id.cl_mobile, "field 'clMobile'", ConstraintLayout.class);
    target.rvDeliveryTimes = Utils.findRequiredViewAsType(source, R.id.rv_delivery_times, "field 'rvDeliveryTimes'", RecyclerView.class);
    target.etOrderNote = Utils.findRequiredViewAsType(source, R.id.et_order_note, "field 'etOrderNote'", EditText.class);
    target.tvProductsPrice = Utils.findRequiredViewAsType(source, R.id.tv_products_price, "field 'tvProductsPrice'", TextView.class);
    target.tvDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_delivery_price, "field 'tvDeliveryPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPromocode = Utils.findRequiredViewAsType(source, R.id.tv_promocode, "field 'tvPromocode'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLabelAddress = Utils.findRequiredViewAsType(source, R.id.tv_label_address, "field 'tvLabelAddress'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvLabelMobile = Utils.findRequiredViewAsType(source, R.id.tv_label_mobile, "field 'tvLabelMobile'", TextView.class);
    target.bNext = Utils.findRequiredViewAsType(source, R.id.b_next, "field 'bNext'", Button.class);
    target.rvPaySystems = Utils.findRequiredViewAsType(source, R.id.rv_pay_systems, "field 'rvPaySystems'", RecyclerView.class);
    target.gDeliveryTime = Utils.findRequiredViewAsType(source, R.id.g_delivery_time, "field 'gDeliveryTime'", Group.class);
    target.gPaySystem = Utils.findRequiredViewAsType(source, R.id.g_pay_system, "field 'gPaySystem'", Group.class);
    target.clBalance = Utils.findRequiredViewAsType(source, R.id.cl_balance, "field 'clBalance'", ConstraintLayout.class);
    target.rvBalance = Utils.findRequiredViewAsType(source, R.id.rv_balance, "field 'rvBalance'", RecyclerView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.cvSum = Utils.findRequiredViewAsType(source, R.id.cv_sum, "field 'cvSum'", CardView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    DeliveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so that the fragment does not keep the destroyed views reachable
    // after its view is gone.
    target.clAddress = null;
    target.clMobile = null;
    target.rvDeliveryTimes = null;
    target.etOrderNote = null;
    target.tvProductsPrice = null;
    target.tvDeliveryPrice = null;
    target.tvTotalPrice = null;
    target.tvPromocode = null;
    target.tvAddress = null;
    target.tvLabelAddress = null;
    target.tvMobile = null;
    target.tvLabelMobile = null;
    target.bNext = null;
    target.rvPaySystems = null;
    target.gDeliveryTime = null;
    target.gPaySystem = null;
    target.clBalance = null;
    target.rvBalance = null;
    target.tvSum = null;
    target.cvSum = null;

    // The base unbind runs last, after this class's own fields are cleared, which reverses the
    // order used in the constructor.
    super.unbind();
  }
}
