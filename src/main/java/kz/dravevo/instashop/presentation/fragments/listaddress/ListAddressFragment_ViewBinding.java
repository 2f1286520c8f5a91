/*
 * Looks up the address list's RecyclerView and add-address layout in the fragment's root view and
 * stores them in its fields, after the base binding has bound its own views.
 */
package kz.dravevo.instashop.presentation.fragments.listaddress;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class ListAddressFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ListAddressFragment target;

  @UiThread
  public ListAddressFragment_ViewBinding(ListAddressFragment target, View source) {
    super(target, source);

    this.target = target;

    // A view missing from the layout makes this lookup throw, naming the quoted field.
    target.rvAddresses = Utils.findRequiredViewAsType(source, R.id.rv_addreses, "field 'rvAddresses'", RecyclerView.class);
    target.clAddAddress = Utils.findRequiredViewAsType(source, R.id.cl_add_address, "field 'clAddAddress'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ListAddressFragment target = this.target;
    // Unbind works once: the target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddresses = null;
    target.clAddAddress = null;

    // Base views are released after this class's own fields.
    super.unbind();
  }
}
