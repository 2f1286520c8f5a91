/*
 * Two-button dialog offering to go to the shop or to get the order, reporting the choice to its
 * parent fragment. The base class inflates the layout and binds both buttons before onInitView
 * subscribes throttled clicks. Each click notifies a parent fragment implementing Callback,
 * passing this dialog, and then closes.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class ShopsNotReadyDialog extends SimpleDialogFragment {

    @BindView(R.id.b_get_order)
    Button bGetOrder;
    @BindView(R.id.b_go_shop)
    Button bGoShop;

    private Callback callBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        // With no implementing parent fragment the callback stays null and both buttons only close
        // the dialog.
        if (getParentFragment() instanceof Callback) {
            callBack = (Callback) getParentFragment();
        }
    }

    @Override
    public void onInitView() {
        super.onInitView();
        initOnGoShopClick();
        initOnGetOrderClick();
    }

    private void initOnGoShopClick() {
        RxView.clicks(bGoShop)
                .compose(RxUtils.clickThrottle())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The callback fires before close, so the listener receives the dialog
                        // before it is dismissed.
                        if (callBack != null) {
                            callBack.onShopsNotReadyDialogGoShop(ShopsNotReadyDialog.this);
                        }
                        close();
                    }
                })
                .subscribe();
    }

    private void initOnGetOrderClick() {
        RxView.clicks(bGetOrder)
                .compose(RxUtils.clickThrottle())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (callBack != null) {
                            callBack.onShopsNotReadyDialogGetOrder(ShopsNotReadyDialog.this);
                        }
                        close();
                    }
                })
                .subscribe();
    }

    @Override
    public int getContentView() {
        return R.layout.view_dialog_shops_not_ready;
    }


    public interface Callback {
        /**
         * Both methods take the base dialog type, so the listener receives the dialog as a
         * SimpleDialogFragment rather than as this class.
         */
        void onShopsNotReadyDialogGoShop(SimpleDialogFragment dialogFragment);

        void onShopsNotReadyDialogGetOrder(SimpleDialogFragment dialogFragment);
    }
}
