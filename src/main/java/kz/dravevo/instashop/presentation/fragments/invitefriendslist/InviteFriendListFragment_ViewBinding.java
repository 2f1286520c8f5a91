/*
 * Connects the fragment's two view fields to views found by id in the inflated layout and
 * disconnects them again. The constructor lets the base binding run first, then looks up the list
 * and the send button; each lookup fails if the id is absent or the view has another type. unbind
 * may run only once: it clears the target, nulls both fields and then lets the base class release
 * its own bindings.
 */
package kz.dravevo.instashop.presentation.fragments.invitefriendslist;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class InviteFriendListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InviteFriendListFragment target;

  @UiThread
  public InviteFriendListFragment_ViewBinding(InviteFriendListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvFriends = Utils.findRequiredViewAsType(source, R.id.rv_friends, "field 'rvFriends'", FastScrollRecyclerView.class);
    target.btnSendInvite = Utils.findRequiredViewAsType(source, R.id.btn_send_invite, "field 'btnSendInvite'", Button.class);
  }

  @Override
  public void unbind() {
    InviteFriendListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFriends = null;
    target.btnSendInvite = null;

    super.unbind();
  }
}
