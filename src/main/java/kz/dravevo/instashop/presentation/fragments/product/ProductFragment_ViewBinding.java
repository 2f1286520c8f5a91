/*
 * Attaches the product screen's views to fields of a ProductFragment and later detaches them. The
 * constructor runs the base binding first, then finds each required view by id in the source view
 * and assigns it with its expected type. unbind nulls the same fields before handing over to the
 * base class, and a binding can be unbound only once.
 */
package kz.dravevo.instashop.presentation.fragments.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;
import kz.dravevo.instashop.presentation.views.managecartproduct.ManageCartProductFrameLayout;

public class ProductFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set until unbind; null afterwards marks the binding as cleared.
   */
  private ProductFragment target;

  @UiThread
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and the quoted field name appears in that error.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvTitleProduct = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleProduct'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_product_unit, "field 'tvUnit'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvPanel = Utils.findRequiredViewAsType(source, R.id.tv_panel, "field 'tvPanel'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.flManageCart = Utils.findRequiredViewAsType(source, R.id.fl_manage_cart, "field 'flManageCart'", ManageCartProductFrameLayout.class);
    target.clPanels = Utils.findRequiredViewAsType(source, R.id.cl_panels, "field 'clPanels'", ConstraintLayout.class);
    target.tvOutOfStock = Utils.findRequiredViewAsType(source, R.id.tv_out_of_stock, "field 'tvOutOfStock'", TextView.class);
    target.clPriceExists = Utils.findRequiredViewAsType(source, R.id.cl_price_exists, "field 'clPriceExists'", ConstraintLayout.class);
    target.tvBonuses = Utils.findRequiredViewAsType(source, R.id.tv_bonuses, "field 'tvBonuses'", TextView.class);
    target.ivBonusesInfo = Utils.findRequiredViewAsType(source, R.id.iv_bonuese_info, "field 'ivBonusesInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // A second unbind fails here instead of touching a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to these views, so the old view hierarchy
    // is no longer held through them.
    target.ivProduct = null;
    target.tvTitleProduct = null;
    target.ivLike = null;
    target.tvUnit = null;
    target.tvPrice = null;
    target.tvSalePrice = null;
    target.tvPanel = null;
    target.tvSale = null;
    target.flManageCart = null;
    target.clPanels = null;
    target.tvOutOfStock = null;
    target.clPriceExists = null;
    target.tvBonuses = null;
    target.ivBonusesInfo = null;

    // The base class is unbound last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
