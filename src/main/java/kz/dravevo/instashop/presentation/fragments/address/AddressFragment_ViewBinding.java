/*
 * Attaches the address form's views from an inflated layout to fields of an AddressFragment, and
 * later detaches them. The constructor lets the superclass bind its own views first, then looks up
 * nine views by id and casts each to the field's type. unbind clears those nine fields and only
 * then hands over to the superclass, and it succeeds once per binding.
 */
package kz.dravevo.instashop.presentation.fragments.address;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class AddressFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind, which sets it to null to mark the binding as cleared.
   */
  private AddressFragment target;

  @UiThread
  public AddressFragment_ViewBinding(AddressFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception when the id is missing from source or the view has
    // another type, and the quoted field description goes into that error message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", TextInputEditText.class);
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'etStreet'", TextInputEditText.class);
    target.etHouse = Utils.findRequiredViewAsType(source, R.id.et_house, "field 'etHouse'", TextInputEditText.class);
    target.etApartment = Utils.findRequiredViewAsType(source, R.id.et_apartment, "field 'etApartment'", TextInputEditText.class);
    target.tilApartments = Utils.findRequiredViewAsType(source, R.id.til_apartments, "field 'tilApartments'", TextInputLayout.class);
    target.etZip = Utils.findRequiredViewAsType(source, R.id.et_zip, "field 'etZip'", TextInputEditText.class);
    target.etCoordinates = Utils.findRequiredViewAsType(source, R.id.et_coordinates, "field 'etCoordinates'", TextInputEditText.class);
    target.btnSaveAddress = Utils.findRequiredViewAsType(source, R.id.btn_save_address, "field 'btnSaveAddress'", Button.class);
  }

  @Override
  public void unbind() {
    AddressFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.etCity = null;
    target.etStreet = null;
    target.etHouse = null;
    target.etApartment = null;
    target.tilApartments = null;
    target.etZip = null;
    target.etCoordinates = null;
    target.btnSaveAddress = null;

    // Runs after this class's fields are cleared, the reverse of the constructor, where super
    // binds first.
    super.unbind();
  }
}
