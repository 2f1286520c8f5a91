/*
 * Binds the get-order and go-shop buttons of the shops layout into the target dialog by id,
 * throwing if either is absent. On unbind it clears both fields and the target, after which a
 * second unbind throws.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class ShopsNotReadyDialog_ViewBinding implements Unbinder {
  private ShopsNotReadyDialog target;

  @UiThread
  public ShopsNotReadyDialog_ViewBinding(ShopsNotReadyDialog target, View source) {
    this.target = target;

    target.bGetOrder = Utils.findRequiredViewAsType(source, R.id.b_get_order, "field 'bGetOrder'", Button.class);
    target.bGoShop = Utils.findRequiredViewAsType(source, R.id.b_go_shop, "field 'bGoShop'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsNotReadyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bGetOrder = null;
    target.bGoShop = null;
  }
}
