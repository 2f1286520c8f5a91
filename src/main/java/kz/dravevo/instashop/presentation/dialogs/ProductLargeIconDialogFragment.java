/*
 * Dialog showing a product image at large size with a close control, built through the nested
 * Builder, which stores the image address in the fragment's arguments. When the base class calls
 * onInitView, the image is loaded with center-inside scaling and a throttled close click is wired.
 * On each resume the window is stretched to full width.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class ProductLargeIconDialogFragment extends SimpleDialogFragment {

    private static final String ICON = "icon";
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.fl_close)
    FrameLayout flClose;

    @Override
    public void onInitView() {
        super.onInitView();
        initIcon();
        initOnCloseClick();
    }

    private void initIcon() {
        // Without the icon key the image view is left empty; arguments are non-null whenever the
        // fragment came from the Builder.
        if (getArguments().containsKey(ICON)) {
            MyGlideApp.loadCenterInside(getContext(), getArguments().getString(ICON), ivIcon);
        }
    }


    private void initOnCloseClick() {
        RxView.clicks(flClose)
                .compose(RxUtils.clickThrottle())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        close();
                    }
                })
                .subscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, making the window span the screen width while its height
        // follows the content.
        WindowManager.LayoutParams params = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(params);
    }

    @Override
    public int getContentView() {
        return R.layout.view_dialog_product_large_icon;
    }


    public static class Builder {

        /**
         * The bundle is attached in the constructor, so setIcon writes straight into the
         * fragment's arguments; build returns the same instance each time.
         */
        private Bundle args = new Bundle();
        private ProductLargeIconDialogFragment dialogFragment = new ProductLargeIconDialogFragment();

        public Builder() {
            dialogFragment.setArguments(args);
        }

        public Builder setIcon(String value) {
            args.putString(ICON, value);
            return this;
        }

        public ProductLargeIconDialogFragment build() {
            return dialogFragment;
        }
    }

}
