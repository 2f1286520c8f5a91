/*
 * Form for company requisites. Once the fragment view is ready, it asks the presenter for the user
 * and fills six text fields from the mapped UserUI. The save menu item checks that every field is
 * non-empty before passing all six values to the presenter. If any field is empty, it opens an
 * info dialog and sends nothing. When the presenter reports that the save completed, it navigates
 * up with a result code for the caller.
 */
package kz.dravevo.instashop.presentation.fragments.company;

import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.Contract;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.model.UserUI;

public class CompanyFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View{

    @BindView(R.id.et_work_company)
    TextInputEditText etWorkCompany;
    @BindView(R.id.et_work_address)
    TextInputEditText etWorkAddress;
    @BindView(R.id.et_work_bank)
    TextInputEditText etWorkBank;
    @BindView(R.id.et_work_bin)
    TextInputEditText etWorkBin;
    @BindView(R.id.et_work_bik)
    TextInputEditText etWorkBik;
    @BindView(R.id.et_work_iik)
    TextInputEditText etWorkIik;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_requisites);
    }

    /**
     * Parses the navigation arguments; fromBundle throws if storeId or type is missing from the
     * bundle.
     */
    private CompanyFragmentArgs getArgs(){return CompanyFragmentArgs.fromBundle(getArguments());}

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        // Only action_save is consumed here; every other item falls through to the base class.
        if (item.getItemId() == R.id.action_save) {
            saveCompany();
            return true;
        }
        return super.onMenuItemClicked(item);
    }

    @Override
    public void onFragmentViewReady(boolean isAfterViewCreated) {
        super.onFragmentViewReady(isAfterViewCreated);
        // The load runs whatever the value of isAfterViewCreated is.
        getPresenter().getUserCompany();
    }

    private void saveCompany(){
        // All six fields must be non-empty; text made only of spaces still passes, because
        // TextUtils.isEmpty checks length alone.
        if(!TextUtils.isEmpty(etWorkCompany.getText().toString())
            && !TextUtils.isEmpty(etWorkAddress.getText().toString())
            && !TextUtils.isEmpty(etWorkBank.getText().toString())
            && !TextUtils.isEmpty(etWorkBin.getText().toString())
            && !TextUtils.isEmpty(etWorkBik.getText().toString())
            && !TextUtils.isEmpty(etWorkIik.getText().toString())){

            // Argument order must match Presenter.update: company, address, bank, bin, bik, iik.
            getPresenter().update(
                    etWorkCompany.getText().toString(),
                    etWorkAddress.getText().toString(),
                    etWorkBank.getText().toString(),
                    etWorkBin.getText().toString(),
                    etWorkBik.getText().toString(),
                    etWorkIik.getText().toString()
            );

        }else{
            openDialog(new InfoDialogFragment.Builder()
                    .setTitle(R.string.dlg_attention_title)
                    .setMsg(getString(R.string.info_fill_all_fields))
                    .build());
        }
    }

    @Override
    public void displayUserCompany(UserUI user) {
        etWorkCompany.setText(user.getWorkCompany());
        // The address field is filled from the user's work street value.
        etWorkAddress.setText(user.getWorkStreet());
        etWorkBank.setText(user.getWorkBank());
        etWorkBin.setText(user.getWorkBin());
        etWorkBik.setText(user.getWorkBik());
        etWorkIik.setText(user.getWorkIik());
    }

    @Override
    public void onSaved() {
        // Returns to the previous screen and passes the COMPANY_ON_SAVED code back.
        navigateUp(Contract.FragmentResultCode.Company.COMPANY_ON_SAVED, true);
    }

    @Override
    public int contentView() { return R.layout.fragment_company; }

    @Override
    public int getMenuRes() {
        return R.menu.menu_company;
    }
}
