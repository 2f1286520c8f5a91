/*
 * Contact choice dialog with a call button and a mail button. Each tap is throttled, reported to
 * the parent fragment's Callback when the parent implements one, and then closes the dialog. View
 * inflation and binding come from the parent class through getContentView and onInitView.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.Objects;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class ContactsDialogFragment extends SimpleDialogFragment {
    @BindView(R.id.b_call) Button bCall;
    @BindView(R.id.b_mail) Button bMail;

    private Callback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment needs it before the dialog is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.Dialog);

        if (getParentFragment() instanceof Callback) {
            callback = (Callback) getParentFragment();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        // The dialog already exists by onCreateView, and requireNonNull throws otherwise. Outside
        // taps and the back button cancel the dialog without calling Callback.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(true);
        setCancelable(true);

        return contentView;
    }

    @Override
    public void onInitView() {
        super.onInitView();
        initOnCall();
        initOnMail();
    }

    private void initOnCall() {
        RxView.clicks(bCall)
              .compose(RxUtils.clickThrottle())
              .doOnNext(ignored -> {
                  // The callback runs before dismiss, so the parent acts while the dialog is still
                  // attached.
                  if (callback != null) {
                      callback.onCall();
                  }

                  dismiss();
              })
              .subscribe();
    }

    private void initOnMail() {
        RxView.clicks(bMail)
              .compose(RxUtils.clickThrottle())
              .doOnNext(ignored -> {
                  if (callback != null) {
                      callback.onMail();
                  }

                  dismiss();
              })
              .subscribe();
    }

    @Override
    public int getContentView() {
        return R.layout.view_dialog_contacts;
    }

    public interface Callback {
        void onCall();
        void onMail();
    }
}
