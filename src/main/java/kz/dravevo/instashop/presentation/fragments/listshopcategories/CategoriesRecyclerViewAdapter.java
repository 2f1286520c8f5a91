/*
 * Fills a category grid on top of BaseRecyclerViewAdapter. This class supplies only holder
 * creation through createVH and a holder that draws a category tile. The holder forwards throttled
 * taps to an optional Callback.
 */
package kz.dravevo.instashop.presentation.fragments.listshopcategories;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.BaseRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.model.CategoryUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class CategoriesRecyclerViewAdapter extends BaseRecyclerViewAdapter<CategoryUI> {


    /**
     * May be null, in which case taps do nothing; it is read at tap time, not when the tile is
     * bound.
     */
    private Callback callback;

    public void setCallback(Callback callback){
        this.callback = callback;
    }

    public CategoriesRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<CategoryUI> createVH(ViewGroup parent, int viewType) {
        // Every view type gets the same category tile.
        return new CategoryViewHolder(R.layout.view_category_item, parent);
    }

    public interface Callback{
        void onCategorySelected(CategoryUI category);
    }

    class CategoryViewHolder extends BaseViewHolder<CategoryUI>{

        @BindView(R.id.cl_root)
        ConstraintLayout clRoot;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_name)
        TextView tvName;


        CategoryViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(CategoryUI item) {
            MyGlideApp.load(getContext(), item.getLogo(),
                    ivLogo, R.drawable.ic_placeholder);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // value like "#FF8800" works but a malformed color aborts binding.
            clRoot.setBackgroundColor(Color.parseColor(item.getColor()));
            tvName.setText(item.getName());

            // The lambda captures this bind's item, so a tap reports the category that was bound
            // when the subscription was made.
            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        if (callback != null){
                            callback.onCategorySelected(item);
                        }
                    }));
        }

    }
}
