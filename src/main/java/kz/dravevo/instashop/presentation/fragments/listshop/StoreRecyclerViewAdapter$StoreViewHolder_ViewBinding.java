/*
 * Finds the five views of a store row by id, assigns them into the holder's fields, and clears
 * them again, following the ButterKnife Unbinder contract. The constructor fills the holder from
 * the row's root view. unbind drops the holder's references to those views and can run only once.
 */
package kz.dravevo.instashop.presentation.fragments.listshop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class StoreRecyclerViewAdapter$StoreViewHolder_ViewBinding implements Unbinder {
  private StoreRecyclerViewAdapter.StoreViewHolder target;

  @UiThread
  public StoreRecyclerViewAdapter$StoreViewHolder_ViewBinding(
      StoreRecyclerViewAdapter.StoreViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class, so a layout change that drops or retypes a view fails at bind time.
    target.flLogoShop = Utils.findRequiredViewAsType(source, R.id.fl_logo_shop, "field 'flLogoShop'", FrameLayout.class);
    target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo_shop, "field 'mImageLogo'", ImageView.class);
    target.mTextShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTextShopName'", TextView.class);
    target.mTextTimeDeliver = Utils.findRequiredViewAsType(source, R.id.tv_time_deliver, "field 'mTextTimeDeliver'", TextView.class);
    // No cast is needed here because the holder declares this field as a plain View.
    target.vEnabled = Utils.findRequiredView(source, R.id.v_enabled, "field 'vEnabled'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreRecyclerViewAdapter.StoreViewHolder target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLogoShop = null;
    target.mImageLogo = null;
    target.mTextShopName = null;
    target.mTextTimeDeliver = null;
    target.vEnabled = null;
  }
}
