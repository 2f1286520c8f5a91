/*
 * Binds the six requisites fields of CompanyFragment by view id when constructed, after the base
 * binding has run. unbind nulls them before calling the base unbind. Each lookup uses
 * findRequiredViewAsType, which throws when the id is absent from the layout or the view is not a
 * TextInputEditText. A binding instance supports a single unbind; a second call throws.
 */
package kz.dravevo.instashop.presentation.fragments.company;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class CompanyFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CompanyFragment target;

    @UiThread
    public CompanyFragment_ViewBinding(CompanyFragment target, View source) {
        super(target, source);
        // target is kept so that unbind clears the fields of the same fragment it bound.
        this.target = target;

        target.etWorkCompany = Utils.findRequiredViewAsType(source, R.id.et_work_company, "field 'etWorkCompany'", TextInputEditText.class);
        target.etWorkAddress = Utils.findRequiredViewAsType(source, R.id.et_work_address, "field 'etWorkAddress'", TextInputEditText.class);
        target.etWorkBank = Utils.findRequiredViewAsType(source, R.id.et_work_bank, "field 'etWorkBank'", TextInputEditText.class);
        target.etWorkBik = Utils.findRequiredViewAsType(source, R.id.et_work_bik, "field 'etWorkBik'", TextInputEditText.class);
        target.etWorkBin = Utils.findRequiredViewAsType(source, R.id.et_work_bin, "field 'etWorkBin'", TextInputEditText.class);
        target.etWorkIik = Utils.findRequiredViewAsType(source, R.id.et_work_iik, "field 'etWorkIik'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        CompanyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind reaches the exception above
        // instead of touching the fragment again.
        this.target = null;

        target.etWorkCompany = null;
        target.etWorkAddress = null;
        target.etWorkBank = null;
        target.etWorkBik = null;
        target.etWorkBin = null;
        target.etWorkIik = null;

        // The base unbind runs last, after this class has released its own views.
        super.unbind();
    }
}
