/*
 * Attaches the profile screen's views to the fragment's fields and detaches them again. The
 * constructor looks up each view by id in the source view and stores it on the target, and unbind
 * clears the same fields. The base class is bound first and unbound last.
 */
package kz.dravevo.instashop.presentation.fragments.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class ProfileFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup must find the id with the expected type; otherwise the library fails with the
    // quoted field name in its message.
    target.flClose = Utils.findRequiredViewAsType(source, R.id.fl_close, "field 'flClose'", FrameLayout.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tvProfileName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.clSettings = Utils.findRequiredViewAsType(source, R.id.cl_settings, "field 'clSettings'", ConstraintLayout.class);
    target.clOrders = Utils.findRequiredViewAsType(source, R.id.cl_orders, "field 'clOrders'", ConstraintLayout.class);
    target.clCards = Utils.findRequiredViewAsType(source, R.id.cl_cards, "field 'clCards'", ConstraintLayout.class);
    target.clPointsPrepayment = Utils.findRequiredViewAsType(source, R.id.cl_points_prepayment, "field 'clPointsPrepayment'", ConstraintLayout.class);
    target.clInvite = Utils.findRequiredViewAsType(source, R.id.cl_invite, "field 'clInvite'", ConstraintLayout.class);
    // The btn_share and btn_code ids are stored in fields named clShare and clCode, both typed as
    // ConstraintLayout.
    target.clShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'clShare'", ConstraintLayout.class);
    target.clCode = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'clCode'", ConstraintLayout.class);
    target.clContacts = Utils.findRequiredViewAsType(source, R.id.cl_contacts, "field 'clContacts'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views after unbind.
    target.flClose = null;
    target.ivProfile = null;
    target.tvProfileName = null;
    target.tvPhone = null;
    target.clSettings = null;
    target.clOrders = null;
    target.clCards = null;
    target.clPointsPrepayment = null;
    target.clInvite = null;
    target.clShare = null;
    target.clCode = null;
    target.clContacts = null;

    // The subclass clears its own fields before the base class releases its bindings.
    super.unbind();
  }
}
