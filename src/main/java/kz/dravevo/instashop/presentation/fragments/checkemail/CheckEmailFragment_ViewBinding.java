/*
 * Binds CompanyFragment's sibling screen views, the email field and the check button, to views
 * found by id after the base binding runs, and clears them again on unbind. findRequiredViewAsType
 * throws when an id is absent from the layout or the view has the wrong type.
 */
package kz.dravevo.instashop.presentation.fragments.checkemail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class CheckEmailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CheckEmailFragment target;

    @UiThread
    public CheckEmailFragment_ViewBinding(CheckEmailFragment target, View source) {
        super(target, source);
        this.target = target;

        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.bCheck = Utils.findRequiredViewAsType(source, R.id.b_check, "field 'bCheck'", Button.class);
    }

    @Override
    public void unbind() {
        CheckEmailFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEmail = null;
        target.bCheck = null;

        // The subclass fields are cleared before the base class unbinds its own.
        super.unbind();
    }
}
