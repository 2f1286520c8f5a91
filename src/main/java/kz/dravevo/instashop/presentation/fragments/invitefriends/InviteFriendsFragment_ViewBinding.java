/*
 * Connects the five view fields of the invite-friends fragment to views in its layout by id. It
 * sets those fields back to null on unbind, so the fragment keeps no references to views after its
 * view is released.
 */
package kz.dravevo.instashop.presentation.fragments.invitefriends;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class InviteFriendsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InviteFriendsFragment target;

  @UiThread
  public InviteFriendsFragment_ViewBinding(InviteFriendsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type. The layout must
    // therefore contain all five ids, each with exactly these classes.
    target.btnInviteFriends = Utils.findRequiredViewAsType(source, R.id.btn_invite_friends, "field 'btnInviteFriends'", Button.class);
    target.clShare = Utils.findRequiredViewAsType(source, R.id.cl_share, "field 'clShare'", ConstraintLayout.class);
    target.tvPromoCode = Utils.findRequiredViewAsType(source, R.id.tv_promo_code, "field 'tvPromoCode'", TextView.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    target.clInvited = Utils.findRequiredViewAsType(source, R.id.cl_invited_friends, "field 'clInvited'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    InviteFriendsFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnInviteFriends = null;
    target.clShare = null;
    target.tvPromoCode = null;
    target.ivCopy = null;
    target.clInvited = null;

    // The superclass bindings are released after this class's own fields, the reverse of the order
    // used in the constructor.
    super.unbind();
  }
}
