/*
 * Screen for editing a phone number held in MobileNumberViewModel. Once the views are bound, the
 * masked field is filled from the view model. The clear icon empties the field. The change button
 * writes the field's raw text back into the view model and then goes back. The view model must be
 * obtained in onInitViewModels before onInitViews runs, because initPhone and the change handler
 * both read it.
 */
package kz.dravevo.instashop.presentation.fragments.mobilenumber;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class MobileNumberFragment extends BaseFragment<Presenter.View, Presenter>
        implements Presenter.View {

    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.et_phone)
    MaskedEditText etPhone;
    @BindView(R.id.b_change)
    Button bChange;

    private MobileNumberViewModel viewModel;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_mobile_number);
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    /**
     * Parses the arguments afresh on each call. fromBundle throws if maskedPan is missing, even
     * though this fragment reads only navigationId.
     */
    private MobileNumberFragmentArgs getArgs() {
        return MobileNumberFragmentArgs.fromBundle(getArguments());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInitViewModels() {
        super.onInitViewModels();
        // The provider is selected by navigationId, which is 0 when the caller did not set it.
        viewModel = getViewModelProvider(getArgs().getNavigationId()).get(MobileNumberViewModel.class);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initOnClearClick();
        initOnChangeClick();
        initPhone();
    }

    @SuppressLint("CheckResult")
    private void initOnClearClick() {
        RxView.clicks(ivClear)
                .compose(RxUtils.clickThrottle())
                .subscribe(o -> etPhone.setText(""));
    }

    @SuppressLint("CheckResult")
    private void initOnChangeClick() {
        RxView.clicks(bChange)
                .compose(RxUtils.clickThrottle())
                .subscribe(o -> {
                    // Stored before navigateUp so the number is already in the view model when
                    // this screen is left.
                    viewModel.setNumber(etPhone.getRawText());
                    navigateUp();
                });
    }

    private void initPhone() {
        etPhone.setText(viewModel.getNumber());
    }

    @Override
    public int contentView() {
        return R.layout.fragment_mobile_number;
    }
}
