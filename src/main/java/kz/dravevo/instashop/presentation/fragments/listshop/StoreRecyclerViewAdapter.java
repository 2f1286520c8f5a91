/*
 * Shows stores as rows followed by one info row at the end, and reports taps on a store row to a
 * registered callback. setItems replaces the backing list and redraws. getItemCount adds one row
 * for the footer, and getItemViewType gives the last position the footer type. onCreateViewHolder
 * and onBindViewHolder then build and fill the matching holder. Each store row subscribes to
 * throttled clicks when bound, and onViewRecycled disposes those subscriptions.
 */
package kz.dravevo.instashop.presentation.fragments.listshop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.App;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.StoreUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class StoreRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case taps do nothing; the click lambda reads it at tap time, so a
     * callback set after rows are bound still receives taps.
     */
    private StoreSelectedCallback storeSelectedCallback;

    /**
     * Holds store entries only, so positions 0 to size-1 map to items and position size is the
     * footer.
     */
    private final List<StoreUI> items = new ArrayList<>();

    public void setCallback(StoreSelectedCallback callback){
        this.storeSelectedCallback = callback;
    }

    private static final int TYPE_STORE = 0;
    private static final int TYPE_INSTASHOP_INFO = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_STORE:
                return new StoreViewHolder(R.layout.view_store_item, parent);
            case TYPE_INSTASHOP_INFO:
                return new InstashopInfoViewHolder(R.layout.view_instashop_info, parent);
            default:
                // getItemViewType returns only the two types above.
                throw new UnsupportedOperationException("unsupported view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder has nothing to bind, and its position equals items.size(), which would
        // be out of range for items.get.
        if (holder instanceof StoreViewHolder){
            ((StoreViewHolder)holder).bind(items.get(position));
        }
    }

    // The last row is always the info footer
    @Override
    public int getItemViewType(int position) {
        // With 3 stores getItemCount is 4, so position 3 is the footer; with no stores, position 0
        // is the footer and it is the only row.
        if (position == this.getItemCount() - 1){
            return TYPE_INSTASHOP_INFO;
        }
        return TYPE_STORE;
    }

    @Override
    public int getItemCount() {
        // Never zero: an empty or null list still yields the single footer row.
        return items.size() + 1;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Releases the click subscriptions added by bind, so a reused holder stops reporting the
        // store it showed before.
        if (holder instanceof StoreViewHolder){
            ((StoreViewHolder)holder).dispose();
        }
    }

    public void setItems(List<StoreUI> items) {
        // Items are copied into this adapter's own list, so later changes to the caller's list are
        // not seen until setItems is called again.
        this.items.clear();
        // A null list leaves the adapter showing only the footer.
        if (items != null)
            this.items.addAll(items);
        notifyDataSetChanged();
    }

    static class InstashopInfoViewHolder extends RecyclerView.ViewHolder{

        InstashopInfoViewHolder(int layoutRes, ViewGroup viewGroup) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            super(LayoutInflater.from(viewGroup.getContext())
                    .inflate(layoutRes, viewGroup, false));
        }
    }

    /**
     * Not static, so the click lambda can read the adapter's storeSelectedCallback.
     */
    class StoreViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.fl_logo_shop)
        FrameLayout flLogoShop;
        @BindView(R.id.iv_logo_shop)
        ImageView mImageLogo;
        @BindView(R.id.tv_shop_name)
        TextView mTextShopName;
        @BindView(R.id.tv_time_deliver)
        TextView mTextTimeDeliver;
        @BindView(R.id.v_enabled)
        View vEnabled;

        private CompositeDisposable compositeDisposable;

        StoreViewHolder(int layoutRes, ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext())
                    .inflate(layoutRes, viewGroup, false));
            // Fills the @BindView fields from the inflated row; bind relies on them being set.
            ButterKnife.bind(this, itemView);
        }

        public void bind(StoreUI storeUI) {
            MyGlideApp.loadCircle(App.getContext(), storeUI.getLogo(), mImageLogo);
            flLogoShop.setBackgroundColor(storeUI.getBackgroundColor());
            mTextShopName.setText(storeUI.getName());
            mTextTimeDeliver.setText(
                    storeUI.getNextDeliveryTime().replaceFirst(":", ":\n"));
            // vEnabled is visible only for disabled stores and is removed from layout for enabled
            // ones.
            if (storeUI.isEnabled()){
                vEnabled.setVisibility(View.GONE);
            } else {
                vEnabled.setVisibility(View.VISIBLE);
            }
            // The lambda captures this call's storeUI, so the callback receives the store that was
            // bound when the subscription was made.
            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        if (storeSelectedCallback != null){
                            storeSelectedCallback.onStoreItemSelected(storeUI);
                        }
                    }));

        }

        public final void addDisposable(Disposable disposable){
            // Created lazily and again after dispose, because dispose sets the field to null, and
            // a disposed CompositeDisposable would dispose anything added to it at once.
            if (compositeDisposable == null){
                compositeDisposable = new CompositeDisposable();
            }
            compositeDisposable.add(disposable);
        }

        final void dispose(){
            if (compositeDisposable != null){
                compositeDisposable.dispose();
                compositeDisposable = null;
            }
        }

    }

}
