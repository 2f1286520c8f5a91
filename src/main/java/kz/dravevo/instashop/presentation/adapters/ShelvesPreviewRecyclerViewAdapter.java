/*
 * Shows a list of shelves, where each row has a name, a "more" label and its own nested product
 * list. Each row's holder builds a child product adapter when it is constructed. It uses a
 * two-column grid or a horizontal strip depending on the grid flag, and passes the outer adapter's
 * product callbacks to the child. bind then fills in the name and products and sends throttled
 * "more" clicks to the shelf callback. The holder reads the flag and callbacks only when it is
 * created, so they must be set before the list creates its rows.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.model.ShelveUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.OrientationAwareRecyclerView;

public class ShelvesPreviewRecyclerViewAdapter extends BaseRecyclerViewAdapter<ShelveUI> {

    private ProductRecyclerViewAdapter.ProductSelectedCallback productSelectedCallback;
    private ProductRecyclerViewAdapter.ProductOrderedCallback productOrderedCallback;
    private ShelveCallback shelveCallback;
    private boolean isGridPreview;

    /**
     * One pool shared by every row's nested list, so product item views from one shelf can be
     * reused by another.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public Observable<ProductUI> productSelected() {
        // Subscribing replaces the selection callback with the emitter's onNext. Only holders
        // created after that subscription get it, because each holder copies the callback once in
        // its constructor.
        return Observable.create(e -> productSelectedCallback = e::onNext);
    }

    public void setProductOrderedCallback(ProductRecyclerViewAdapter.ProductOrderedCallback productOrderedCallback) {
        this.productOrderedCallback = productOrderedCallback;
    }

    public void setShelveCallback(ShelveCallback shelveCallback) {
        this.shelveCallback = shelveCallback;
    }

    public ShelvesPreviewRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<ShelveUI> createVH(ViewGroup parent, int viewType) {
        return new ShelveViewHolder(R.layout.view_shelve_preview_item, parent);
    }

    public void setIsGridPreview(boolean isGridPreview) {
        this.isGridPreview = isGridPreview;
    }

    class ShelveViewHolder extends BaseViewHolder<ShelveUI> {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.rv_product_list)
        OrientationAwareRecyclerView rvProduct;

        private ProductRecyclerViewAdapter productRecyclerViewAdapter;

        ShelveViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
            productRecyclerViewAdapter = new ProductRecyclerViewAdapter(getContext());

            // In grid preview products fill two columns; otherwise they sit in one horizontal,
            // non-reversed row.
            if (isGridPreview) {
                rvProduct.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                rvProduct.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            }

            rvProduct.setRecycledViewPool(viewPool);
            rvProduct.setAdapter(productRecyclerViewAdapter);
            // The inner list does not take part in nested scrolling with the list that contains
            // it.
            rvProduct.setNestedScrollingEnabled(false);

            productRecyclerViewAdapter.setGrid(isGridPreview);
            // This passes the callback value as it is at this moment, so later setter calls do not
            // reach holders that already exist.
            productRecyclerViewAdapter.setProductOrderedCallback(productOrderedCallback);
            productRecyclerViewAdapter.setProductSelectedCallback(productSelectedCallback);
        }

        @Override
        public void bind(ShelveUI shelveUI) {
            tvName.setText(shelveUI.getName());
            productRecyclerViewAdapter.setItems(shelveUI.getProducts());

            // Each bind adds another click subscription through addDisposable. Throttled clicks
            // hand the shelf that was bound to shelveCallback.
            addDisposable(RxView.clicks(tvMore)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> shelveCallback.onClickCategory(shelveUI)));
        }
    }

    public interface ShelveCallback {
        void onClickCategory(ShelveUI shelveUI);
    }
}
