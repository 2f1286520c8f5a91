/*
 * Finds each view of a product row in the item view and assigns it to the matching field of a
 * DetailProductViewHolder. Later it clears those fields again. The constructor runs once per
 * holder, with the row's root view as the source. unbind may then be called once, and after it
 * every view field of the holder is null.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.views.cartproductbuttons.CartProductButtonsFragmentLayout;

public class ProductRecyclerViewAdapter$DetailProductViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private ProductRecyclerViewAdapter.DetailProductViewHolder target;

  @UiThread
  public ProductRecyclerViewAdapter$DetailProductViewHolder_ViewBinding(ProductRecyclerViewAdapter.DetailProductViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the source has no view with that id, or if the view is not of the
    // given class. The quoted text names the field in that error message. tvDescription is filled
    // from R.id.tv_name.
    target.layout = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'layout'", ConstraintLayout.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.ivAddProduct = Utils.findRequiredViewAsType(source, R.id.iv_add_product, "field 'ivAddProduct'", ImageView.class);
    target.tvPrise = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrise'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvDescription'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvOrderedQty = Utils.findRequiredViewAsType(source, R.id.tv_ordered_qty, "field 'tvOrderedQty'", TextView.class);
    target.tvOutOfStock = Utils.findRequiredViewAsType(source, R.id.tv_out_of_stock, "field 'tvOutOfStock'", TextView.class);
    target.cartProductButtonsFragmentLayout = Utils.findRequiredViewAsType(source, R.id.fl_cart_product, "field 'cartProductButtonsFragmentLayout'", CartProductButtonsFragmentLayout.class);
    target.clPriceExist = Utils.findRequiredViewAsType(source, R.id.cl_price_exists, "field 'clPriceExist'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductRecyclerViewAdapter.DetailProductViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call fails at the check above.
    this.target = null;

    // Dropping these references lets the row's views be released even if the holder object is
    // still reachable.
    target.layout = null;
    target.tvSalePrice = null;
    target.ivProduct = null;
    target.ivAddProduct = null;
    target.tvPrise = null;
    target.tvUnit = null;
    target.tvDescription = null;
    target.tvSale = null;
    target.tvOrderedQty = null;
    target.tvOutOfStock = null;
    target.cartProductButtonsFragmentLayout = null;
    target.clPriceExist = null;
  }
}
