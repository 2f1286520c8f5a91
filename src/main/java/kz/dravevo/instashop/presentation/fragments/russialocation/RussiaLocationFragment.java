/*
 * Screen with a Russian toolbar title and a single button. A click on the button is throttled
 * through RxUtils.clickThrottle and then opens Google Play for the app id held in the app_id_ru
 * string resource. Its presenter has an empty contract, so all behaviour lives in this fragment.
 */
package kz.dravevo.instashop.presentation.fragments.russialocation;

import android.widget.Button;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.utils.IntentUtils;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class RussiaLocationFragment extends BaseFragment<Presenter.View, Presenter>
        implements Presenter.View {

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public int contentView() {
        return R.layout.fragment_russia_location;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.russian);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        // The click stream is attached after super.onInitViews, when bOpenGooglePlay has already
        // been filled by the binding class.
        initOnOpenGooglePlayClick();
    }

    private void initOnOpenGooglePlayClick() {
        // clickThrottle drops rapid repeat taps, so a double tap opens the store only once.
        RxView.clicks(bOpenGooglePlay)
                .compose(RxUtils.clickThrottle())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object empty) throws Exception {
                        IntentUtils.openGooglePlay(getContext(), getString(R.string.app_id_ru));
                    }
                }).subscribe();
    }

    /**
     * The field is package-visible because RussiaLocationFragment_ViewBinding assigns it directly.
     */
    @BindView(R.id.btn_open_google_play)
    Button bOpenGooglePlay;
}
