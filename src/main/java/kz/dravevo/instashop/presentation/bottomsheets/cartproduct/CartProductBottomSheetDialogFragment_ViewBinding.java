/*
 * Connects CartProductBottomSheetDialogFragment's annotated view fields to the inflated layout and
 * later releases them. The constructor looks up each view by id inside the given source view,
 * checks its type and stores it on the target fragment. unbind clears every one of those fields
 * and drops the target, so the fragment keeps no view references once unbound. The field list here
 * has to match the @BindView fields and ids declared in the fragment.
 */
package kz.dravevo.instashop.presentation.bottomsheets.cartproduct;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.views.managecartproduct.ManageCartProductFrameLayout;

public class CartProductBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private CartProductBottomSheetDialogFragment target;

  @UiThread
  public CartProductBottomSheetDialogFragment_ViewBinding(CartProductBottomSheetDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing
    // from the layout or the view has a different type. A broken layout change therefore shows up
    // at bind time rather than as a later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIocn = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIocn'", ImageView.class);
    target.flClose = Utils.findRequiredViewAsType(source, R.id.fl_close, "field 'flClose'", FrameLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.clNote = Utils.findRequiredViewAsType(source, R.id.cl_note, "field 'clNote'", ConstraintLayout.class);
    target.flManageCart = Utils.findRequiredViewAsType(source, R.id.fl_manage_cart, "field 'flManageCart'", ManageCartProductFrameLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.ivBonusesInfo = Utils.findRequiredViewAsType(source, R.id.iv_bonuses_info, "field 'ivBonusesInfo'", ImageView.class);
    target.tvBonuses = Utils.findRequiredViewAsType(source, R.id.tv_bonuses, "field 'tvBonuses'", TextView.class);
    target.clBonuses = Utils.findRequiredViewAsType(source, R.id.cl_bonuses, "field 'clBonuses'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartProductBottomSheetDialogFragment target = this.target;
    // A second unbind finds the target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, which is why the rest of the method
    // works on the local copy.
    this.target = null;

    target.tvTitle = null;
    target.ivIocn = null;
    target.flClose = null;
    target.tvPrice = null;
    target.tvSalePrice = null;
    target.tvSale = null;
    target.tvUnit = null;
    target.clNote = null;
    target.flManageCart = null;
    target.tvNote = null;
    target.ivBonusesInfo = null;
    target.tvBonuses = null;
    target.clBonuses = null;
  }
}
