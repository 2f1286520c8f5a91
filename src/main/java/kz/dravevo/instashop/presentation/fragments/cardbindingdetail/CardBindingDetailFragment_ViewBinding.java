/*
 * Looks up the card list and the add-card button in the given view, assigns them to the fragment's
 * fields, and clears them again on unbind.
 */
package kz.dravevo.instashop.presentation.fragments.cardbindingdetail;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class CardBindingDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CardBindingDetailFragment target;

  @UiThread
  public CardBindingDetailFragment_ViewBinding(CardBindingDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rv_cards, "field 'rvCards'", RecyclerView.class);
    target.btnAddCard = Utils.findRequiredViewAsType(source, R.id.btn_add_card, "field 'btnAddCard'", Button.class);
  }

  @Override
  public void unbind() {
    CardBindingDetailFragment target = this.target;
    // A second unbind throws, because target is nulled on the first; this class's fields are
    // cleared before the base class clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCards = null;
    target.btnAddCard = null;

    super.unbind();
  }
}
