/*
 * Finds the icon, title and address views of an address row inside the inflated row view and
 * stores them in the holder's fields; unbind later sets those fields back to null.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class AddressesRecyclerViewAdapter$AddressesViewHolder_ViewBinding implements Unbinder {
  private AddressesRecyclerViewAdapter.AddressesViewHolder target;

  @UiThread
  public AddressesRecyclerViewAdapter$AddressesViewHolder_ViewBinding(
      AddressesRecyclerViewAdapter.AddressesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row layout or the view
    // found has a different type.
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressesRecyclerViewAdapter.AddressesViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvTitle = null;
    target.tvAddress = null;
  }
}
