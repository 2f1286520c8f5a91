/*
 * Finds the title, message, cancel and yes text views of the question layout by id and assigns
 * them to the target fragment's fields, each lookup failing with an exception naming its field
 * when the id is missing; unbind nulls the four fields and the target reference.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class QuestionDialogFragment_ViewBinding implements Unbinder {
  private QuestionDialogFragment target;

  @UiThread
  public QuestionDialogFragment_ViewBinding(QuestionDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDialogFragment target = this.target;
    // Calling unbind a second time throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;
    target.tvCancel = null;
    target.tvYes = null;
  }
}
