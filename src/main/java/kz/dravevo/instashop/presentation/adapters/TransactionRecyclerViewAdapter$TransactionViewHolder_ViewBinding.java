/*
 * Looks up the transaction row holder's title, date and points views by id when the holder is
 * built, and nulls all three on unbind.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class TransactionRecyclerViewAdapter$TransactionViewHolder_ViewBinding implements Unbinder {
  private TransactionRecyclerViewAdapter.TransactionViewHolder target;

  @UiThread
  public TransactionRecyclerViewAdapter$TransactionViewHolder_ViewBinding(
      TransactionRecyclerViewAdapter.TransactionViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Each lookup throws at binding time if the layout lacks the id, naming the field in its
    // message.
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionRecyclerViewAdapter.TransactionViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvPoints = null;
  }
}
