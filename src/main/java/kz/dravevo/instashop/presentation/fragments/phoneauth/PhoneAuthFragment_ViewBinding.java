/*
 * ButterKnife binding for the phone screen. On construction it lets the base binding run first,
 * then looks up the country code field, the masked phone field and the Next button by id in the
 * inflated view and assigns them to the fragment. unbind clears these fields and then the base
 * bindings.
 */
package kz.dravevo.instashop.presentation.fragments.phoneauth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class PhoneAuthFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PhoneAuthFragment target;

  @UiThread
  public PhoneAuthFragment_ViewBinding(PhoneAuthFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that exception's message.
    target.etCountryCode = Utils.findRequiredViewAsType(source, R.id.et_country_code, "field 'etCountryCode'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MaskedEditText.class);
    target.bNext = Utils.findRequiredViewAsType(source, R.id.b_next, "field 'bNext'", Button.class);
  }

  @Override
  public void unbind() {
    PhoneAuthFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCountryCode = null;
    target.etPhone = null;
    target.bNext = null;

    super.unbind();
  }
}
