/*
 * Fills the offline notice's title and reconnect views from a source view and nulls them on
 * unbind. A second unbind call throws IllegalStateException, because target is cleared first.
 */
package kz.dravevo.instashop.presentation.views.nointernetconnection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class NoInternetConnectionFrameLayout_ViewBinding implements Unbinder {
  private NoInternetConnectionFrameLayout target;

  @UiThread
  public NoInternetConnectionFrameLayout_ViewBinding(NoInternetConnectionFrameLayout target) {
    this(target, target);
  }

  @UiThread
  public NoInternetConnectionFrameLayout_ViewBinding(NoInternetConnectionFrameLayout target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view found is not a
    // TextView.
    target.tvNoInternetTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_internet_title, "field 'tvNoInternetTitle'", TextView.class);
    target.tvNoInternetReconnect = Utils.findRequiredViewAsType(source, R.id.tv_no_internet_reconnect, "field 'tvNoInternetReconnect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoInternetConnectionFrameLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoInternetTitle = null;
    target.tvNoInternetReconnect = null;
  }
}
