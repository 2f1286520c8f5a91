/*
 * Connects a ProductsFilterBottomSheetFragment to its layout. The constructor looks up fl_close,
 * ms_sort, ms_brand and btb_apply in the source view, type-checks each one and writes it into the
 * fragment's package-visible field. It also gives fl_close a debouncing click listener that calls
 * close. unbind reverses this by nulling those fields and removing the listener, and it may run
 * only once.
 */
package kz.dravevo.instashop.presentation.bottomsheets;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

import kz.dravevo.instashop.R;

public class ProductsFilterBottomSheetFragment_ViewBinding implements Unbinder {
    private ProductsFilterBottomSheetFragment target;
    private View flCloseView;

    @UiThread
    public ProductsFilterBottomSheetFragment_ViewBinding(final ProductsFilterBottomSheetFragment target, View source) {
        this.target = target;

        View view;
        // fl_close both fills a field and triggers close, so it is looked up once and then cast. A
        // missing view or one of the wrong type throws, with the quoted text in the message.
        view = Utils.findRequiredView(source, R.id.fl_close, "field 'flClose' and method 'close'");
        target.flClose = Utils.castView(view, R.id.fl_close, "field 'flClose'", FrameLayout.class);
        flCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        // Each lookup here throws if its view is absent or not of the requested class.
        target.msSort = Utils.findRequiredViewAsType(source, R.id.ms_sort, "field 'msSort'", MaterialSpinner.class);
        target.msBrand = Utils.findRequiredViewAsType(source, R.id.ms_brand, "field 'msBrand'", MaterialSpinner.class);
        target.bApply = Utils.findRequiredViewAsType(source, R.id.btb_apply, "field 'bApply'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled, so a repeated
        // unbind sees null and throws.
        ProductsFilterBottomSheetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flClose = null;
        target.msSort = null;
        target.msBrand = null;
        target.bApply = null;

        flCloseView.setOnClickListener(null);
        flCloseView = null;
    }
}
