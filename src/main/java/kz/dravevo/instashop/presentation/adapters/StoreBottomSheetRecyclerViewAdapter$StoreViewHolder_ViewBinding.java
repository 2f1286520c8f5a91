/*
 * Connects a store item's holder to its layout. The constructor finds the logo image and the card
 * by id and assigns them to the holder. unbind drops both fields and the target reference, and
 * throws if it is called a second time.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class StoreBottomSheetRecyclerViewAdapter$StoreViewHolder_ViewBinding implements Unbinder {
  private StoreBottomSheetRecyclerViewAdapter.StoreViewHolder target;

  @UiThread
  public StoreBottomSheetRecyclerViewAdapter$StoreViewHolder_ViewBinding(
      StoreBottomSheetRecyclerViewAdapter.StoreViewHolder target, View source) {
    this.target = target;

    // Each lookup puts the field name in its message, so a missing or mistyped view is reported
    // against that field.
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.cvCard = Utils.findRequiredViewAsType(source, R.id.cv_card, "field 'cvCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreBottomSheetRecyclerViewAdapter.StoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShop = null;
    target.cvCard = null;
  }
}
