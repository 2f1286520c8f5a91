/*
 * Binds the image view and the close frame of the large-icon layout into the target fragment by
 * id, failing with an exception naming the field if either is missing, and clears both fields on
 * unbind.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class ProductLargeIconDialogFragment_ViewBinding implements Unbinder {
  private ProductLargeIconDialogFragment target;

  @UiThread
  public ProductLargeIconDialogFragment_ViewBinding(ProductLargeIconDialogFragment target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.flClose = Utils.findRequiredViewAsType(source, R.id.fl_close, "field 'flClose'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLargeIconDialogFragment target = this.target;
    // Unbinding twice throws because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.flClose = null;
  }
}
