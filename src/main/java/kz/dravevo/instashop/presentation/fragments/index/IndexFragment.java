/*
 * Entry screen with one button that opens the shop list. A click asks the presenter for the
 * default zip, and the presenter's onDefaultZip callback navigates to the list with that zip as
 * its argument.
 */
package kz.dravevo.instashop.presentation.fragments.index;

import android.annotation.SuppressLint;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class IndexFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    @BindView(R.id.btn_show_shop)
    Button mButtonShowShop;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_index);
    }

    @NonNull
    @Override
    public Presenter createPresenter(){
        return new Presenter();
    }

    @Override
    public void onInitViews(){
        super.onInitViews();
        initOnShowShopClick();
    }

    @SuppressLint("CheckResult")
    private void initOnShowShopClick(){
        // Clicks pass through RxUtils.clickThrottle before reaching the presenter. The returned
        // Disposable is not kept, which is why the CheckResult lint warning is suppressed.
        RxView.clicks(mButtonShowShop)
            .compose(RxUtils.clickThrottle())
            .subscribe(o -> getPresenter().getDefaultZip());
    }

    @Override
    public void onDefaultZip(String zip){
        navigateTo(IndexFragmentDirections.actionIndexFragmentToListShopFragment().setZip(zip));
    }

    @Override
    public int contentView(){
        return R.layout.fragment_index;
    }
}
