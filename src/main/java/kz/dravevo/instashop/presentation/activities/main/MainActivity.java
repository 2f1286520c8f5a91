/*
 * The main screen hosts the navigation graph and owns the bottom navigation bar. It also turns
 * payload strings and banner links into deep links. Navigation requests come in through
 * OnNavigationListener and go into one Rx stream. That stream throttles them, except for
 * up-navigation, and performs them only when the current destination defines the requested action.
 * Event messages are passed on to Presenter, which refreshes or switches the current store and
 * syncs the cart when the screen is created.
 */
package kz.dravevo.instashop.presentation.activities.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.Observable;

import java.util.Objects;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseActivity;
import kz.dravevo.instashop.presentation.fragments.geo.GeoFragment;
import kz.dravevo.instashop.presentation.model.BannerUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.utils.StringUtils;

public class MainActivity extends BaseActivity<Presenter.View, Presenter> implements Presenter.View {
    /**
     * Assigned only when the stream in initNavigation is subscribed, so it is null until onCreate
     * has run.
     */
    private OnNavigationListener onNavigationListener;

    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.bottom_view)
    BottomNavigationView bottomView;
    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before anything else can ask for getOnNavigationListener. The payload is then
        // handled, and the presenter is started.
        initNavigation();
        handleYandexPayload(getIntent());
        getPresenter().fetchCart();
        getPresenter().updateStore();
    }

    private void initNavigation() {
        // subscribe() at the end runs this create block synchronously, so the listener is set
        // before initNavigation returns. Each navigate call then pushes its request into the
        // stream through emitter.onNext.
        Observable.<BaseNavigation>create(emitter -> onNavigationListener = emitter::onNext)
                .flatMap(baseNavigation -> {
                    if (baseNavigation instanceof UpNavigation) {
                        return Observable.just(baseNavigation);
                    }

                    // Requests other than up-navigation are passed through RxUtils.throttle(500L).
                    // Up requests skip it so back steps are never held back.
                    return Observable.just(baseNavigation).compose(RxUtils.throttle(500L));
                })
                .doOnNext(baseNavigation -> {
                    hideKeyboard();
                    if (baseNavigation instanceof NavDirectionNavigation) {
                        // Navigates only when the current destination declares this action, so a
                        // request made from the wrong screen is dropped rather than passed to
                        // NavController. requireNonNull throws if there is no current destination.
                        if (Objects.requireNonNull(findNavController().getCurrentDestination())
                                .getAction(baseNavigation.getActionId()) != null
                        ) {
                            findNavController()
                                    .navigate(((NavDirectionNavigation) baseNavigation).getNavDirections());
                        }

                        // This return keeps a handled request from reaching the later type checks.
                        return;
                    }

                    if (baseNavigation instanceof UpNavigation) {
                        findNavController().navigateUp();
                        return;
                    }

                    if (baseNavigation instanceof ResNavigation) {
                        // Uses the same guard as for NavDirectionNavigation, but navigates by the
                        // bare action id.
                        if (Objects.requireNonNull(findNavController().getCurrentDestination())
                                .getAction(baseNavigation.getActionId()) != null
                        ) {
                            findNavController().navigate(baseNavigation.getActionId());
                        }
                        return;
                    }
                })
                .subscribe();
    }

    public OnNavigationListener getOnNavigationListener() {
        return onNavigationListener;
    }

    /**
     * Handles a payload delivered to the activity while it is already running.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleYandexPayload(intent);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initBottomView();
        initOnDestinationChangedListener();
    }

    public NavController findNavController() {
        return Navigation.findNavController(this, R.id.nav_host_fragment);
    }

    private void initBottomView() {
        NavigationUI.setupWithNavController(bottomView, findNavController());
    }

    /**
     * Every destination change decides whether the bottom bar is shown.
     */
    private void initOnDestinationChangedListener() {
        findNavController()
                .addOnDestinationChangedListener((navController, destination, arguments) ->
                    showBottomView(destination.getId())
                );
    }

    /**
     * Hiding happens at once, but showing waits 200 ms and then checks the current destination
     * again. For example, if the user goes to searchFragment and then leaves it within 200 ms, the
     * delayed check fails and the bar stays hidden.
     */
    private void showBottomView(int id) {
        if (isShowBottomView(id)) {
            bottomView.postDelayed(() -> {
                if (bottomView != null
                    && findNavController().getCurrentDestination() != null
                    && isShowBottomView(findNavController().getCurrentDestination().getId())
                ) {
                    bottomView.setVisibility(View.VISIBLE);
                }
            }, 200);
        } else {
            bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        rlProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        rlProgress.setVisibility(View.GONE);
    }

    private void handleYandexPayload(Intent intent) {
        String payload = intent.getStringExtra(".extra.payload");

        if (StringUtils.isValid(payload)) {
            Intent deeplinkIntent = new Intent();
            deeplinkIntent.setData(Uri.parse("https://store.example/" + payload));
            findNavController().handleDeepLink(deeplinkIntent);
        }
    }

    /**
     * A link starting with "http" is opened by whatever app handles ACTION_VIEW. Any other link is
     * appended straight after the host with no slash, so it needs its own leading "/". Any
     * exception, such as a null link, is printed and dropped.
     */
    public void handleBannerPayload(BannerUI banner) {
        try {
            if (banner.getBigImageLink().startsWith("http")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getBigImageLink())));
            } else {
                Intent deeplinkIntent = new Intent();
                deeplinkIntent.setData(Uri.parse("https://store.example" + banner.getBigImageLink()));
                findNavController().handleDeepLink(deeplinkIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Location settings results (GeoFragment.LOCATION_SETTINGS_REQUEST_CODE) skip super and go
        // straight to the first fragment in the nav host.
        if (requestCode == GeoFragment.LOCATION_SETTINGS_REQUEST_CODE) {
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

            if (navHostFragment != null) {
                // The result is handed to the first child fragment of the nav host, not to
                // whichever fragment is visible.
                Fragment f = navHostFragment.getChildFragmentManager().getFragments().get(0);
                if (f != null) {
                    f.onActivityResult(requestCode, resultCode, data);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only these three destinations show the bottom bar.
     */
    private boolean isShowBottomView(int id) {
        return id == R.id.shopDetailsFragment
                || id == R.id.searchFragment
                || id == R.id.departmentsFragment;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    /**
     * The base class handles the message first, and then the presenter gets the same code and
     * data.
     */
    @Override
    public void onEventMessage(String code, Object data) {
        super.onEventMessage(code, data);
        getPresenter().onGetEventMessage(code, data);
    }

    /**
     * Fragments reach this through getOnNavigationListener to request navigation.
     */
    public interface OnNavigationListener {
        void navigate(BaseNavigation baseNavigation);
    }

    /**
     * actionId is what the stream checks against the current destination. UpNavigation never sets
     * it, so it stays 0.
     */
    public static class BaseNavigation {
        protected int actionId;

        public int getActionId() {
            return actionId;
        }
    }

    public static class NavDirectionNavigation extends BaseNavigation {
        private NavDirections navDirections;

        /**
         * Takes its action id from the directions, so the guard checks the same action that
         * navigate will run.
         */
        public NavDirectionNavigation(NavDirections navDirections) {
            this.navDirections = navDirections;
            actionId = navDirections.getActionId();
        }

        public NavDirections getNavDirections() {
            return navDirections;
        }
    }

    public static class ResNavigation extends BaseNavigation {
        public ResNavigation(int actionId) {
            this.actionId = actionId;
        }
    }

    public static class UpNavigation extends BaseNavigation {}
}
