package kz.dravevo.instashop.presentation.model;

/**
 * One row of the cart or order product list: a store header or an item.
 */
public class CartItemUI {

    private final int type;
    private final Object object;

    public CartItemUI(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    /**
     * 1 for a store header row, 2 for an item row.
     */
    public int getType() {
        return type;
    }

    /**
     * An OrderStoreUI for a store row, an OrderItemUI for an item row.
     */
    @SuppressWarnings("unchecked")
    public <T> T getObject() {
        return (T) object;
    }
}
