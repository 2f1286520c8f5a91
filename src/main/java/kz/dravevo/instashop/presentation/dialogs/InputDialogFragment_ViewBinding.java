/*
 * Looks up the title, edit box and two action views of the input dialog layout and stores them in
 * the matching package-visible fields of the target fragment; unbind clears those fields and the
 * link to the target, and may run only once.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class InputDialogFragment_ViewBinding implements Unbinder {
  private InputDialogFragment target;

  @UiThread
  public InputDialogFragment_ViewBinding(InputDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the quoted field if the id is missing from
    // the inflated view or has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etEdit = null;
    target.tvCancel = null;
    target.tvOk = null;
  }
}
