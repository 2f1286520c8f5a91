/*
 * Binds CartFrameLayout's tvCount and flIcon fields to views looked up by id in a source view, and
 * clears them again on unbind. Lookup fails when a required id is missing or has the wrong view
 * type.
 */
package kz.dravevo.instashop.presentation.views.cart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class CartFrameLayout_ViewBinding implements Unbinder {
    private CartFrameLayout target;

    @UiThread
    public CartFrameLayout_ViewBinding(CartFrameLayout target) {
        // The layout itself is the view searched, so both ids must lie inside its own hierarchy.
        this(target, target);
    }

    @UiThread
    public CartFrameLayout_ViewBinding(CartFrameLayout target, View source) {
        this.target = target;

        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.flIcon = Utils.findRequiredViewAsType(source, R.id.fl_icon, "field 'flIcon'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartFrameLayout target = this.target;
        // A second unbind is rejected, because target is nulled on the first call and this check
        // then sees null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCount = null;
        target.flIcon = null;
    }
}
