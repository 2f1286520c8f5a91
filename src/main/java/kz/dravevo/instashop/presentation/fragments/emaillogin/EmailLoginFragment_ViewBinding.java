/*
 * Binds EmailLoginFragment's password field and sign-in button to views in the inflated layout,
 * and clears them again on unbind. The constructor lets the base binding run first, then looks up
 * each view by id; a missing view or one of the wrong type makes the lookup fail.
 */
package kz.dravevo.instashop.presentation.fragments.emaillogin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class EmailLoginFragment_ViewBinding extends BaseFragment_ViewBinding {
    private EmailLoginFragment target;

    @UiThread
    public EmailLoginFragment_ViewBinding(EmailLoginFragment target, View source) {
        super(target, source);

        this.target = target;

        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.bSignIn = Utils.findRequiredViewAsType(source, R.id.b_sign_in, "field 'bSignIn'", Button.class);
    }

    @Override
    public void unbind() {
        EmailLoginFragment target = this.target;
        // A second unbind throws here, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are nulled before the base unbind, so no view references outlive
        // the binding.
        target.etPassword = null;
        target.bSignIn = null;

        super.unbind();
    }
}
