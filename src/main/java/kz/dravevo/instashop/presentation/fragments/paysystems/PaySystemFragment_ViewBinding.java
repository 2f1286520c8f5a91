/*
 * Binds the pay-system fragment's RecyclerView on top of the base fragment binding and clears it
 * on unbind.
 */
package kz.dravevo.instashop.presentation.fragments.paysystems;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class PaySystemFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PaySystemFragment target;

  @UiThread
  public PaySystemFragment_ViewBinding(PaySystemFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this view.
    target.rvPaySystem = Utils.findRequiredViewAsType(source, R.id.rv_pay_systems, "field 'rvPaySystem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaySystemFragment target = this.target;
    // A second unbind throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaySystem = null;

    // Base views are released last.
    super.unbind();
  }
}
