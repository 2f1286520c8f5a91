/*
 * Shows SearchWordUI entries as one-line titles and reports a tapped entry to the SearchCallback.
 * Each holder sets the title on bind and subscribes to throttled clicks on the whole row.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.SearchWordUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class SearchRecyclerViewAdapter extends BaseRecyclerViewAdapter<SearchWordUI> {

    private SearchCallback searchCallback;

    /**
     * Must be set before any row is tapped, because the click handler calls it without checking
     * for null.
     */
    public void setSearchCallback(SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    public SearchRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<SearchWordUI> createVH(ViewGroup parent, int viewType) {
        return new SearchWordsHolder(R.layout.view_search_list, parent);
    }

    public interface SearchCallback {
        void onSearchTitleClick(SearchWordUI search);
    }

    class SearchWordsHolder extends BaseViewHolder<SearchWordUI> {

        @BindView(R.id.tv_title_search)
        TextView tvSearchTitle;


        SearchWordsHolder(int layoutResId, ViewGroup parent) {
            super(layoutResId, parent);
        }

        @Override
        public void bind(SearchWordUI item) {
            tvSearchTitle.setText(item.getName());

            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        // The bound item is captured by the lambda, while the callback field is
                        // read anew on each click.
                        searchCallback.onSearchTitleClick(item);
                    }));
        }

    }

}
