/*
 * Binds the eight views of the change-address fragment by resource id: five text fields for the
 * address, the zip and coordinate fields, the apartments input layout and the Change button.
 * unbind releases all of them. The base binding is set up first and torn down last.
 */
package kz.dravevo.instashop.presentation.fragments.changeaddress;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class ChangeAddressFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChangeAddressFragment target;

  @UiThread
  public ChangeAddressFragment_ViewBinding(ChangeAddressFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so
    // removing or retyping any of these views breaks binding for the whole fragment.
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", TextInputEditText.class);
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'etStreet'", TextInputEditText.class);
    target.etHouse = Utils.findRequiredViewAsType(source, R.id.et_house, "field 'etHouse'", TextInputEditText.class);
    target.etBlock = Utils.findRequiredViewAsType(source, R.id.et_block, "field 'etBlock'", TextInputEditText.class);
    target.tilApartments = Utils.findRequiredViewAsType(source, R.id.til_apartments, "field 'tilApartments'", TextInputLayout.class);
    target.etZip = Utils.findRequiredViewAsType(source, R.id.et_zip, "field 'etZip'", TextInputEditText.class);
    target.etCoordinates = Utils.findRequiredViewAsType(source, R.id.et_coordinates, "field 'etCoordinates'", TextInputEditText.class);
    target.bChange = Utils.findRequiredViewAsType(source, R.id.b_change, "field 'bChange'", Button.class);
  }

  @Override
  public void unbind() {
    ChangeAddressFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCity = null;
    target.etStreet = null;
    target.etHouse = null;
    target.etBlock = null;
    target.tilApartments = null;
    target.etZip = null;
    target.etCoordinates = null;
    target.bChange = null;

    // The base binding is released only after this class has cleared its own fields.
    super.unbind();
  }
}
