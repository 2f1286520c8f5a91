/*
 * Finds the logo, title and divider views of a shop row and stores them in the holder's fields;
 * unbind clears them and throws if the fields were already cleared.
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

public class CardBindingShopsRecycleViewAdapter$CardBindingShopViewHolder_ViewBinding implements Unbinder {
  private CardBindingShopsRecycleViewAdapter.CardBindingShopViewHolder target;

  @UiThread
  public CardBindingShopsRecycleViewAdapter$CardBindingShopViewHolder_ViewBinding(
      CardBindingShopsRecycleViewAdapter.CardBindingShopViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not an ImageView.
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    // The divider is looked up as a plain View, so only its presence is checked.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CardBindingShopsRecycleViewAdapter.CardBindingShopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopLogo = null;
    target.tvShopTitle = null;
    target.vDivider = null;
  }
}
