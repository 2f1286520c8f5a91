/*
 * Holds one line of an order for display: the product as a ProductUI, the ordered quantity, an
 * optional note and the line total as text.
 */
package kz.dravevo.instashop.presentation.model;

public class OrderItemUI {

    private long id;
    private String note;
    /**
     * hasNote is kept apart from note and is not derived from it, so setting a note does not
     * change hasNote and the two can disagree.
     */
    private boolean hasNote;
    /**
     * orderedQty is a double, so fractional amounts such as 1.5 are held as given.
     */
    private double orderedQty;
    private ProductUI productUI;
    private String total;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isHasNote() {
        return hasNote;
    }

    public void setHasNote(boolean hasNote) {
        this.hasNote = hasNote;
    }

    public double getOrderedQty() {
        return orderedQty;
    }

    public void setOrderedQty(double orderedQty) {
        this.orderedQty = orderedQty;
    }

    public ProductUI getProductUI() {
        return productUI;
    }

    public void setProductUI(ProductUI productUI) {
        this.productUI = productUI;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
