/*
 * Attaches an invited-friend row holder's photo, name, email and status fields to the widgets in
 * its row, and detaches them on unbind. The constructor resolves each id under source and stores
 * the typed view on the holder. unbind clears the same four fields and the holder reference, so it
 * can run only once.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class InvitedFriendsRecyclerViewAdapter$InviteFriendsViewHolder_ViewBinding implements Unbinder {
  private InvitedFriendsRecyclerViewAdapter.InviteFriendsViewHolder target;

  @UiThread
  public InvitedFriendsRecyclerViewAdapter$InviteFriendsViewHolder_ViewBinding(
      InvitedFriendsRecyclerViewAdapter.InviteFriendsViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // Like the other lookups, this throws with the field name in its message if tv_status is
    // missing under source or is not a TextView.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedFriendsRecyclerViewAdapter.InviteFriendsViewHolder target = this.target;
    // Because target is nulled just after this check, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvEmail = null;
    target.tvStatus = null;
  }
}
