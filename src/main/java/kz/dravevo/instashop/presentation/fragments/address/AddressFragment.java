/*
 * Screen for viewing, creating, editing and deleting a delivery address, driven by a Presenter
 * through the Presenter.View callbacks. Navigation arguments carry the address id and also field
 * values that displayAddressFromArgs copies into the form. onViewCreated asks the presenter to
 * load that id, and the presenter answers with displayAddress, displayAddressFromArgs or the type
 * setters. Field edits reach the presenter as one combined stream from initAddressChanges. Save
 * and delete each go through a confirmation dialog whose tag picks the action, and a completed
 * save or delete navigates up.
 */
package kz.dravevo.instashop.presentation.fragments.address;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function7;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.dialogs.QuestionDialogFragment;
import kz.dravevo.instashop.presentation.model.AddressUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class AddressFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View, QuestionDialogFragment.Callback {

    /**
     * The dialog tags tell onQuestionDialogClickYes which confirmation came back, so they must
     * match the tags passed to openDialog.
     */
    private static final String DLG_SAVE = "dialog_save";
    private static final String DLG_DELETE = "dialog_delete";

    @BindView(R.id.et_city)
    TextInputEditText etCity;
    @BindView(R.id.et_street)
    TextInputEditText etStreet;
    @BindView(R.id.et_house)
    TextInputEditText etHouse;
    @BindView(R.id.et_apartment)
    TextInputEditText etApartment;
    @BindView(R.id.et_zip)
    TextInputEditText etZip;
    @BindView(R.id.et_coordinates)
    TextInputEditText etCoordinates;
    @BindView(R.id.til_apartments)
    TextInputLayout tilApartments;
    @BindView(R.id.btn_save_address)
    Button btnSaveAddress;
    @BindView(R.id.rg)
    RadioGroup radioGroup;

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public int contentView() {
        return R.layout.fragment_address;
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_address;
    }

    /**
     * Parses the fragment arguments again on each call instead of caching them.
     */
    private AddressFragmentArgs getArgs() {
        return AddressFragmentArgs.fromBundle(getArguments());
    }

    @Override
    public String getToolbarTitle() {
        // A positive id, such as 5, gives the existing-address title. Zero or a negative id gives
        // the new-address title.
        return getString(getArgs().getId() > 0 ? R.string.title_delivery_address : R.string.title_new_delivery_address);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();

        checkWorkHome();
        initOnSaveAddressClick();
        initOnFindClick();
    }

    private void checkWorkHome() {
        // Sets the default hint before any radio button is checked. The listener below keeps the
        // hint in step with the selection.
        tilApartments.setHint(getContext().getString(R.string.apartment));
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> updateApartmentHint(checkedId));
    }

    /**
     * Any id other than the two buttons, such as -1 when the group is cleared, leaves the current
     * hint unchanged.
     */
    private void updateApartmentHint(int checkedId) {
        switch (checkedId) {
            case R.id.rb_home: {
                tilApartments.setHint(getContext().getString(R.string.apartment));
                break;
            }
            case R.id.rb_work: {
                tilApartments.setHint(getContext().getString(R.string.office));
                break;
            }
        }
    }

    private void initOnSaveAddressClick() {
        // Taps go through RxUtils.clickThrottle before opening the dialog. Nothing is saved until
        // Yes is chosen.
        RxView.clicks(btnSaveAddress)
                .compose(RxUtils.clickThrottle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        openDialog(new QuestionDialogFragment.Builder()
                                .setTitle(R.string.dlg_save_address_title)
                                .setMsg(R.string.dlg_save_address_msg)
                                .build(), DLG_SAVE);
                    }
                });
    }

    private void initOnFindClick() {
        // Keyboard action presses from city, street and house are merged, and each is mapped to
        // its own field so the handler knows which field fired.
        Observable.merge(
                RxTextView.editorActions(etCity)
                        .map(actionId -> etCity),
                RxTextView.editorActions(etStreet)
                        .map(actionId -> etStreet),
                RxTextView.editorActions(etHouse)
                        .map(actionId -> etHouse)
        )
                .compose(RxUtils.clickThrottle())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hideKeyboard();

                        // The cast holds because each merged source maps to a TextInputEditText.
                        TextInputEditText et = (TextInputEditText) o;
                        // Turning focusable off drops focus from the field. Setting
                        // focusable-in-touch-mode back to true lets the user tap into it again.
                        et.setFocusable(false);
                        et.setFocusableInTouchMode(true);

                        getPresenter().findAddress();
                    }
                })
                .subscribe();
    }

    @Override
    public boolean onMenuItemClicked(MenuItem menuItem) {
        // Delete only opens a confirmation. The address is removed in onQuestionDialogClickYes,
        // and false is returned without calling super for this item.
        if (menuItem.getItemId() == R.id.action_delete) {
            openDialog(new QuestionDialogFragment.Builder()
                    .setTitle(R.string.dlg_delete_address_title)
                    .setMsg(R.string.dlg_delete_address_msg)
                    .build(), DLG_DELETE);
            return false;
        }

        return super.onMenuItemClicked(menuItem);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Delete is hidden only for NEW_ADDRESS_ID. The title check uses id > 0 instead.
        menu.findItem(R.id.action_delete)
                .setVisible(getArgs().getId() != UserInteractor.NEW_ADDRESS_ID);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super has set up the views, so the presenter's display callbacks can write
        // into bound fields.
        getPresenter().getAddress(getArgs().getId());
    }

    @Override
    public void displayAddress(AddressUI address) {
        // Each setText fires textChanges, so the combined stream from initAddressChanges sees the
        // loaded values.
        etCity.setText(address.getCity());
        etStreet.setText(address.getStreet());
        etHouse.setText(address.getHouse());
        etApartment.setText(address.getApartment());
        etZip.setText(address.getZip());
        etCoordinates.setText(address.getGeocode());
    }

    @Override
    public void displayAddressFromArgs() {
        etCity.setText(getArgs().getCity());
        etStreet.setText(getArgs().getStreet());
        etHouse.setText(getArgs().getHouse());
        etApartment.setText(getArgs().getApartment());
        etZip.setText(getArgs().getZip());
        etCoordinates.setText(getArgs().getCoordinates());

        // Hands the argument's type string to the presenter rather than checking a radio button
        // here.
        getPresenter().displayAddressType(getArgs().getType());
    }

    @Override
    public void displayAddressTypeHome() {
        // check fires the group's change listener and checkedChanges, so the apartment hint
        // updates as well.
        radioGroup.check(R.id.rb_home);
    }

    @Override
    public void displayAddressTypeWork() {
        radioGroup.check(R.id.rb_work);
    }

    @Override
    public void onAddressDeleted() {
        navigateUp();
    }

    @Override
    public void onAddressSaved() {
        navigateUp();
    }

    @Override
    public Observable<Address> initAddressChanges(Function7 function) {
        return Observable.combineLatest(RxRadioGroup.checkedChanges(radioGroup)
                        .doOnNext(this::updateApartmentHint),
                RxTextView.textChanges(etCity),
                RxTextView.textChanges(etStreet),
                RxTextView.textChanges(etHouse),
                RxTextView.textChanges(etApartment),
                RxTextView.textChanges(etZip),
                RxTextView.textChanges(etCoordinates),
                function
        );
    }

    @Override
    public void onQuestionDialogClickYes(QuestionDialogFragment dialog) {
        // Tags other than the two constants are ignored.
        if (dialog.getTag().equals(DLG_DELETE)) {
            getPresenter().deleteAddress();
        } else if (dialog.getTag().equals(DLG_SAVE)) {
            getPresenter().saveAddress();
        }
    }

    @Override
    public void onQuestionDialogClickCancel(QuestionDialogFragment dialog) {
    }

}
