/*
 * Binds the settings fragment's two switches for ButterKnife, assigning them in the constructor
 * and clearing them in unbind before the base binding is released.
 */
package kz.dravevo.instashop.presentation.fragments.settings;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class SettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks s_push or that view is not a Switch, putting the quoted field
    // name in the message.
    target.sPush = Utils.findRequiredViewAsType(source, R.id.s_push, "field 'sPush'", Switch.class);
    target.sGeolocation = Utils.findRequiredViewAsType(source, R.id.s_geolocation, "field 'sGeolocation'", Switch.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sPush = null;
    target.sGeolocation = null;

    super.unbind();
  }
}
