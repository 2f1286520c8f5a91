/*
 * Displays a list of sections. Each section has a title, a "more" link and a nested
 * ProductRecyclerViewAdapter, laid out as a horizontal strip or a two-column grid. When a
 * SectionViewHolder is constructed, it copies the grid flag, the product-selected callback and the
 * product-ordered callback into its nested adapter. So setIsGridPreview, setProductOrderedCallback
 * and a subscription to productSelected() must all come before rows are created. All nested lists
 * share one RecycledViewPool, and taps on "more" go to the SectionCallback.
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
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.model.SectionUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class SectionsPreviewRecycleViewAdapter extends BaseRecyclerViewAdapter<SectionUI> {

    private SectionCallback sectionCallback;
    private ProductRecyclerViewAdapter.ProductSelectedCallback productSelectedCallback;
    private ProductRecyclerViewAdapter.ProductOrderedCallback productOrderedCallback;

    /**
     * Shared by every nested product list, so product row views scrolled out of one section can be
     * reused in another.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    private boolean isGridPreview;

    public SectionsPreviewRecycleViewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<SectionUI> createVH(ViewGroup parent, int viewType) {
        return new SectionViewHolder(R.layout.view_section_preview_item, parent);
    }

    /**
     * Subscribing stores a callback that forwards to this subscriber's emitter, replacing any
     * earlier one. Holders created before the subscription keep the callback they already copied.
     */
    public Observable<ProductUI> productSelected() {
        return Observable.create(new ObservableOnSubscribe<ProductUI>() {
            @Override
            public void subscribe(ObservableEmitter<ProductUI> emitter) throws Exception {
                productSelectedCallback = new ProductRecyclerViewAdapter.ProductSelectedCallback() {
                    @Override
                    public void onProductSelected(ProductUI product) {
                        emitter.onNext(product);
                    }
                };
            }
        });
    }

    public void setProductOrderedCallback(ProductRecyclerViewAdapter.ProductOrderedCallback productOrderedCallback) {
        this.productOrderedCallback = productOrderedCallback;
    }

    public void setSectionCallback(SectionCallback sectionCallback) {
        this.sectionCallback = sectionCallback;
    }

    public void setIsGridPreview(boolean gridPreview) {
        isGridPreview = gridPreview;
    }

    class SectionViewHolder extends BaseViewHolder<SectionUI> {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_more)
        TextView tvMore;

        @BindView(R.id.rv_product_list)
        RecyclerView rvProduct;

        private ProductRecyclerViewAdapter productRecyclerViewAdapter;

        SectionViewHolder(int layoutResId, ViewGroup parent) {
            super(layoutResId, parent);
            // Each holder gets one nested adapter and keeps it across binds; bind only swaps its
            // items.
            productRecyclerViewAdapter = new ProductRecyclerViewAdapter(getContext());
            // Read only here, so changing isGridPreview later does not affect existing holders.
            // Grid mode uses 2 columns; otherwise the list scrolls horizontally.
            if (isGridPreview)
                rvProduct.setLayoutManager(new GridLayoutManager(getContext(), 2));
            else
                rvProduct.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rvProduct.setRecycledViewPool(viewPool);
            rvProduct.setAdapter(productRecyclerViewAdapter);
            productRecyclerViewAdapter.setGrid(isGridPreview);

            // Copies the current values, which may be null. The product adapter checks for null,
            // so it then ignores clicks and orders.
            productRecyclerViewAdapter.setProductSelectedCallback(productSelectedCallback);
            productRecyclerViewAdapter.setProductOrderedCallback(productOrderedCallback);
        }

        @Override
        public void bind(SectionUI item) {
            tvName.setText(item.getName());
            productRecyclerViewAdapter.setItems(item.getProducts());

            // sectionCallback is called without a null check, so it must be set before "more" is
            // tapped. The lambda captures the section bound at this moment.
            addDisposable(RxView.clicks(tvMore)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> sectionCallback.onClickSection(item)));
        }

    }

    public interface SectionCallback {
        void onClickSection(SectionUI section);
    }

}
