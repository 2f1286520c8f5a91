/*
 * Looks up the message text and the no and yes buttons of the age dialog layout by id and writes
 * them into the target fragment's fields; unbind clears them so the views are no longer referenced
 * after the view is destroyed.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class IsAdultDialogFragment_ViewBinding implements Unbinder {
  private IsAdultDialogFragment target;

  @UiThread
  public IsAdultDialogFragment_ViewBinding(IsAdultDialogFragment target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.btnAdultNo = Utils.findRequiredViewAsType(source, R.id.btn_adult_no, "field 'btnAdultNo'", Button.class);
    target.btnAdultYes = Utils.findRequiredViewAsType(source, R.id.btn_adult_yes, "field 'btnAdultYes'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IsAdultDialogFragment target = this.target;
    // A second unbind throws, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.btnAdultNo = null;
    target.btnAdultYes = null;
  }
}
