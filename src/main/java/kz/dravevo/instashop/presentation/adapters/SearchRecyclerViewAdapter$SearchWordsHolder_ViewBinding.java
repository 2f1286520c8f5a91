/*
 * Binds the title text view of a search suggestion row to SearchWordsHolder.tvSearchTitle, and
 * clears it in unbind. unbind may run only once; a second call throws.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.dravevo.instashop.R;

public class SearchRecyclerViewAdapter$SearchWordsHolder_ViewBinding implements Unbinder {
  private SearchRecyclerViewAdapter.SearchWordsHolder target;

  @UiThread
  public SearchRecyclerViewAdapter$SearchWordsHolder_ViewBinding(SearchRecyclerViewAdapter.SearchWordsHolder target,
      View source) {
    this.target = target;

    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_search, "field 'tvSearchTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecyclerViewAdapter.SearchWordsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTitle = null;
  }
}
