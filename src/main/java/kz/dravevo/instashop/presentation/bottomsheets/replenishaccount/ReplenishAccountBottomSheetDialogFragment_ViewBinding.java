/*
 * Binds the sheet's close area and option list to the fragment's fields by view id, and clears
 * them again on unbind. findRequiredViewAsType fails when a view with the id is missing from the
 * layout or has another type.
 */
package kz.dravevo.instashop.presentation.bottomsheets.replenishaccount;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class ReplenishAccountBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private ReplenishAccountBottomSheetDialogFragment target;

  @UiThread
  public ReplenishAccountBottomSheetDialogFragment_ViewBinding(ReplenishAccountBottomSheetDialogFragment target,
      View source) {
    this.target = target;

    target.flClose = Utils.findRequiredViewAsType(source, R.id.fl_close, "field 'flClose'", FrameLayout.class);
    target.rvReplenishVariants = Utils.findRequiredViewAsType(source, R.id.rv_replenish_variants, "field 'rvReplenishVariants'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishAccountBottomSheetDialogFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flClose = null;
    target.rvReplenishVariants = null;
  }
}
