/*
 * Lets the user view and edit the note on one cart order item. Once the view exists, the fragment
 * asks the presenter to load the item by the id from the navigation arguments, and the presenter
 * calls back displayCartProduct to fill the text field. A live counter follows every text change.
 * A save click sends the current text to the presenter, whose success callback onNoteSaved closes
 * the screen. Both the load and the save read the order item id from the arguments bundle again
 * each time.
 */
package kz.dravevo.instashop.presentation.fragments.cartproductnote;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import io.reactivex.functions.Consumer;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.model.OrderItemUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class CartProductNoteFragment extends BaseFragment<Presenter.View,
		Presenter> implements Presenter.View {

	@BindView(R.id.et_order_note) EditText etProductNote;
	@BindView(R.id.b_save) Button bSave;
	@BindView(R.id.tv_note_max_num) TextView tvEndNum;

	@Override
	public String getToolbarTitle() {
		return getString(R.string.title_add_note);
	}

	@Override
	public Presenter createPresenter() {
		return new Presenter();
	}

	/**
	 * The arguments are parsed again on every call; fromBundle throws IllegalArgumentException
	 * when orderItemId is absent, so both loading and saving depend on that argument.
	 */
	public CartProductNoteFragmentArgs getArgs() {
		return CartProductNoteFragmentArgs.fromBundle(getArguments());
	}

	@Override
	public void onInitViews() {
		super.onInitViews();
		initOnSaveClick();
		initNoteTextWatcher();
	}

	private void initOnSaveClick() {
		// Clicks pass through RxUtils.clickThrottle before reaching the presenter. The text is
		// read at click time, so whatever the field holds then is saved, even an empty string.
		RxView.clicks(bSave)
				.compose(RxUtils.clickThrottle())
				.subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object o) throws Exception {
						getPresenter().setNote(getArgs().getOrderItemId(),
								etProductNote.getText().toString());
					}
				});
	}

	private void initNoteTextWatcher() {
		// The filter caps typing at MAX_NOTE_CHARS characters, and the counter below shows the same
		// limit.
		etProductNote.setFilters(new InputFilter[] { new InputFilter.LengthFilter(OrdersInteractor.MAX_NOTE_CHARS) });
		// Each event rewrites the counter with the current length and the limit as the two format
		// arguments of max_note_chars. With 12 characters typed and a limit of N, it passes 12 and
		// N.
		RxTextView.afterTextChangeEvents(etProductNote)
				.doOnNext(new Consumer<TextViewAfterTextChangeEvent>() {
					@Override
					public void accept(TextViewAfterTextChangeEvent event) throws Exception {
						tvEndNum.setText(getString(R.string.max_note_chars, event.editable().length(),
								OrdersInteractor.MAX_NOTE_CHARS));
					}
				})
				.subscribe();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The load starts only after super.onViewCreated, so the bound views exist when
		// displayCartProduct later writes into them.
		getPresenter().getCartProduct(getArgs().getOrderItemId());
	}

	@Override
	public void displayCartProduct(OrderItemUI cartProduct) {
		// Setting the text goes through the length filter and fires the after-text-change
		// observer, so a loaded note is capped at the limit and the counter shows its length.
		etProductNote.setText(cartProduct.getNote());
	}

	@Override
	public void onNoteSaved() {
		// This runs only from the save observer's onSuccess, so a failed save leaves the screen
		// open.
		navigateUp();
	}

	@Override
	public int contentView() {
		return R.layout.fragment_cart_product_note;
	}
}
