/*
 * Binds the three views of the note fragment into its fields by resource id and clears those
 * fields on unbind. The base binding is set up first and torn down last.
 */
package kz.dravevo.instashop.presentation.fragments.cartproductnote;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class CartProductNoteFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CartProductNoteFragment target;

  @UiThread
  public CartProductNoteFragment_ViewBinding(CartProductNoteFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type,
    // so a layout change that drops one of these views fails when the fragment is bound.
    target.bSave = Utils.findRequiredViewAsType(source, R.id.b_save, "field 'bSave'", Button.class);
    target.etProductNote = Utils.findRequiredViewAsType(source, R.id.et_order_note, "field 'etProductNote'", EditText.class);
    target.tvEndNum = Utils.findRequiredViewAsType(source, R.id.tv_note_max_num, "field 'tvEndNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CartProductNoteFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bSave = null;
    target.etProductNote = null;
    target.tvEndNum = null;

    // The subclass fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
