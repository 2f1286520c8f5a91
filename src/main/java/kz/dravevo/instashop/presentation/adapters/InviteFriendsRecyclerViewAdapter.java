/*
 * Lists friends with a round photo, name, email and an invite checkbox, and gives the fast-scroll
 * bar a section label for each position. createVH builds an InviteFriendsViewHolder, and bind
 * copies one FriendsUI into it. A throttled click on the checkbox hands the current position and
 * the bound item to the ClickCallback.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.FriendsUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class InviteFriendsRecyclerViewAdapter extends BaseRecyclerViewAdapter<FriendsUI>
        implements FastScrollRecyclerView.SectionedAdapter {

    public interface ClickCallback {
        void onItemClick(int position, FriendsUI item);
    }

    /**
     * The click handler calls this without a null check, so setCallback must run before any
     * checkbox can be tapped.
     */
    private ClickCallback callback;

    public InviteFriendsRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public BaseViewHolder<FriendsUI> createVH(ViewGroup parent, int viewType) {
        return new InviteFriendsViewHolder(R.layout.view_friends_for_invite, parent);
    }

    @NonNull
    @Override
    public String getSectionName(int position) {
        // The label is the first character of the upper-cased email, so an email starting with 'k'
        // yields "K". It relies on every email being non-null and non-empty.
        return String.valueOf(getItem(position).getEmail().toUpperCase().charAt(0));
    }

    class InviteFriendsViewHolder extends BaseViewHolder<FriendsUI> {

        InviteFriendsViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_email)
        TextView tvEmail;
        @BindView(R.id.cb_invite)
        AppCompatCheckBox cbInvite;

        @Override
        public void bind(FriendsUI item) {
            MyGlideApp.loadCircle(getContext(), item.getPhoto(), ivPhoto, R.drawable.ic_profile_placeholder);
            tvEmail.setText(item.getEmail());
            tvName.setText(item.getName());
            // The check state comes from the item's flag on every bind, so a recycled row does not
            // keep the previous item's state.
            cbInvite.setChecked(item.isFlag());

            addDisposable(RxView.clicks(cbInvite)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        // The item is the one captured at bind, while the position is read at
                        // click time.
                        callback.onItemClick(getAdapterPosition(), item);
                    }));
        }
    }
}
