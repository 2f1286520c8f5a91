/*
 * Binds the close area of a product bottom sheet. The constructor finds the view with id fl_close
 * in the given layout and attaches a debouncing click listener that calls the target's close
 * method. unbind detaches that listener and drops both references.
 */
package kz.dravevo.instashop.presentation.bottomsheets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class ProductBottomSheetFragment_ViewBinding implements Unbinder {
    private ProductBottomSheetFragment target;
    private View flCloseView;

    @UiThread
    public ProductBottomSheetFragment_ViewBinding(final ProductBottomSheetFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no fl_close; the quoted text names the method
        // that needed it in the error message.
        view = Utils.findRequiredView(source, R.id.fl_close, "method 'close'");
        flCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled first, so a second unbind fails here instead of touching views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        flCloseView.setOnClickListener(null);
        flCloseView = null;
    }
}
