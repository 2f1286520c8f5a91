/*
 * Binds the RecyclerView with id rv_delivery_days from the given root view into the fragment's
 * field after the base class binds its own views, and clears that field on unbind.
 * findRequiredViewAsType throws if the view is missing or has another type.
 */
package kz.dravevo.instashop.presentation.fragments.storedeliverydays;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class StoreDeliveryDaysFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StoreDeliveryDaysFragment target;

  @UiThread
  public StoreDeliveryDaysFragment_ViewBinding(StoreDeliveryDaysFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvDeliveryDays = Utils.findRequiredViewAsType(source, R.id.rv_delivery_days, "field 'rvDeliveryDays'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreDeliveryDaysFragment target = this.target;
    // unbind can run only once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeliveryDays = null;

    // Clears this class's field before the base class clears its own.
    super.unbind();
  }
}
