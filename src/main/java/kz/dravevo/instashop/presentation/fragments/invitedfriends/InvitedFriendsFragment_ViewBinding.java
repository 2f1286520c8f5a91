/*
 * Connects the invited-friends fragment's RecyclerView field to its view in the inflated layout,
 * and nulls the field again on unbind.
 */
package kz.dravevo.instashop.presentation.fragments.invitedfriends;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class InvitedFriendsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InvitedFriendsFragment target;

  @UiThread
  public InvitedFriendsFragment_ViewBinding(InvitedFriendsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id, or if the view found is not a
    // FastScrollRecyclerView.
    target.rvInvitedFriends = Utils.findRequiredViewAsType(source, R.id.rv_invited_friends, "field 'rvInvitedFriends'", FastScrollRecyclerView.class);
  }

  @Override
  public void unbind() {
    InvitedFriendsFragment target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInvitedFriends = null;

    super.unbind();
  }
}
