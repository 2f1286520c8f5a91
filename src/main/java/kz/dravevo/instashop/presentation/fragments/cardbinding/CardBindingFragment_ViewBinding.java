/*
 * Binds the card binding list's RecyclerView by id on top of the base fragment's bindings, and
 * clears it before delegating to the base unbind.
 */
package kz.dravevo.instashop.presentation.fragments.cardbinding;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class CardBindingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CardBindingFragment target;

  @UiThread
  public CardBindingFragment_ViewBinding(CardBindingFragment target, View source) {
    // The base binding runs first, so the base fragment's views are bound before this fragment's
    // own.
    super(target, source);

    this.target = target;

    target.rvShops = Utils.findRequiredViewAsType(source, R.id.rv_shops, "field 'rvShops'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CardBindingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShops = null;

    // The subclass field is cleared before the base unbind, the reverse of construction order.
    super.unbind();
  }
}
