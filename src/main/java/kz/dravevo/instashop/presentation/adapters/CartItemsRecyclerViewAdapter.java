/*
 * Drives the cart list, where store header rows (type 1) are followed by their product rows.
 * Product rows can be swiped open to reveal add-note and remove buttons, and the open state is
 * tracked by a shared SwipeItemRecyclerMangerImpl. The adapter also feeds a sticky header
 * decoration: it walks back from any position to the nearest store row and copies that store's
 * data into the floating header. Taps on a product row, its note button or its remove button close
 * all open rows, then report the row's OrderItemUI through CallBack.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.CartItemUI;
import kz.dravevo.instashop.presentation.model.OrderItemUI;
import kz.dravevo.instashop.presentation.model.OrderStoreUI;
import kz.dravevo.instashop.presentation.utils.ColorUtils;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.StickHeaderItemDecoration;

public class CartItemsRecyclerViewAdapter extends BaseRecyclerViewAdapter<CartItemUI>
        implements SwipeItemMangerInterface, SwipeAdapterInterface, StickHeaderItemDecoration.StickyHeaderInterface {

    /**
     * Shared swipe-state tracker for all rows; the SwipeItemMangerInterface methods below delegate
     * to it, and the holders' listeners and click handlers call it directly.
     */
    private SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    private CallBack callBack;
    /**
     * Read only when a product holder is constructed, so changing it later affects new holders but
     * not rows already created.
     */
    private boolean isStoreItemSwipeable;

    public CartItemsRecyclerViewAdapter(Context context) {
        super(context);
        setStoreItemSwipeable(true);
    }


    public boolean isStoreItemSwipeable() {
        return isStoreItemSwipeable;
    }

    public void setStoreItemSwipeable(boolean storeItemSwipeable) {
        isStoreItemSwipeable = storeItemSwipeable;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives product-row actions; it must be set before any product row is tapped, because the
     * click handlers call it without a null check.
     */
    public interface CallBack{
        void onProductRemove(OrderItemUI orderItemUI);
        void onProductSelected(OrderItemUI orderItemUI);
        void onAddProductNote(OrderItemUI orderItemUI);
    }

    @Override
    public BaseViewHolder<CartItemUI> createVH(ViewGroup parent, int viewType) {

        // Type 1 is a store header; every other type, including 2, gets a product row.
        if(viewType==1){
            return new StoreBasketViewHolder(R.layout.view_cart_store_item, parent);
        }

        return new ProductBasketViewHolder(R.layout.view_cart_product_item, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<CartItemUI> holder, int position) {
        // Only product rows are registered with the swipe manager, and they are registered before
        // the base adapter binds the row's data.
        if(getItem(position).getType()==2){
            mItemManger.bindView(holder.itemView, position);
        }
        super.onBindViewHolder(holder,position);
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks backward from itemPosition, including the position itself, to the nearest header.
        // Example: with [store, product, product, store, product], position 2 gives 0 and position
        // 4 gives 3.
        for(int i = itemPosition;true;){
            if(isHeader(i))return i;
            // If no header is found at or before itemPosition, the first position is used.
            if(--i<0){
                return 0;
            }
        }
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // Assumes the item at headerPosition is a store row; getObject is read as OrderStoreUI.
        CartItemUI cartItemUI =  getItems().get(headerPosition);
        OrderStoreUI orderStoreUI = cartItemUI.getObject();
        // Mirrors the store row's title and sum colouring on the sticky header: the pink sum card
        // on error, otherwise the store colour darkened. The label text is not set here.
        header.findViewById(R.id.cl_title_shop).setBackgroundColor(orderStoreUI.getColor());
        ((TextView)header.findViewById(R.id.tv_shop_title)).setText(orderStoreUI.getName());
        ((TextView)header.findViewById(R.id.tv_sum)).setText(orderStoreUI.getTotalCost());
        ((CardView)header.findViewById(R.id.cv_sum)).setCardBackgroundColor(orderStoreUI.isError()?
                ContextCompat.getColor(header.getContext(),R.color.coloLightPink):
                ColorUtils.darkenColor(orderStoreUI.getColor()));
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.view_cart_store_item_header;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // The sticky header decoration uses this both to find headers and to decide which rows to
        // float.
        return getItems().get(itemPosition).getType()==1;
    }

    class ProductBasketViewHolder extends BaseViewHolder<CartItemUI> {

        @BindView(R.id.cl_order_item)
        ConstraintLayout clOrderItem;
        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_count)
        TextView tvCount;

        @BindView(R.id.sl_swipe)
        SwipeLayout slSwipe;
        @BindView(R.id.ll_buttons)
        LinearLayout llButtons;
        @BindView(R.id.fl_add_note)
        FrameLayout flAddNote;
        @BindView(R.id.fl_remove)
        FrameLayout flRemove;
        @BindView(R.id.iv_note)
        ImageView ivNote;

        ProductBasketViewHolder(int resId, ViewGroup parent) {
            super(resId, parent);
            initSwipe();
        }

        private void initSwipe() {
            // The swipe flag is captured once per holder, at construction.
            slSwipe.setSwipeEnabled(isStoreItemSwipeable());
            slSwipe.setShowMode(SwipeLayout.ShowMode.PullOut);
            slSwipe.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    // Opening one row closes all the others, so at most one product row stays open
                    // while the user drags.
                    mItemManger.closeAllExcept(layout);
                }

                @Override
                public void onOpen(SwipeLayout layout) {


                }

                @Override
                public void onStartClose(SwipeLayout layout) {

                }

                @Override
                public void onClose(SwipeLayout layout) {


                }

                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {


                }

                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {


                }
            });
        }

        @Override
        public void bind(CartItemUI item) {
            OrderItemUI orderItem = item.getObject();

            // Loads the product icon, with a placeholder, into ivProduct.
            MyGlideApp.load(getContext(),orderItem.getProductUI().getIcon(), ivProduct,
                    R.drawable.ic_placeholder,10);
            tvProductName.setText(orderItem.getProductUI().getName());
            tvUnit.setText(orderItem.getProductUI().getFormattedUnitAndUnitSize());
            tvCount.setText(orderItem.getTotal());
            // The note marker is removed from layout entirely when there is no note, rather than
            // just hidden.
            ivNote.setVisibility(orderItem.isHasNote()?View.VISIBLE:View.GONE);

                // Each click stream is registered through addDisposable on every bind. The lambdas
                // capture this bind's orderItem, so a tap reports the item bound most recently
                // through that subscription.
                addDisposable(RxView.clicks(clOrderItem)
                        .compose(RxUtils.clickThrottle())
                        .subscribe((o)->{
                            // Open swipe rows are closed before the callback runs, so the row is
                            // not left open behind whatever the callback does next.
                            mItemManger.closeAllItems();
                                    callBack.onProductSelected(orderItem );
                                }
                        )
                );
                addDisposable(RxView.clicks(flAddNote)
                        .compose(RxUtils.clickThrottle())
                        .subscribe((o)->{
                                    mItemManger.closeAllItems();
                                    callBack.onAddProductNote(orderItem );
                                }
                        )
                );
                addDisposable(RxView.clicks(flRemove)
                        .compose(RxUtils.clickThrottle())
                        .subscribe((o)->{
                                    mItemManger.closeAllItems();
                                    callBack.onProductRemove(orderItem );
                                }
                        )
                );
            }
        }



    class StoreBasketViewHolder extends BaseViewHolder<CartItemUI> {

        @BindView(R.id.cl_title_shop)
        ConstraintLayout clTitleShop;
        @BindView(R.id.cl_label)
        ConstraintLayout clLabel;
        @BindView(R.id.tv_shop_title)
        TextView tvShopTitle;
        @BindView(R.id.cv_sum)
        CardView cvSum;
        @BindView(R.id.tv_sum)
        TextView tvSum;
        @BindView(R.id.tv_lable)
        TextView tvLable;

        StoreBasketViewHolder(int resId, ViewGroup parent) {
            super(resId, parent);
        }

        @Override
        public void bind(CartItemUI item) {

            OrderStoreUI orderStoreUI = item.getObject();
            tvShopTitle.setText(orderStoreUI.getName());
            tvSum.setText(orderStoreUI.getTotalCost());
            // An error replaces the next-delivery text with the error message and turns both the
            // label and the sum card pink. Otherwise both use the store colour, darkened.
            if(orderStoreUI.isError()){
                tvLable.setText(orderStoreUI.getError());
                clLabel.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.coloLightPink));
                cvSum.setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.coloLightPink));
            }else{
                tvLable.setText(orderStoreUI.getNextDeliveryTime());
                clLabel.setBackgroundColor(ColorUtils.darkenColor(orderStoreUI.getColor()));
                cvSum.setCardBackgroundColor(ColorUtils.darkenColor(orderStoreUI.getColor()));
            }
            // The title background always uses the raw store colour, in both branches.
            clTitleShop.setBackgroundColor(orderStoreUI.getColor());
        }
    }




    @Override
    public int getItemViewType(int position) {
        // The item's own type picks the layout in createVH, so types 1 and 2 must line up with the
        // checks in createVH, onBindViewHolder and isHeader.
        return getItem(position).getType();
    }

    // Swipe helpers

    @Override
    public void openItem(int position) {
        // The swipe helpers below only forward to mItemManger, letting callers control open rows
        // through the adapter.
        mItemManger.openItem(position);
    }

    @Override
    public void closeItem(int position) {
        mItemManger.closeItem(position);
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        mItemManger.closeAllExcept(layout);
    }

    @Override
    public void closeAllItems() {
        mItemManger.closeAllItems();
    }

    @Override
    public List<Integer> getOpenItems() {
        return mItemManger.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return mItemManger.getOpenLayouts();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mItemManger.removeShownLayouts(layout);

    }

    @Override
    public boolean isOpen(int position) {
        return mItemManger.isOpen(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mItemManger.getMode();
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every position reports the same SwipeLayout id, which the manager uses to find the swipe
        // view inside a row. Store rows are never bound to the manager, so this id is only looked
        // up in product rows.
        return R.id.sl_swipe;
    }

}
