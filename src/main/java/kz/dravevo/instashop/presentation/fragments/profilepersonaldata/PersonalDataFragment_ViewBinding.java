/*
 * Connects PersonalDataFragment's view fields to the views in its layout and releases them again.
 * The constructor lets BaseFragment_ViewBinding bind the base fields first, then looks up each id
 * in source, requiring the view to exist and to have the declared type. unbind nulls the same
 * fields and finishes with the base unbind, so the fragment must not touch them afterwards.
 */
package kz.dravevo.instashop.presentation.fragments.profilepersonaldata;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class PersonalDataFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Held only until unbind; null marks the binding as already cleared.
     */
    private PersonalDataFragment target;

    @UiThread
    public PersonalDataFragment_ViewBinding(PersonalDataFragment target, View source) {
        // Base-class fields are bound before this class's fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type; the quoted field name appears in that error message.
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.rbFace = Utils.findRequiredViewAsType(source, R.id.rb_face, "field 'rbFace'", AppCompatRadioButton.class);
        target.rbOrganiz = Utils.findRequiredViewAsType(source, R.id.rb_organization, "field 'rbOrganiz'", AppCompatRadioButton.class);
        target.clOrg = Utils.findRequiredViewAsType(source, R.id.cl_org, "field 'clOrg'", ConstraintLayout.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nsv'", NestedScrollView.class);
        target.clChangePass = Utils.findRequiredViewAsType(source, R.id.cl_change_pass, "field 'clChangePass'", ConstraintLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextInputEditText.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", TextInputEditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", TextInputEditText.class);
        // Must resolve to a MaskedEditText because the fragment calls getRawText on it.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MaskedEditText.class);
        target.etWorkCompany = Utils.findRequiredViewAsType(source, R.id.et_work_company, "field 'etWorkCompany'", TextInputEditText.class);
        target.etWorkAddress = Utils.findRequiredViewAsType(source, R.id.et_work_address, "field 'etWorkAddress'", TextInputEditText.class);
        target.etWorkBank = Utils.findRequiredViewAsType(source, R.id.et_work_bank, "field 'etWorkBank'", TextInputEditText.class);
        target.etWorkBik = Utils.findRequiredViewAsType(source, R.id.et_work_bik, "field 'etWorkBik'", TextInputEditText.class);
        target.etWorkBin = Utils.findRequiredViewAsType(source, R.id.et_work_bin, "field 'etWorkBin'", TextInputEditText.class);
        target.etWorkIik = Utils.findRequiredViewAsType(source, R.id.et_work_iik, "field 'etWorkIik'", TextInputEditText.class);
        target.rbAdult = Utils.findRequiredViewAsType(source, R.id.rb_adult, "field 'rbAdult'", AppCompatRadioButton.class);
        target.clAdult = Utils.findRequiredViewAsType(source, R.id.cl_adult, "field 'clAdult'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        PersonalDataFragment target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as released even if a later step
        // throws.
        this.target = null;

        target.rg = null;
        target.rbFace = null;
        target.rbOrganiz = null;
        target.clOrg = null;
        target.nsv = null;
        target.clChangePass = null;
        target.etName = null;
        target.etLastName = null;
        target.etEmail = null;
        target.etPhone = null;
        target.etWorkCompany = null;
        target.etWorkAddress = null;
        target.etWorkBank = null;
        target.etWorkBik = null;
        target.etWorkBin = null;
        target.etWorkIik = null;
        target.rbAdult = null;
        target.clAdult = null;

        // The base unbind runs last, the reverse of the constructor's order.
        super.unbind();
    }
}
