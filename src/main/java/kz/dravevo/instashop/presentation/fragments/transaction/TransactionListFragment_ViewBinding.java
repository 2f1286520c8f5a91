/*
 * Binds and releases the fragment's RecyclerView. The constructor finds rv_promo_code in the
 * source view and assigns it to the fragment. unbind clears that field before the base binding
 * releases its own.
 */
package kz.dravevo.instashop.presentation.fragments.transaction;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class TransactionListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TransactionListFragment target;

  @UiThread
  public TransactionListFragment_ViewBinding(TransactionListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout has no rv_promo_code view of type RecyclerView.
    target.rvPromoCode = Utils.findRequiredViewAsType(source, R.id.rv_promo_code, "field 'rvPromoCode'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransactionListFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPromoCode = null;

    super.unbind();
  }
}
