/*
 * Shows an order's items as one flat list in which type-1 rows are store rows and other rows are
 * product rows, and lets type-2 rows swipe open to show note and remove buttons. The item type
 * drives getItemViewType, createVH and isHeader. StickHeaderItemDecoration calls
 * getHeaderPositionForItem, getHeaderLayout and bindHeaderData to pin the nearest store row at the
 * top. All swipe-state calls go to a single SwipeItemRecyclerMangerImpl. Product holders also use
 * it to close other rows and to close open rows before reporting a click to the
 * OrderItemClickListener.
 */
package kz.dravevo.instashop.presentation.orders.order.orderproducts;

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
import kz.dravevo.instashop.presentation.adapters.BaseRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.model.CartItemUI;
import kz.dravevo.instashop.presentation.model.OrderItemUI;
import kz.dravevo.instashop.presentation.model.OrderStoreUI;
import kz.dravevo.instashop.presentation.utils.ColorUtils;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.StickHeaderItemDecoration;

public class OrderItemsAdapter extends BaseRecyclerViewAdapter<CartItemUI>
        implements SwipeItemMangerInterface, SwipeAdapterInterface, StickHeaderItemDecoration.StickyHeaderInterface {

    /**
     * Shared by the product holders and by the swipe methods below, so they all read and change
     * the same open-row state.
     */
    private SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    /**
     * Read only when a product holder is built, in initSwipe. Changing it affects holders created
     * afterwards, not those already on screen.
     */
    private boolean isSwipeEnabled;
    private OrderItemClickListener orderItemClickListener;

    public OrderItemsAdapter(Context context) {
        super(context);
        // Swipe is on by default. A caller that wants fixed rows must turn it off before the list
        // creates its holders.
        setSwipeEnabled(true);
    }

    /**
     * Must be set before any product row is clicked, because the click handlers call it without a
     * null check.
     */
    public void setOrderItemClickListener(OrderItemClickListener orderItemClickListener) {
        this.orderItemClickListener = orderItemClickListener;
    }

    public boolean isSwipeEnabled() {
        return isSwipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        isSwipeEnabled = swipeEnabled;
    }

    @Override
    public BaseViewHolder<CartItemUI> createVH(ViewGroup parent, int type) {
        // type 1 is a store header, everything else is a product row
        if (type == 1)
            return new StoreBasketViewHolder(R.layout.view_cart_store_item, parent);
        else
            return new ProductBasketViewHolder(R.layout.view_cart_product_item, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<CartItemUI> holder, int position) {
        // Only type-2 rows are handed to the swipe manager, which finds the row's SwipeLayout
        // through getSwipeLayoutResourceId. Store rows skip this step.
        if (getItem(position).getType() == 2) {
            mItemManger.bindView(holder.itemView, position);
        }
        // Swipe state is bound before the row content.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Stays 0 when no type-1 row exists at or above the position.
        int headerPosition = 0;

        // Walks back to the nearest store row. Example: with types [1,2,2,1,2], position 2 checks
        // 2, 1 and 0 and returns 0, while position 4 checks 4 and 3 and returns 3. The first check
        // runs before the loop test, so itemPosition must be a valid index.
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // The row at headerPosition is a type-1 row, so its object is read as an OrderStoreUI.
        OrderStoreUI orderStore = getItems().get(headerPosition).getObject();
        // Fills the pinned header as StoreBasketViewHolder fills a store row, but sets no label
        // text. The sum card is light pink when the store has an error and a darker store color
        // otherwise.
        header.findViewById(R.id.cl_title_shop).setBackgroundColor(orderStore.getColor());
        ((TextView) header.findViewById(R.id.tv_shop_title)).setText(orderStore.getName());
        ((TextView) header.findViewById(R.id.tv_sum)).setText(orderStore.getTotalCost());
        ((CardView) header.findViewById(R.id.cv_sum)).setCardBackgroundColor(
                orderStore.isError()
                        ? ContextCompat.getColor(header.getContext(), R.color.coloLightPink)
                        : ColorUtils.darkenColor(orderStore.getColor())
        );
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // One header layout serves every position.
        return R.layout.view_cart_store_item_header;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // The same type-1 test that makes createVH build a StoreBasketViewHolder.
        return getItems().get(itemPosition).getType() == 1;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The same id for every position, since each product row layout holds its SwipeLayout
        // under sl_swipe.
        return R.id.sl_swipe;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type is used as the view type, so createVH receives the data's value
        // unchanged.
        return getItem(position).getType();
    }

    /**
     * This and the following overrides pass straight to mItemManger. Outside callers and the
     * holders therefore act on one shared swipe state.
     */
    @Override
    public void openItem(int position) {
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

    /**
     * Product row whose swipe reveals a button strip for adding a note or removing the item.
     */
    class ProductBasketViewHolder extends BaseViewHolder<CartItemUI> {

        @BindView(R.id.sl_swipe)
        SwipeLayout slSwipe;
        @BindView(R.id.ll_buttons)
        LinearLayout llButtons;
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
        @BindView(R.id.fl_add_note)
        FrameLayout flAddNote;
        @BindView(R.id.fl_remove)
        FrameLayout flRemove;
        @BindView(R.id.iv_note)
        ImageView ivNote;

        ProductBasketViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
            // Runs after super(...), so slSwipe must already be bound by then.
            initSwipe();
        }

        private void initSwipe() {
            // Takes the adapter flag once, at creation time.
            slSwipe.setSwipeEnabled(isSwipeEnabled());
            // PullOut mode slides the button strip in next to the row as the row moves aside.
            slSwipe.setShowMode(SwipeLayout.ShowMode.PullOut);
            slSwipe.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    // Closes every other open row as soon as this one starts opening, so two rows
                    // are not left open together.
                    mItemManger.closeAllExcept(layout);
                }

                // The remaining callbacks are required by the listener interface and do nothing.
                @Override
                public void onOpen(SwipeLayout layout) {}

                @Override
                public void onStartClose(SwipeLayout layout) {}

                @Override
                public void onClose(SwipeLayout layout) {}

                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {}

                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {}
            });

        }

        @Override
        public void bind(CartItemUI cartItemUI) {
            OrderItemUI orderItem = cartItemUI.getObject();
            MyGlideApp.load(getContext(), orderItem.getProductUI().getIcon(), ivProduct, R.drawable.ic_placeholder, 10);
            tvProductName.setText(orderItem.getProductUI().getName());
            tvUnit.setText(orderItem.getProductUI().getFormattedUnitAndUnitSize());
            tvCount.setText(orderItem.getTotal());

            // The note icon shows only for items that have a note; GONE also frees its space.
            ivNote.setVisibility(orderItem.isHasNote() ? View.VISIBLE : View.GONE);

            // Each tap passes through RxUtils.clickThrottle, then closes any open rows before
            // handing the item to the listener. The subscription goes to addDisposable.
            addDisposable(RxView.clicks(clOrderItem)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        mItemManger.closeAllItems();
                        orderItemClickListener.onSelected(orderItem);
                    }));

            // Note button in the revealed strip; it follows the same close-then-report order.
            addDisposable(RxView.clicks(flAddNote)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        mItemManger.closeAllItems();
                        orderItemClickListener.onNoteAdded(orderItem);
                    }));


            // Remove button. The adapter does not drop the item itself; it only reports it to the
            // listener.
            addDisposable(RxView.clicks(flRemove)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        mItemManger.closeAllItems();
                        orderItemClickListener.onRemoved(orderItem);
                    }));
        }
    }

    /**
     * Store row showing the store name, its total, and a label with either the store's error or
     * its next delivery time.
     */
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

        StoreBasketViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(CartItemUI cartItemUI) {
            OrderStoreUI orderStore = cartItemUI.getObject();

            tvShopTitle.setText(orderStore.getName());
            tvSum.setText(orderStore.getTotalCost());
            // On error, the label shows the error text and the label and sum card turn light pink.
            // Otherwise the label shows the next delivery time and both take a darkened store
            // color from ColorUtils.
            if (orderStore.isError()) {
                tvLable.setText(orderStore.getError());
                clLabel.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.coloLightPink));
                cvSum.setCardBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.coloLightPink));
            } else {
                tvLable.setText(orderStore.getNextDeliveryTime());
                clLabel.setBackgroundColor(ColorUtils.darkenColor(orderStore.getColor()));
                cvSum.setCardBackgroundColor(ColorUtils.darkenColor(orderStore.getColor()));
            }

            // The title bar keeps the plain store color in both cases.
            clTitleShop.setBackgroundColor(orderStore.getColor());
        }
    }
}
