/*
 * Yes/cancel confirmation dialog whose title and message come from arguments filled in by the
 * nested Builder. The base class inflates and binds the layout, then onInitView sets the texts and
 * subscribes throttled clicks on the two buttons. Each click passes this instance to a parent
 * fragment implementing Callback, if any, and then closes the dialog.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class QuestionDialogFragment extends SimpleDialogFragment {

    private static final String TITLE = "title";
    private static final String ID = "id";
    private static final String MSG = "msg";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_yes)
    TextView tvYes;

    /**
     * Set only when the parent fragment implements Callback; otherwise clicks just close the
     * dialog.
     */
    private Callback callBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        if (getParentFragment() instanceof Callback) {
            callBack = (Callback) getParentFragment();
        }
    }

    @Override
    public void onInitView() {
        super.onInitView();
        initTitle();
        initMsg();
        initOnCloseClick();
        initOnYesClick();
    }

    private void initTitle() {
        // The title is read as a string resource id, so setTitle must have been called; an absent
        // key reads as 0, which is not a valid resource.
        tvTitle.setText(getArguments().getInt(TITLE));
    }

    private void initMsg() {
        // Both setMsg overloads share one key, so the last call wins. After setMsg(id) then
        // setMsg("Hi"), the string branch shows Hi. After setMsg("Hi") then setMsg(id), getString
        // returns null and the resource id is used.
        if (getArguments().getString(MSG) != null) {
            tvMsg.setText(getArguments().getString(MSG));
        } else {
            tvMsg.setText(getArguments().getInt(MSG));
        }
    }

    private void initOnYesClick() {
        RxView.clicks(tvYes)
                .compose(RxUtils.clickThrottle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The callback runs before close, so the receiver gets the dialog before
                        // it is dismissed.
                        if (callBack != null) {
                            callBack.onQuestionDialogClickYes(QuestionDialogFragment.this);
                        }
                        close();
                    }
                });
    }

    private void initOnCloseClick() {
        RxView.clicks(tvCancel)
                .compose(RxUtils.clickThrottle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (callBack != null) {
                            callBack.onQuestionDialogClickCancel(QuestionDialogFragment.this);
                        }
                        close();
                    }
                });
    }

    @Override
    public int getContentView() {
        return R.layout.view_dialog_question;
    }


    public static class Builder {

        private Bundle args = new Bundle();
        private QuestionDialogFragment questionDialogFragment = new QuestionDialogFragment();

        /**
         * Arguments are attached up front, so every setter writes directly into the fragment's
         * bundle; build returns that same fragment.
         */
        public Builder() {
            questionDialogFragment.setArguments(args);
        }

        public Builder setTitle(@StringRes int value) {
            args.putInt(TITLE, value);
            return this;
        }

        public Builder setId(String value) {
            args.putString(ID, value);
            return this;
        }

        public Builder setMsg(@StringRes int value) {
            args.putInt(MSG, value);
            return this;
        }

        public Builder setMsg(String value) {
            args.putString(MSG, value);
            return this;
        }

        public QuestionDialogFragment build() {
            return questionDialogFragment;
        }
    }

    public interface Callback {
        void onQuestionDialogClickYes(QuestionDialogFragment dialogFragment);

        void onQuestionDialogClickCancel(QuestionDialogFragment dialogFragment);
    }
}
