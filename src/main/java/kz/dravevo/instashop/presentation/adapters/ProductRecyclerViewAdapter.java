/*
 * Shows ProductUI items in a RecyclerView, inflating a grid row or a list row depending on the
 * isGrid flag. Row clicks and cart-button actions go to callbacks set from outside. On bind, each
 * DetailProductViewHolder fills in the image, name, unit, prices, sale labels and stock state. The
 * holder reads the adapter's callback fields when a click happens, not when the row is bound, so
 * callbacks set after binding still take effect. productSelected() wraps the selection callback in
 * an Observable. setGrid must be called before holders are created, because createVH reads the
 * flag at that point.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.cartproductbuttons.CartProductButtonsFragmentLayout;

public class ProductRecyclerViewAdapter extends BaseRecyclerViewAdapter<ProductUI> {

    /**
     * Looked up at each row click. While it is null, clicks are ignored.
     */
    private ProductSelectedCallback productSelectedCallback;
    private ProductOrderedCallback productOrderedCallback;

    private boolean isGrid = false;

    public ProductRecyclerViewAdapter(Context context) {
        super(context);
    }

    /**
     * Each subscription replaces productSelectedCallback with one that pushes to that subscriber's
     * emitter. Only the most recent subscriber receives selections, and a later
     * setProductSelectedCallback call displaces it. The Observable never completes on its own.
     */
    public Observable<ProductUI> productSelected() {
        return Observable.create(emitter ->  productSelectedCallback = emitter::onNext);
    }

    public void setProductSelectedCallback(ProductSelectedCallback productSelectedCallback) {
        this.productSelectedCallback = productSelectedCallback;
    }

    public void setProductOrderedCallback(ProductOrderedCallback productOrderedCallback) {
        this.productOrderedCallback = productOrderedCallback;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ProductUI> holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Only holders created after this call use the new layout; rows that already exist keep
     * theirs.
     */
    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    @Override
    public BaseViewHolder<ProductUI> createVH(ViewGroup parent, int viewType) {
        // The viewType argument is not used here; isGrid alone picks the layout.
        return new DetailProductViewHolder(isGrid ? R.layout.view_grid_product_item : R.layout.view_product_item,
                parent);
    }

    class DetailProductViewHolder extends BaseViewHolder<ProductUI> {

        DetailProductViewHolder(int layoutResId, ViewGroup parent) {
            super(layoutResId, parent);
        }

        @BindView(R.id.iv_product)
        ImageView ivProduct;

        @BindView(R.id.iv_add_product)
        ImageView ivAddProduct;

        @BindView(R.id.tv_price)
        TextView tvPrise;

        @BindView(R.id.tv_unit)
        TextView tvUnit;

        @BindView(R.id.tv_name)
        TextView tvDescription;

        @BindView(R.id.tv_sale)
        TextView tvSale;

        @BindView(R.id.tv_ordered_qty)
        TextView tvOrderedQty;

        @BindView(R.id.tv_out_of_stock)
        TextView tvOutOfStock;

        @BindView(R.id.fl_cart_product)
        CartProductButtonsFragmentLayout cartProductButtonsFragmentLayout;

        @BindView(R.id.cl_price_exists)
        ConstraintLayout clPriceExist;

        @BindView(R.id.cl_root)
        ConstraintLayout layout;

        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;

        @Override
        public void bind(ProductUI product) {
            MyGlideApp.load(getContext(), product.getIcon(), ivProduct, R.drawable.ic_placeholder);

            // An out-of-stock product swaps the price block for the out-of-stock label. Further
            // down, its image is dimmed and its cart buttons are hidden.
            clPriceExist.setVisibility(product.isOutOfStock()? View.GONE: View.VISIBLE);
            tvOutOfStock.setVisibility(product.isOutOfStock()? View.VISIBLE: View.GONE);
            tvDescription.setText(product.getName());
            tvPrise.setVisibility(product.isShowPrice()? View.VISIBLE: View.GONE);
            tvUnit.setText(product.getFormattedUnitAndUnitSize());

            tvSalePrice.setText(product.getSalePrice());
            tvSalePrice.setTextColor(ContextCompat.getColor(getContext(), product.getSaleColor()));
            tvSale.setText(product.getSale());
            tvSale.setTextColor(ContextCompat.getColor(getContext(), product.getSaleColor()));
            // Views are reused for different items, so both branches set every sale-related
            // property rather than relying on the layout's defaults.
            if (product.isHasSale()) {
                tvPrise.setPaintFlags(tvPrise.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvSale.setVisibility(View.VISIBLE);
                tvSalePrice.setVisibility(View.VISIBLE);
            } else {
                // XOR turns strike-through on when it is off, so it runs only when the flag is
                // already set. For example, with flags 0x11 (strike 0x10 plus 0x01), XOR with 0x10
                // leaves 0x01.
                if ((tvPrise.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) == Paint.STRIKE_THRU_TEXT_FLAG)
                    tvPrise.setPaintFlags(tvPrise.getPaintFlags() ^ Paint.STRIKE_THRU_TEXT_FLAG);
                tvSale.setVisibility(View.GONE);
                tvSalePrice.setVisibility(View.GONE);
            }

            tvPrise.setText(product.getPrice());
            tvPrise.setTextColor(ContextCompat.getColor(getContext(), product.getPriceColor()));

            // Image alpha runs from 0 to 255. A value of 100 draws the picture at about 39%
            // opacity. In-stock items reset it to 255, because a reused view may still be dimmed.
            ivProduct.setImageAlpha(product.isOutOfStock()? 100: 255);

            cartProductButtonsFragmentLayout.setVisibility(product.isOutOfStock()? View.GONE: View.VISIBLE);
            cartProductButtonsFragmentLayout.setProduct(product);

            // A click subscription is added on every bind. The callback field is checked on each
            // click, so it may be set or changed after binding.
            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .doOnNext(o -> {
                        if (productSelectedCallback != null)
                            productSelectedCallback.onProductSelected(product);
                    })
                    .subscribe());

            // The cart layout holds one callback, so each bind replaces the previous item's.
            // Orders therefore refer to the product that is currently bound.
            cartProductButtonsFragmentLayout.setCallback(() -> {
                if (productOrderedCallback != null)
                    productOrderedCallback.onProductOrdered(product);
            });
        }
    }

    public interface ProductSelectedCallback {
        void onProductSelected(ProductUI product);
    }

    public interface ProductOrderedCallback {
        void onProductOrdered(ProductUI product);
    }

}
