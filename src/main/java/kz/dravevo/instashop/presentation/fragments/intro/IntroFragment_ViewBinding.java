/*
 * Binds IntroFragment's views with ButterKnife. The constructor fills vpPager, wdiDots and
 * bStartShop, failing if any id is missing or has the wrong type, and attaches a debouncing click
 * listener that calls onStartShopClick. The button view is kept in its own field so unbind can
 * detach that listener. unbind nulls every field and then runs the base unbind.
 */
package kz.dravevo.instashop.presentation.fragments.intro;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class IntroFragment_ViewBinding extends BaseFragment_ViewBinding {
  private IntroFragment target;

  private View bStartShopView;

  @UiThread
  public IntroFragment_ViewBinding(final IntroFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.wdiDots = Utils.findRequiredViewAsType(source, R.id.wdi_dots, "field 'wdiDots'", WormDotsIndicator.class);
    // One lookup serves both the field and the click listener, so the error text names both in
    // case the view is missing.
    view = Utils.findRequiredView(source, R.id.b_start_shop, "field 'bStartShop' and method 'onStartShopClick'");
    target.bStartShop = Utils.castView(view, R.id.b_start_shop, "field 'bStartShop'", Button.class);
    bStartShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartShopClick();
      }
    });
  }

  @Override
  public void unbind() {
    IntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPager = null;
    target.wdiDots = null;
    target.bStartShop = null;

    // Detaching the listener drops its reference to the fragment, which the anonymous class
    // captured through target.
    bStartShopView.setOnClickListener(null);
    bStartShopView = null;

    super.unbind();
  }
}
