/*
 * Binds the promo-code shop list fragment's view fields to views looked up by id in the inflated
 * layout, and nulls them again on unbind. Utils.findRequiredViewAsType checks each lookup for a
 * missing view or a wrong type, and its message names the field involved.
 */
package kz.dravevo.instashop.presentation.fragments.promocodeshoplist;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class PromocodeShopList_ViewBinding extends BaseFragment_ViewBinding {
  private PromocodeShopList target;

  @UiThread
  public PromocodeShopList_ViewBinding(PromocodeShopList target, View source) {
    super(target, source);

    this.target = target;

    target.gBalance = Utils.findRequiredViewAsType(source, R.id.g_banance, "field 'gBalance'", Group.class);
    target.rvBalance = Utils.findRequiredViewAsType(source, R.id.rv_balance, "field 'rvBalance'", RecyclerView.class);
    target.btnAddPromo = Utils.findRequiredViewAsType(source, R.id.btn_add_promo, "field 'btnAddPromo'", Button.class);
    target.rvScores = Utils.findRequiredViewAsType(source, R.id.rv_scores, "field 'rvScores'", RecyclerView.class);
    target.gScores = Utils.findRequiredViewAsType(source, R.id.g_scores, "field 'gScores'", Group.class);
    target.gInfo = Utils.findRequiredViewAsType(source, R.id.g_info, "field 'gInfo'", Group.class);
  }

  @Override
  public void unbind() {
    PromocodeShopList target = this.target;
    // A second unbind finds target already null and throws, because the next line clears it on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gBalance = null;
    target.rvBalance = null;
    target.btnAddPromo = null;
    target.rvScores = null;
    target.gScores = null;
    target.gInfo = null;

    // The base class releases its own bindings only after this class has cleared its fields.
    super.unbind();
  }
}
