/*
 * Binds EmailRegistrationFragment's password, first-name and last-name fields and its registration
 * button to views in the inflated layout, and clears them on unbind. The constructor lets the base
 * binding run first, then looks up each view by id; a missing view or one of the wrong type makes
 * the lookup fail.
 */
package kz.dravevo.instashop.presentation.fragments.emailregistration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class EmailRegistrationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EmailRegistrationFragment target;

  @UiThread
  public EmailRegistrationFragment_ViewBinding(EmailRegistrationFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup checks the view's type against the given class. The field description text is
    // what identifies the field when a lookup fails.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.bRegistration = Utils.findRequiredViewAsType(source, R.id.b_registration, "field 'bRegistration'", Button.class);
  }

  @Override
  public void unbind() {
    EmailRegistrationFragment target = this.target;
    // A second unbind throws here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are nulled before the base unbind, so no view references outlive the
    // binding.
    target.etPassword = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.bRegistration = null;

    super.unbind();
  }
}
