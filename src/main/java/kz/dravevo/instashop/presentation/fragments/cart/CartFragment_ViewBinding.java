/*
 * Fills each view field of CartFragment by looking up its id in the inflated layout and casting it
 * to the field's type. The constructor binds the fields after the base binding has bound the
 * inherited ones. unbind nulls them again so the fragment holds no views after teardown, and it
 * may run only once per binding.
 */
package kz.dravevo.instashop.presentation.fragments.cart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class CartFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CartFragment target;

    @UiThread
    public CartFragment_ViewBinding(CartFragment target, View source) {
        // The base binding runs first, so inherited fields are in place before this class binds
        // its own.
        super(target, source);

        this.target = target;

        // The quoted field description is used in the error that findRequiredViewAsType raises
        // when the id is missing or the view has another type.
        target.rvCartStores = Utils.findRequiredViewAsType(source, R.id.rv_cart_stores, "field 'rvCartStores'", RecyclerView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.bToDelivery = Utils.findRequiredViewAsType(source, R.id.btn_deliver, "field 'bToDelivery'", Button.class);
        target.clCart = Utils.findRequiredViewAsType(source, R.id.cl_cart, "field 'clCart'", ConstraintLayout.class);
        target.clEmptyCart = Utils.findRequiredViewAsType(source, R.id.cl_empty_cart, "field 'clEmptyCart'", ConstraintLayout.class);
        target.tvStartShopping = Utils.findRequiredViewAsType(source, R.id.tv_start_shopping, "field 'tvStartShopping'", TextView.class);
        target.cvSum = Utils.findRequiredViewAsType(source, R.id.cv_sum, "field 'cvSum'", CardView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CartFragment target = this.target;
        // Clearing target before the fields makes a second unbind fail with this exception instead
        // of running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvCartStores = null;
        target.tvSum = null;
        target.bToDelivery = null;
        target.clCart = null;
        target.clEmptyCart = null;
        target.tvStartShopping = null;
        target.cvSum = null;
        target.srlRefresh = null;

        // The base fields are released only after this class has nulled its own fields.
        super.unbind();
    }
}
