package kz.dravevo.instashop.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.BannerUI;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.model.ShelveUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.views.OrientationAwareRecyclerView;

/**
 * Store home list: an optional banner row first, then each shelf as a titled row with its own
 * horizontal product list. Holders copy the product callbacks when they are built, so set them
 * before the list first lays out rows.
 */
public class ShelvesPreviewBannerRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_BANNER = 0;
    private static final int TYPE_SHELVE = 1;

    private final List<ShelveUI> items = new ArrayList<>();
    private BannerUI banner;

    private BannerCallback bannerCallback;
    private ShelveCallback shelveCallback;
    private ProductRecyclerViewAdapter.ProductSelectedCallback productSelectedCallback;
    private ProductRecyclerViewAdapter.ProductOrderedCallback productOrderedCallback;

    /**
     * Every nested product list shares this pool.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    /**
     * Each subscription replaces the stored callback, so only the latest subscriber gets
     * selections.
     */
    public Observable<ProductUI> productSelected() {
        return Observable.create(e -> productSelectedCallback = e::onNext);
    }

    public void setProductOrderedCallback(ProductRecyclerViewAdapter.ProductOrderedCallback productOrderedCallback) {
        this.productOrderedCallback = productOrderedCallback;
    }

    public void setShelveCallback(ShelveCallback shelveCallback) {
        this.shelveCallback = shelveCallback;
    }

    public void setBannerCallback(BannerCallback bannerCallback) {
        this.bannerCallback = bannerCallback;
    }

    /**
     * Null removes the banner row.
     */
    public void setBanner(BannerUI banner) {
        this.banner = banner;
        notifyDataSetChanged();
    }

    /**
     * Replaces all shelves; null just clears them.
     */
    public void setItems(List<ShelveUI> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    private int getBannerCount() {
        return banner != null ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position < getBannerCount() ? TYPE_BANNER : TYPE_SHELVE;
    }

    @Override
    public int getItemCount() {
        return getBannerCount() + items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            return new BannerViewHolder(R.layout.view_banner_item, parent);
        }
        return new ShelveViewHolder(R.layout.view_shelve_preview_item, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bind(banner);
        } else {
            ((ShelveViewHolder) holder).bind(items.get(position - getBannerCount()));
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_banner)
        ImageView ivBanner;

        BannerViewHolder(int layoutRes, ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
            ButterKnife.bind(this, itemView);
        }

        void bind(BannerUI bannerUI) {
            MyGlideApp.load(itemView.getContext(), bannerUI.getBigImageUrl(), ivBanner, R.drawable.ic_placeholder);
            itemView.setOnClickListener(v -> {
                if (bannerCallback != null) {
                    bannerCallback.onBannerClick(bannerUI);
                }
            });
        }
    }

    class ShelveViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.rv_product_list)
        OrientationAwareRecyclerView rvProduct;

        private ProductRecyclerViewAdapter productRecyclerViewAdapter;

        ShelveViewHolder(int layoutRes, ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
            ButterKnife.bind(this, itemView);
            productRecyclerViewAdapter = new ProductRecyclerViewAdapter(itemView.getContext());

            rvProduct.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvProduct.setRecycledViewPool(viewPool);
            rvProduct.setAdapter(productRecyclerViewAdapter);
            // The outer list owns scrolling instead of the nested one.
            rvProduct.setNestedScrollingEnabled(false);

            productRecyclerViewAdapter.setProductOrderedCallback(productOrderedCallback);
            productRecyclerViewAdapter.setProductSelectedCallback(productSelectedCallback);
        }

        void bind(ShelveUI shelveUI) {
            tvName.setText(shelveUI.getName());
            productRecyclerViewAdapter.setItems(shelveUI.getProducts());
            tvMore.setOnClickListener(v -> {
                if (shelveCallback != null) {
                    shelveCallback.onClickCategory(shelveUI);
                }
            });
        }
    }

    public interface BannerCallback {
        void onBannerClick(BannerUI banner);
    }

    public interface ShelveCallback {
        void onClickCategory(ShelveUI shelveUI);
    }
}
