/*
 * Finds the card number, delete icon and arrow views of a card row and stores them in the holder's
 * fields; unbind clears them again.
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

public class CardShopRecycleViewAdapter$CardShopViewHolder_ViewBinding implements Unbinder {
  private CardShopRecycleViewAdapter.CardShopViewHolder target;

  @UiThread
  public CardShopRecycleViewAdapter$CardShopViewHolder_ViewBinding(
      CardShopRecycleViewAdapter.CardShopViewHolder target, View source) {
    this.target = target;

    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    // Both icons must be ImageViews, otherwise the lookup throws with the field name.
    target.ivDeleteCard = Utils.findRequiredViewAsType(source, R.id.iv_delete_card, "field 'ivDeleteCard'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardShopRecycleViewAdapter.CardShopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.tvCardNumber = null;
    target.ivDeleteCard = null;
    target.ivArrow = null;
  }
}
