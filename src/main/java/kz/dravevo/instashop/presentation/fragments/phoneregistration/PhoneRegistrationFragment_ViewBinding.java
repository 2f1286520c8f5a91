/*
 * Binds the six views of PhoneRegistrationFragment by resource id into its package-visible fields
 * and clears them again on unbind. It sits on top of the base binding, whose constructor and
 * unbind it calls.
 */
package kz.dravevo.instashop.presentation.fragments.phoneregistration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class PhoneRegistrationFragment_ViewBinding extends BaseFragment_ViewBinding {
    private PhoneRegistrationFragment target;

    @UiThread
    public PhoneRegistrationFragment_ViewBinding(PhoneRegistrationFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException, naming the field in its message, when the id
        // is absent from source or the view has another type.
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
        target.bRegistration = Utils.findRequiredViewAsType(source, R.id.b_registration, "field 'bRegistration'", Button.class);
        target.tvResendCode = Utils.findRequiredViewAsType(source, R.id.tv_resend_code, "field 'tvResendCode'", TextView.class);
        target.tvResendCodeCountdown = Utils.findRequiredViewAsType(source, R.id.tv_resend_code_countdown, "field 'tvResendCodeCountdown'", TextView.class);
    }

    @Override
    public void unbind() {
        PhoneRegistrationFragment target = this.target;
        // A second unbind call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCode = null;
        target.etFirstName = null;
        target.etLastName = null;
        target.bRegistration = null;
        target.tvResendCode = null;
        target.tvResendCodeCountdown = null;

        // Base bindings are released after this class's fields, the reverse of construction order.
        super.unbind();
    }

}
