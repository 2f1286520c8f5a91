/*
 * Text input dialog whose title, input type and hint come from Builder arguments. The keyboard is
 * requested when the view is set up. OK and Cancel report to the parent fragment's Callback before
 * closing, and OK is ignored while the field is empty. However the dialog is dismissed, the
 * keyboard is hidden if the activity still has a focused view.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseActivity;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class InputDialogFragment extends SimpleDialogFragment {
    private static final String TITLE = "title";
    private static final String INPUT_TYPE = "input_type";
    private static final String HINT = "hint";
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.et_edit) EditText etEdit;
    @BindView(R.id.tv_ok) TextView tvOk;
    @BindView(R.id.tv_cancel) TextView tvCancel;

    private Callback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
        if (getParentFragment() instanceof Callback) {
            callback = (Callback) getParentFragment();
        }
    }

    @Override
    public void onInitView() {
        super.onInitView();
        initTitle();
        initInput();
        initOnAddClick();
        initOnCancelClick();
    }

    private void initTitle() {
        // Unlike the info dialog, the title here is a plain String, and the text view is left
        // untouched when no title was set.
        if (getArguments().containsKey(TITLE)) {
            tvTitle.setText(getArguments().getString(TITLE));
        }
    }

    private void initInput() {
        if (getArguments().containsKey(INPUT_TYPE)) {
            // The stored value is passed to EditText.setInputType unchanged, so it holds
            // android.text.InputType flags.
            etEdit.setInputType(getArguments().getInt(INPUT_TYPE));
        }
        if (getArguments().containsKey(HINT)) {
            etEdit.setHint(getArguments().getString(HINT));
        }
        // The keyboard is requested during view setup, so it opens along with the dialog rather
        // than waiting for a tap on the field.
        BaseActivity.showKeyboard(etEdit);
    }

    private void initOnAddClick() {
        // Empty text filters the tap out, so OK neither reports nor closes. TextUtils.isEmpty
        // checks only for zero length, so text such as a single space passes.
        RxView.clicks(tvOk)
                .compose(RxUtils.clickThrottle())
                .filter(ignored -> !TextUtils.isEmpty(etEdit.getText().toString()))
                .subscribe(ignored -> {
                    if (callback != null) {
                        callback.onInputDialogClickOk(this, etEdit.getText().toString());
                    }

                    close();
                });
    }

    private void initOnCancelClick() {
        // Cancel passes no text and closes whatever the field contains.
        RxView.clicks(tvCancel)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> {
                    if (callback != null) {
                        callback.onInputDialogClickCancel(this);
                    }

                    close();
                });
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for OK, Cancel, outside taps and back alike. The activity is null once the fragment
        // is detached, and hiding needs a focused view, so nothing happens when either is missing.
        super.onDismiss(dialog);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            View currentFocusView = activity.getCurrentFocus();
            if (currentFocusView != null) {
                BaseActivity.hideKeyboard(activity, currentFocusView);
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.view_dialog_input;
    }

    /**
     * Same pattern as the info dialog builder: the fragment and its Bundle are made at once.
     * setArgs merges with putAll, so its keys replace any title, input type or hint set earlier,
     * and later setter calls replace its values in turn.
     */
    public static class Builder {
        private Bundle               args;
        private InputDialogFragment inputDialogFragment;

        public Builder() {
            args = new Bundle();
            inputDialogFragment = new InputDialogFragment();
            inputDialogFragment.setArguments(args);
        }

        public Builder setTitle(String title) {
            args.putString(TITLE, title);
            return this;
        }

        public Builder setInputType(int inputType) {
            args.putInt(INPUT_TYPE, inputType);
            return this;
        }

        public Builder setArgs(Bundle args) {
            this.args.putAll(args);
            return this;
        }

        public Builder setHint(String hint) {
            args.putString(HINT, hint);
            return this;
        }

        public InputDialogFragment build() {
            return inputDialogFragment;
        }
    }

    public interface Callback {
        void onInputDialogClickOk(InputDialogFragment inputDialogFragment, String text);
        void onInputDialogClickCancel(InputDialogFragment inputDialogFragment);
    }
}
