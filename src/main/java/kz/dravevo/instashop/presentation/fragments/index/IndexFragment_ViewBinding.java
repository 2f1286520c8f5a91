/*
 * Binds IndexFragment's views with ButterKnife. The constructor looks up btn_show_shop and assigns
 * it to mButtonShowShop, failing if it is absent or not a Button. unbind clears the field and then
 * runs the base unbind.
 */
package kz.dravevo.instashop.presentation.fragments.index;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class IndexFragment_ViewBinding extends BaseFragment_ViewBinding {
  private IndexFragment target;

  @UiThread
  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mButtonShowShop = Utils.findRequiredViewAsType(source, R.id.btn_show_shop, "field 'mButtonShowShop'", Button.class);
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    // unbind can run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonShowShop = null;

    super.unbind();
  }
}
