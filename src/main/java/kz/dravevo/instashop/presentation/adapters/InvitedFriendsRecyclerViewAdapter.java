/*
 * Lists friends who were already referred, each with photo, name, email and a status text, and
 * supplies fast-scroll section labels. Each ReferFriendsUI wraps a FriendsUI, which holds the
 * person's details, so bind and getSectionName read through getFriendsUI. A throttled tap anywhere
 * on a row sends the current position and the bound item to the ClickCallback.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.ReferFriendsUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class InvitedFriendsRecyclerViewAdapter extends BaseRecyclerViewAdapter<ReferFriendsUI>
        implements FastScrollRecyclerView.SectionedAdapter {

    public interface ClickCallback {
        void onItemClick(int position, ReferFriendsUI item);
    }

    /**
     * The row click handler uses this without a null check, so it must be set before rows can be
     * tapped.
     */
    private ClickCallback callback;

    public InvitedFriendsRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public BaseViewHolder<ReferFriendsUI> createVH(ViewGroup parent, int viewType) {
        return new InviteFriendsViewHolder(R.layout.view_invited_friends, parent);
    }

    @NonNull
    @Override
    public String getSectionName(int position) {
        // The section comes from the first upper-cased character of the nested friend's email, so
        // an email starting with 'm' is grouped under "M". The email must be non-null and
        // non-empty.
        return String.valueOf(getItem(position).getFriendsUI().getEmail().toUpperCase().charAt(0));
    }

    class InviteFriendsViewHolder extends BaseViewHolder<ReferFriendsUI> {

        InviteFriendsViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_email)
        TextView tvEmail;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        @Override
        public void bind(ReferFriendsUI item) {
            // The placeholder drawable is passed to loadCircle alongside the photo value for this
            // row.
            MyGlideApp.loadCircle(getContext(), item.getFriendsUI().getPhoto(), ivPhoto, R.drawable.ic_profile_placeholder);
            tvName.setText(item.getFriendsUI().getName());
            tvEmail.setText(item.getFriendsUI().getEmail());
            // The status is shown as given by the item, without any mapping here.
            tvStatus.setText(item.getStatus());

            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        // The item is the one captured at bind, while the position is read when
                        // the tap happens.
                        callback.onItemClick(getAdapterPosition(), item);
                    }));
        }
    }
}
