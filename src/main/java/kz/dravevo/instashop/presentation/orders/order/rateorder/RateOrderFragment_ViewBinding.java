/*
 * Binds the three EditText fields of RateOrderFragment to their layout views and clears them on
 * unbind. The base class handles the inherited bindings.
 */
package kz.dravevo.instashop.presentation.orders.order.rateorder;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class RateOrderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RateOrderFragment target;

  @UiThread
  public RateOrderFragment_ViewBinding(RateOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the view for an id is missing or of another type. The
    // quoted field name appears in that error.
    target.etShopper = Utils.findRequiredViewAsType(source, R.id.et_shopper, "field 'etShopper'", EditText.class);
    target.etDriver = Utils.findRequiredViewAsType(source, R.id.et_driver, "field 'etDriver'", EditText.class);
    target.etApp = Utils.findRequiredViewAsType(source, R.id.et_app, "field 'etApp'", EditText.class);
  }

  @Override
  public void unbind() {
    RateOrderFragment target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShopper = null;
    target.etDriver = null;
    target.etApp = null;

    super.unbind();
  }
}
