/*
 * Assigns the info dialog's title, message and confirm views to its fields by id;
 * findRequiredViewAsType fails when one is missing or has another type. unbind nulls all three
 * fields and throws if called a second time.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class InfoDialogFragment_ViewBinding implements Unbinder {
  private InfoDialogFragment target;

  @UiThread
  public InfoDialogFragment_ViewBinding(InfoDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;
    target.tvYes = null;
  }
}
