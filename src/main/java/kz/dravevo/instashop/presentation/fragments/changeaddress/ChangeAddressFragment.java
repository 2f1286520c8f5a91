/*
 * Shows an address held in GeoViewModel and lets the user look up a new one. The fragment gives
 * the presenter the view model, asks it to show the current address once the view is ready, and
 * sends the city, street, house and block text to findAddress when any of those fields fires an
 * editor action. The Change button makes the presenter write its held address back to the view
 * model and navigate up. getAddress reads the view model, so setGeoViewModel must have run before
 * onFragmentViewReady.
 */
package kz.dravevo.instashop.presentation.fragments.changeaddress;

import android.widget.Button;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.fragments.geo.GeoViewModel;
import kz.dravevo.instashop.presentation.model.AddressUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class ChangeAddressFragment extends BaseFragment<Presenter.View,
		Presenter> implements Presenter.View {

	@BindView(R.id.et_city) TextInputEditText etCity;
	@BindView(R.id.et_street) TextInputEditText etStreet;
	@BindView(R.id.et_house) TextInputEditText etHouse;
	@BindView(R.id.et_block) TextInputEditText etBlock;
	@BindView(R.id.til_apartments) TextInputLayout tilApartments;
	@BindView(R.id.et_zip) TextInputEditText etZip;
	@BindView(R.id.et_coordinates) TextInputEditText etCoordinates;
	@BindView(R.id.b_change) Button bChange;

	@Override
	public String getToolbarTitle() {
		return getString(R.string.title_chnage_address);
	}

	@Override
	public Presenter createPresenter() {
		return new Presenter();
	}

	@Override
	public void onInitViewModels() {
		super.onInitViewModels();
		// The presenter keeps this reference and reads and writes it in getAddress and
		// changeAddress.
		getPresenter().setGeoViewModel(
				getViewModelProvider().get(GeoViewModel.class));
	}

	@Override
	public void onInitViews() {
		super.onInitViews();
		initOnChangeClick();
		initOnFindClick();
	}

	private void initOnChangeClick() {
		// A click commits the address the presenter last loaded or found, not the raw field text.
		// An edit without a search does not reach the view model.
		RxView.clicks(bChange)
				.compose(RxUtils.clickThrottle())
				.doOnNext(new Consumer<Object>() {
					@Override
					public void accept(Object o) throws Exception {
						getPresenter().changeAddress();
					}
				})
				.subscribe();
	}

	private void initOnFindClick() {
		// Each editor action is mapped to its own field so the consumer knows which one to
		// unfocus. The four streams are merged, so one throttle covers actions from all the
		// fields.
		Observable.merge(
				RxTextView.editorActions(etCity).map(integer -> etCity),
				RxTextView.editorActions(etStreet).map(integer -> etStreet),
				RxTextView.editorActions(etHouse).map(integer -> etHouse),
				RxTextView.editorActions(etBlock).map(integer -> etBlock))
				.compose(RxUtils.clickThrottle())
				.doOnNext(new Consumer<Object>() {
					@Override
					public void accept(Object o) throws Exception {
						hideKeyboard();
						TextInputEditText et = (TextInputEditText) o;
						// Remove focus from EditText
						et.setFocusable(false);
						// setFocusable(false) drops focus from the field; making it focusable in
						// touch mode again lets a later tap focus it.
						et.setFocusableInTouchMode(true);
						// Trigger address search
						getPresenter().findAddress(etCity.getText().toString(),
								etStreet.getText().toString(),
								etHouse.getText().toString(),
								etBlock.getText().toString());
					}
				})
				.subscribe();
	}

	@Override
	public void onFragmentViewReady(boolean isAdded) {
		super.onFragmentViewReady(isAdded);
		// Runs each time the fragment view becomes ready and reloads from the view model,
		// replacing any address found earlier in the presenter.
		getPresenter().getAddress();
	}

	@Override
	public void displayAddress(AddressUI address) {
		etCity.setText(address.getCity());
		etStreet.setText(address.getStreet());
		etHouse.setText(address.getHouse());
		etBlock.setText(address.getBlock());
		// Zip and coordinates are written here only from the address model; findAddress never
		// reads them.
		etZip.setText(address.getZip());
		etCoordinates.setText(address.getGeocode());
	}

	@Override
	public void onNavigateUp() {
		navigateUp();
	}

	@Override
	public int contentView() {
		return R.layout.fragment_change_address;
	}

}
