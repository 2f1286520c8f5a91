/*
 * Age-confirmation dialog that cannot be dismissed by back or outside touch and reports the user's
 * answer to its parent fragment. After the base class inflates and binds the layout, onInitView
 * wires three throttled click streams. The message text opens a terms page in a Custom Tab, the no
 * button reports and dismisses, and the yes button only reports.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.Objects;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class IsAdultDialogFragment extends SimpleDialogFragment {

    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.btn_adult_no)
    Button btnAdultNo;
    @BindView(R.id.btn_adult_yes)
    Button btnAdultYes;

    private Callback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        // The callback is taken only from a parent fragment implementing Callback; when shown from
        // an activity or from a parent without it, both buttons report nothing.
        if (getParentFragment() instanceof Callback) {
            callback = (Callback) getParentFragment();
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The dialog is required to exist by the time the view is created; together with
        // setCancelable(false) this means neither an outside touch nor back closes it.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);
        setCancelable(false);
        return view;
    }


    @Override
    public void onInitView() {
        super.onInitView();
        initOnTermsClick();
        initOnNoClick();
        initOnIAmAdultClick();
    }

    private void initOnTermsClick() {
        RxView.clicks(tvMsg)
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> {
                    Context context = getContext();
                    // The context is null once the fragment is detached, in which case the click
                    // is ignored.
                    if (context != null) {
                        String url = "https://store.example/terms/";
                        // The Custom Tab toolbar takes the app's green colour and uses the
                        // navigation enter and exit animations, swapped for the exit transition.
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorGreen));
                        builder.setStartAnimations(context, R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim);
                        builder.setExitAnimations(context, R.anim.nav_default_exit_anim, R.anim.nav_default_enter_anim);
                        CustomTabsIntent customTabsIntent = builder.build();
                        customTabsIntent.launchUrl(context, Uri.parse(url));
                    }
                })
                .subscribe();
    }

    private void initOnNoClick() {
        RxView.clicks(btnAdultNo)
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> {
                    if (callback != null) {
                        callback.onNotAdultCallback();
                    }
                    dismiss();
                })
                .subscribe();
    }

    /**
     * Unlike the no button, this handler does not call dismiss, so the dialog stays open after
     * notifying the callback.
     */
    private void initOnIAmAdultClick() {
        RxView.clicks(btnAdultYes)
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> {
                    if (callback != null) {
                        callback.onAdultCallback();
                    }
                }).subscribe();
    }

    @Override
    public int getContentView() {
        return R.layout.view_dialog_is_adult;
    }


    public interface Callback {
        void onAdultCallback();

        void onNotAdultCallback();
    }

}
