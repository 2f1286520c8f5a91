/*
 * Message dialog with an optional title, an optional message and a single confirm button, all
 * configured through Builder arguments. onInitView reads those arguments to fill or hide each text
 * view. A confirm tap notifies the parent fragment's Callback, if the parent implements one, and
 * then closes the dialog.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class InfoDialogFragment extends SimpleDialogFragment {
    private static final  String   TITLE = "title";
    private static final  String   MSG   = "msg";
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_msg) TextView tvMsg;
    @BindView(R.id.tv_yes) TextView tvYes;

    private Callback callBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
        if (getParentFragment() instanceof Callback) {
            callBack = (Callback) getParentFragment();
        }
    }

    @Override
    public void onInitView() {
        super.onInitView();
        initTitle();
        initMsg();
        initOnYesClick();
    }

    private void initTitle() {
        // The title is a string resource id, so setText(int) resolves it, and with no title the
        // view is GONE. getArguments must be non-null, which holds when the dialog is made through
        // Builder.
        if (getArguments().containsKey(TITLE)) {
            tvTitle.setText(getArguments().getInt(TITLE));
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    private void initMsg() {
        if (getArguments().containsKey(MSG)) {
            tvMsg.setVisibility(View.VISIBLE);
            // The message may be a String or a resource id under the same key. Bundle.getString
            // returns null for an int value, so the null case falls back to getInt.
            if (getArguments().getString(MSG) != null)
                tvMsg.setText(getArguments().getString(MSG));
            else
                tvMsg.setText(getArguments().getInt(MSG));
        } else {
            tvMsg.setVisibility(View.GONE);
        }
    }

    private void initOnYesClick() {
        RxView.clicks(tvYes)
                .compose(RxUtils.clickThrottle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object ignored) throws Exception {
                        if (callBack != null)
                            callBack.onQuestionDialogClickYes(InfoDialogFragment.this);
                        close();
                    }
                });
    }

    @Override
    public int getContentView() {
        return R.layout.view_dialog_info;
    }

    /**
     * The fragment and its argument Bundle are created up front, and every setter writes straight
     * into that attached Bundle. setMsg(int) and setMsg(String) share one key, so the last call
     * wins.
     */
    public static class Builder {
        private Bundle                args;
        private InfoDialogFragment infoDialogFragment;

        public Builder() {
            args = new Bundle();
            infoDialogFragment = new InfoDialogFragment();
            infoDialogFragment.setArguments(args);
        }

        public Builder setTitle(int title) {
            args.putInt(TITLE, title);
            return this;
        }

        public Builder setMsg(int msg) {
            args.putInt(MSG, msg);
            return this;
        }

        public Builder setMsg(String msg) {
            args.putString(MSG, msg);
            return this;
        }

        public InfoDialogFragment build() {
            return infoDialogFragment;
        }
    }

    public interface Callback {
        void onQuestionDialogClickYes(InfoDialogFragment dialog);
    }
}
