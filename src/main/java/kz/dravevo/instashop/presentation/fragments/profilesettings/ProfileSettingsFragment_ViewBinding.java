/*
 * Connects ProfileSettingsFragment's four view fields to the inflated layout and clears them
 * again. The constructor runs the base binding first and then looks up each id in the source view
 * as a required view of the expected type. unbind may run once only, and it clears these fields
 * before handing off to the base unbind.
 */
package kz.dravevo.instashop.presentation.fragments.profilesettings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class ProfileSettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProfileSettingsFragment target;

  @UiThread
  public ProfileSettingsFragment_ViewBinding(ProfileSettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.clPersonalData = Utils.findRequiredViewAsType(source, R.id.cl_personal_data, "field 'clPersonalData'", ConstraintLayout.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    target.clSettings = Utils.findRequiredViewAsType(source, R.id.cl_settings, "field 'clSettings'", ConstraintLayout.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", Button.class);
  }

  @Override
  public void unbind() {
    ProfileSettingsFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind hits the guard
    // above.
    this.target = null;

    target.clPersonalData = null;
    target.clAddress = null;
    target.clSettings = null;
    target.btnLogout = null;

    super.unbind();
  }
}
