/*
 * Assigns the contact dialog's call and mail buttons to its fields by id; findRequiredViewAsType
 * fails when either one is missing or has another type. unbind clears both fields and refuses a
 * second call.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class ContactsDialogFragment_ViewBinding implements Unbinder {
  private ContactsDialogFragment target;

  @UiThread
  public ContactsDialogFragment_ViewBinding(ContactsDialogFragment target, View source) {
    this.target = target;

    target.bCall = Utils.findRequiredViewAsType(source, R.id.b_call, "field 'bCall'", Button.class);
    target.bMail = Utils.findRequiredViewAsType(source, R.id.b_mail, "field 'bMail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bCall = null;
    target.bMail = null;
  }
}
