/*
 * Attaches an invite-list row holder's photo, name, email and checkbox fields to the widgets
 * inside its row, and clears them on unbind. The constructor resolves each id under source and
 * assigns the result to the holder. unbind nulls the same fields and forgets the holder, so a
 * second call is rejected.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class InviteFriendsRecyclerViewAdapter$InviteFriendsViewHolder_ViewBinding implements Unbinder {
  private InviteFriendsRecyclerViewAdapter.InviteFriendsViewHolder target;

  @UiThread
  public InviteFriendsRecyclerViewAdapter$InviteFriendsViewHolder_ViewBinding(
      InviteFriendsRecyclerViewAdapter.InviteFriendsViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // The checkbox is requested as AppCompatCheckBox, so the view with this id must be that type
    // or a subclass of it, or the lookup throws.
    target.cbInvite = Utils.findRequiredViewAsType(source, R.id.cb_invite, "field 'cbInvite'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsRecyclerViewAdapter.InviteFriendsViewHolder target = this.target;
    // This guard makes unbind usable exactly once per binding, because target is nulled on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvEmail = null;
    target.cbInvite = null;
  }
}
