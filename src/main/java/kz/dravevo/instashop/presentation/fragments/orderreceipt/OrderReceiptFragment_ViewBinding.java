/*
 * Connects an OrderReceiptFragment's rvReceipt field to the rv_receipt view inside the given root,
 * after the base binding has done its own part, and clears the field again on unbind.
 * findRequiredViewAsType throws if that view is missing or is not a RecyclerView.
 */
package kz.dravevo.instashop.presentation.fragments.orderreceipt;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class OrderReceiptFragment_ViewBinding extends BaseFragment_ViewBinding {
    private OrderReceiptFragment target;

    @UiThread
    public OrderReceiptFragment_ViewBinding(OrderReceiptFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rvReceipt = Utils.findRequiredViewAsType(source, R.id.rv_receipt, "field 'rvReceipt'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderReceiptFragment target = this.target;
        // target is set to null on the first unbind, so a second call fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvReceipt = null;

        super.unbind();
    }
}
