/*
 * Looks up each view that ShopDetailsFragment needs in its inflated layout and stores it in the
 * fragment's fields, then clears those fields again on unbind. The constructor runs the base
 * binding first, so the base fragment's own views are bound before these. unbind works in the
 * reverse order: it nulls these fields and then hands over to the base unbind. Every lookup is
 * required, so a layout that lacks one of the ids, or holds a view of another type there, makes
 * construction fail instead of leaving a null field.
 */
package kz.dravevo.instashop.presentation.fragments.shopdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;
import kz.dravevo.instashop.presentation.views.ShimmerView;
import kz.dravevo.instashop.presentation.views.cart.CartFrameLayout;
import kz.dravevo.instashop.presentation.views.nointernetconnection.NoInternetConnectionFrameLayout;

public class ShopDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment whose fields this binding filled; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private ShopDetailsFragment target;

  /**
   * Must run on the UI thread, because it reads the view tree of source.
   */
  @UiThread
  public ShopDetailsFragment_ViewBinding(ShopDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field name in each call is used only in the error message raised when the id is
    // missing or the view has the wrong type.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.motionLayout = Utils.findRequiredViewAsType(source, R.id.motion_layout, "field 'motionLayout'", MotionLayout.class);
    target.flCart = Utils.findRequiredViewAsType(source, R.id.cfl_cart, "field 'flCart'", CartFrameLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    // Some field names differ from their ids, such as ivShop from iv_spinner_shop and tvDistrict
    // from tv_street_address; the id decides which view is bound.
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_spinner_shop, "field 'ivShop'", ImageView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_street_address, "field 'tvDistrict'", TextView.class);
    target.tvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tvShopCount'", TextView.class);
    target.ivLogoShop = Utils.findRequiredViewAsType(source, R.id.iv_logo_shop, "field 'ivLogoShop'", ImageView.class);
    target.tvTimeText = Utils.findRequiredViewAsType(source, R.id.tv_time_text, "field 'tvTimeText'", TextView.class);
    target.tvTimeClock = Utils.findRequiredViewAsType(source, R.id.tv_time_clock, "field 'tvTimeClock'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivBackgroundShop = Utils.findRequiredViewAsType(source, R.id.iv_background_shop, "field 'ivBackgroundShop'", ImageView.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", CardView.class);
    target.rvShelves = Utils.findRequiredViewAsType(source, R.id.rv_shelves, "field 'rvShelves'", RecyclerView.class);
    target.tvTitleSearch = Utils.findRequiredViewAsType(source, R.id.tv_title_search, "field 'tvTitleSearch'", TextView.class);
    target.svShelves = Utils.findRequiredViewAsType(source, R.id.sv_shelves, "field 'svShelves'", ShimmerView.class);
    target.clShops = Utils.findRequiredViewAsType(source, R.id.cl_shops, "field 'clShops'", ConstraintLayout.class);
    target.flNoInternet = Utils.findRequiredViewAsType(source, R.id.fl_no_internet, "field 'flNoInternet'", NoInternetConnectionFrameLayout.class);
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local first, so the instance field can be cleared before the
    // fragment's views are released.
    ShopDetailsFragment target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding on to a view hierarchy that is no
    // longer in use.
    target.srlRefresh = null;
    target.motionLayout = null;
    target.flCart = null;
    target.ivUser = null;
    target.ivShop = null;
    target.tvDistrict = null;
    target.tvShopCount = null;
    target.ivLogoShop = null;
    target.tvTimeText = null;
    target.tvTimeClock = null;
    target.tvShopName = null;
    target.ivBackgroundShop = null;
    target.cvSearch = null;
    target.rvShelves = null;
    target.tvTitleSearch = null;
    target.svShelves = null;
    target.clShops = null;
    target.flNoInternet = null;
    target.ivBarcode = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
