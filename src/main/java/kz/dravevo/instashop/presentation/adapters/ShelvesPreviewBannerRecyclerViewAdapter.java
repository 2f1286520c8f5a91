/*
 * Merges two sources into one list by shifting positions. getBannerCount yields 0 or 1, and every
 * later position is lowered by that count and handed to an inner
 * ShelvesPreviewRecyclerViewAdapter. View types, holder creation, binding and recycling are
 * forwarded to that inner adapter, but only this adapter sends change notifications to the list.
 * The banner row is recognised by the type TYPE_BANNER when holders are created, and by the holder
 * class when they are bound or recycled.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.BannerUI;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.model.ShelveUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;

/**
 * Store home list: an optional banner row first, then each shelf as a titled row with its own
 * horizontal product list. The shelf rows are ShelvesPreviewRecyclerViewAdapter's, so set the
 * product callbacks before the list first lays out rows.
 */
public class ShelvesPreviewBannerRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This must differ from every view type the inner shelves adapter returns, or
     * onCreateViewHolder would build a banner holder for a shelf row.
     */
    private static final int TYPE_BANNER = -1;

    /**
     * It is created with a null context and kept private, so it is never attached to a
     * RecyclerView. This adapter calls its methods directly and issues every change notification
     * itself.
     */
    private final ShelvesPreviewRecyclerViewAdapter shelves = new ShelvesPreviewRecyclerViewAdapter(null);
    /**
     * Null means there is no banner row; when set, it always occupies position 0.
     */
    private BannerUI banner;

    private BannerCallback bannerCallback;

    /**
     * Each subscription replaces the stored callback, so only the latest subscriber gets
     * selections.
     */
    public Observable<ProductUI> productSelected() {
        return shelves.productSelected();
    }

    public void setProductOrderedCallback(ProductRecyclerViewAdapter.ProductOrderedCallback productOrderedCallback) {
        shelves.setProductOrderedCallback(productOrderedCallback);
    }

    public void setShelveCallback(ShelvesPreviewRecyclerViewAdapter.ShelveCallback shelveCallback) {
        shelves.setShelveCallback(shelveCallback);
    }

    public void setBannerCallback(BannerCallback bannerCallback) {
        this.bannerCallback = bannerCallback;
    }

    /**
     * Null removes the banner row.
     */
    public void setBanner(BannerUI banner) {
        this.banner = banner;
        // A full refresh is needed because adding or removing the banner shifts every shelf
        // position by one.
        notifyDataSetChanged();
    }

    /**
     * Replaces all shelves; null just clears them.
     */
    public void setItems(List<ShelveUI> items) {
        shelves.setItems(items);
        // The inner adapter is attached to no list, so its own notifications reach nothing; this
        // call is what redraws the rows.
        notifyDataSetChanged();
    }

    private int getBannerCount() {
        // With a banner the count is 1, so position 0 is the banner and position 3 maps to shelf
        // 2; without one it is 0 and positions map straight through.
        return banner != null ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The inner adapter always sees its own 0-based indices, never the outer positions.
        return position < getBannerCount() ? TYPE_BANNER : shelves.getItemViewType(position - getBannerCount());
    }

    @Override
    public int getItemCount() {
        return getBannerCount() + shelves.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is checked first, so the inner adapter only ever receives its own view types.
        if (viewType == TYPE_BANNER) {
            return new BannerViewHolder(R.layout.view_banner_item, parent);
        }
        return shelves.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not view type. Any holder that is not a banner must have
        // come from the inner adapter's onCreateViewHolder, which the unchecked cast relies on.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bind(banner);
        } else {
            // The banner offset is removed here: for example, position 1 with a banner present
            // binds shelf 0.
            shelves.onBindViewHolder((BaseRecyclerViewAdapter<ShelveUI>.BaseViewHolder<ShelveUI>) holder, position - getBannerCount());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Banner holders use a plain click listener that the next bind replaces, so only shelf
        // holders are passed on for the inner adapter's recycling work.
        super.onViewRecycled(holder);
        if (!(holder instanceof BannerViewHolder)) {
            shelves.onViewRecycled((BaseRecyclerViewAdapter<ShelveUI>.BaseViewHolder<ShelveUI>) holder);
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_banner)
        ImageView ivBanner;

        BannerViewHolder(int layoutRes, ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
            // The holder inflates and binds itself instead of going through
            // BaseRecyclerViewAdapter, because this adapter extends RecyclerView.Adapter directly.
            ButterKnife.bind(this, itemView);
        }

        void bind(BannerUI bannerUI) {
            MyGlideApp.load(itemView.getContext(), bannerUI.getBigImageUrl(), ivBanner, R.drawable.ic_placeholder);
            // Setting a listener on rebind replaces the previous one, and bannerCallback is read
            // at click time, so it may be set after binding.
            itemView.setOnClickListener(v -> {
                if (bannerCallback != null) {
                    bannerCallback.onBannerClick(bannerUI);
                }
            });
        }
    }

    public interface BannerCallback {
        void onBannerClick(BannerUI banner);
    }
}
