/*
 * Bottom sheet that lists top-up options and reports the chosen one to its parent fragment. Once
 * the view is created it asks the presenter for the options, and the presenter answers through
 * displayReplenishVariant. A tap on an adapter row goes back to the presenter, which calls either
 * onCouponVariantSelected or onStoreVariantSelected here. Each selection is passed to the parent's
 * CallBack when there is one, and then the sheet is dismissed.
 */
package kz.dravevo.instashop.presentation.bottomsheets.replenishaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.ReplenishVariantRecycleViewAdapter;
import kz.dravevo.instashop.presentation.bottomsheets.BaseBottomSheetDialogFragment;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class ReplenishAccountBottomSheetDialogFragment
        extends BaseBottomSheetDialogFragment<Presenter.View, Presenter>
        implements Presenter.View {
    @BindView(R.id.rv_replenish_variants) RecyclerView rvReplenishVariants;
    @BindView(R.id.fl_close) FrameLayout flClose;

    private ReplenishVariantRecycleViewAdapter replenishVariantRecycleViewAdapter;
    private CallBack                           callBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a parent fragment that implements CallBack receives results. Shown from an activity
        // or any other parent, a selection still closes the sheet but reports nothing.
        if (getParentFragment() instanceof CallBack) {
            callBack = (CallBack) getParentFragment();
        }
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitView() {
        super.onInitView();

        initOnCloseClick();
        initReplenishVariantList();
    }

    /**
     * Taps on the close area pass through RxUtils.clickThrottle before they dismiss the sheet.
     */
    private void initOnCloseClick() {
        RxView.clicks(flClose)
              .compose(RxUtils.clickThrottle())
              .doOnNext(ignored -> dismiss())
              .subscribe();
    }

    /**
     * Runs from onInitView, after views are bound and before the presenter is asked for data, so
     * the adapter already exists when displayReplenishVariant arrives. A row tap passes the
     * adapter position straight to the presenter, where row 0 means the coupon prompt.
     */
    private void initReplenishVariantList() {
        rvReplenishVariants.setLayoutManager(new LinearLayoutManager(getContext()));
        replenishVariantRecycleViewAdapter = new ReplenishVariantRecycleViewAdapter(getContext());
        replenishVariantRecycleViewAdapter.setCallBack(new ReplenishVariantRecycleViewAdapter.CallBack() {
            @Override
            public void onReplenishSelected(int position) {
                getPresenter().selectReplenishVariant(position);
            }
        });
        rvReplenishVariants.setAdapter(replenishVariantRecycleViewAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called after super, which hands the view to the MVP delegate first, so the loaded result
        // has an attached view to reach.
        getPresenter().getReplenishVariants();
    }

    @Override
    public void displayReplenishVariant(List<String> replenishVariants) {
        replenishVariantRecycleViewAdapter.setItems(replenishVariants);
    }

    @Override
    public void onCouponVariantSelected() {
        // The callback runs before dismiss, so the parent learns the choice while the sheet is
        // still attached.
        if (callBack != null) {
            callBack.onCouponVariantSelected();
        }

        dismiss();
    }

    @Override
    public void onStoreVariantSelected(long storeId) {
        if (callBack != null) {
            callBack.onStoreVariantSelected(storeId);
        }

        dismiss();
    }

    @Override
    public int getContentView() {
        return R.layout.view_dialog_replenish_account;
    }

    public interface CallBack {
        void onCouponVariantSelected();
        void onStoreVariantSelected(long storeId);
    }
}
