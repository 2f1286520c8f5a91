/*
 * Binds the fragment's Google Play button field to the view with id btn_open_google_play and
 * clears it on unbind. The lookup fails through Utils.findRequiredViewAsType if the view is
 * missing or is not a Button.
 */
package kz.dravevo.instashop.presentation.fragments.russialocation;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class RussiaLocationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RussiaLocationFragment target;

  @UiThread
  public RussiaLocationFragment_ViewBinding(RussiaLocationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.bOpenGooglePlay = Utils.findRequiredViewAsType(source, R.id.btn_open_google_play, "field 'bOpenGooglePlay'", Button.class);
  }

  @Override
  public void unbind() {
    RussiaLocationFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bOpenGooglePlay = null;

    super.unbind();
  }
}
