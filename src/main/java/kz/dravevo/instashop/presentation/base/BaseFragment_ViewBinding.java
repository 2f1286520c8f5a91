/*
 * Looks up BaseFragment's shell views by id in the given root view and assigns them to the
 * fragment's fields; unbind clears every field again. BaseFragment keeps this object as its
 * Unbinder from ButterKnife.bind and calls unbind in onDestroyView.
 */
package kz.dravevo.instashop.presentation.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.views.nointernetconnection.NoInternetConnectionFrameLayout;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of the wrong type, throws and names the
    // field in the message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.v_fake_statusbar, "field 'vFakeStatusbar'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'flContent'", FrameLayout.class);
    target.flNoInternetView = Utils.findRequiredViewAsType(source, R.id.fl_no_internet, "field 'flNoInternetView'", NoInternetConnectionFrameLayout.class);
    target.flToolbarFooter = Utils.findRequiredViewAsType(source, R.id.toolbarFooter, "field 'flToolbarFooter'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.vFakeStatusbar = null;
    target.toolbar = null;
    target.rlProgress = null;
    target.flContent = null;
    target.flNoInternetView = null;
    target.flToolbarFooter = null;
  }
}
