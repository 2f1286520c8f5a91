/*
 * Connects the four views of PhoneLoginFragment's layout to its fields and clears them again. The
 * constructor first lets BaseFragment_ViewBinding bind the base fields, then looks up each id and
 * throws if a view is missing or of the wrong type. unbind may run once per binding.
 */
package kz.dravevo.instashop.presentation.fragments.phonelogin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class PhoneLoginFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PhoneLoginFragment target;

  @UiThread
  public PhoneLoginFragment_ViewBinding(PhoneLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.bLogin = Utils.findRequiredViewAsType(source, R.id.b_login, "field 'bLogin'", Button.class);
    target.tvResendCode = Utils.findRequiredViewAsType(source, R.id.tv_resend_code, "field 'tvResendCode'", TextView.class);
    target.tvResendCodeCountDown = Utils.findRequiredViewAsType(source, R.id.tv_resend_code_countdown, "field 'tvResendCodeCountDown'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneLoginFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.bLogin = null;
    target.tvResendCode = null;
    target.tvResendCodeCountDown = null;

    // This class's fields are cleared before the base binding clears its own, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
