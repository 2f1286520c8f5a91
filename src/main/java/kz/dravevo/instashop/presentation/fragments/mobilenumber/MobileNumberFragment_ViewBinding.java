/*
 * Binds MobileNumberFragment's three annotated view fields from the inflated layout and clears
 * them again on unbind.
 */
package kz.dravevo.instashop.presentation.fragments.mobilenumber;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class MobileNumberFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MobileNumberFragment target;

  @UiThread
  public MobileNumberFragment_ViewBinding(MobileNumberFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name goes into that error message.
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MaskedEditText.class);
    target.bChange = Utils.findRequiredViewAsType(source, R.id.b_change, "field 'bChange'", Button.class);
  }

  @Override
  public void unbind() {
    MobileNumberFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClear = null;
    target.etPhone = null;
    target.bChange = null;

    // Base bindings are released after this class's own fields.
    super.unbind();
  }
}
