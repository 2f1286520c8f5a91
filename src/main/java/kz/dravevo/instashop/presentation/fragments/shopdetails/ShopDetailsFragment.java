/*
 * Runs the store catalog screen. The header shows the chosen store's name, hours, logo, background
 * and enabled-store count, and below it a list of shelves with an optional banner. onInitViews
 * wires the views: taps go through throttled click streams to the presenter, which calls back into
 * the fragment's navigate* methods. The presenter pushes data in through displayStore,
 * displayCity, displayShelves, setBanner and the show/hide methods. The MotionLayout's last
 * progress is kept in a field so that a recreated view can restore it. The collapsed or expanded
 * state drives the cart icon, the status bar style and whether pull-to-refresh is enabled. The
 * adult check runs in a loop: the presenter asks for the dialog, the dialog's answers go back to
 * the presenter, and the presenter calls onAdultSet to close it.
 */
package kz.dravevo.instashop.presentation.fragments.shopdetails;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.MotionScene;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.adapters.ShelvesPreviewBannerRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.dialogs.IsAdultDialogFragment;
import kz.dravevo.instashop.presentation.model.BannerUI;
import kz.dravevo.instashop.presentation.model.CityUI;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.model.ShelveUI;
import kz.dravevo.instashop.presentation.model.StoreUI;
import kz.dravevo.instashop.presentation.utils.BarcodeScannerHelper;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.ShimmerView;
import kz.dravevo.instashop.presentation.views.cart.CartFrameLayout;
import kz.dravevo.instashop.presentation.views.nointernetconnection.NoInternetConnectionFrameLayout;

public class ShopDetailsFragment extends BaseFragment<Presenter.View, Presenter>
        implements Presenter.View, IsAdultDialogFragment.Callback {

    /**
     * Shared store interactor, used here only to look up the current store when a banner click is
     * reported to analytics.
     */
    private StoreInteractor storeInteractor = StoreInteractor.getInstance();

    @BindView(R.id.fl_no_internet)
    NoInternetConnectionFrameLayout flNoInternet;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.motion_layout)
    MotionLayout motionLayout;
    @BindView(R.id.cv_search)
    CardView cvSearch;
    @BindView(R.id.cfl_cart)
    CartFrameLayout flCart;
    @BindView(R.id.tv_street_address)
    TextView tvDistrict;
    @BindView(R.id.iv_logo_shop)
    ImageView ivLogoShop;
    @BindView(R.id.iv_spinner_shop)
    ImageView ivShop;
    @BindView(R.id.tv_shop_count)
    TextView tvShopCount;
    @BindView(R.id.cl_shops)
    ConstraintLayout clShops;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.iv_barcode)
    ImageView ivBarcode;
    @BindView(R.id.tv_time_text)
    TextView tvTimeText;
    @BindView(R.id.tv_time_clock)
    TextView tvTimeClock;
    @BindView(R.id.tv_title_search)
    TextView tvTitleSearch;
    @BindView(R.id.iv_background_shop)
    ImageView ivBackgroundShop;
    @BindView(R.id.rv_shelves)
    RecyclerView rvShelves;
    @BindView(R.id.sv_shelves)
    ShimmerView svShelves;

    /**
     * Last progress reported by the transition listener: 0 is the start of the transition and 1
     * the end. The fragment instance outlives its view, so this value survives view recreation and
     * is reapplied in onFragmentViewReady.
     */
    private float motionLayoutProgress;

    /**
     * Created once per fragment instance and attached again to each new RecyclerView in
     * initRecyclerView.
     */
    private ShelvesPreviewBannerRecyclerViewAdapter shelvesAdapter = new ShelvesPreviewBannerRecyclerViewAdapter();

    /**
     * The same tag opens the dialog in onUserIsNotAdult and closes it in onAdultSet, so the two
     * must match.
     */
    private static final String DIALOG_IS_ADULT = "dialog_is_adult";

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitViewModels() {
        super.onInitViewModels();
        // Hands the presenter its view model from the fragment's provider; the presenter needs it
        // before it loads store data.
        getPresenter().setShopDetailsViewModel(getViewModelProvider().get(ShopDetailsViewModel.class));
    }

    public ShopDetailsFragmentArgs getArgs() {
        // Parses storeLinkName and storeId from the fragment arguments; requireArguments throws if
        // the fragment was created without any.
        return ShopDetailsFragmentArgs.fromBundle(requireArguments());
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        hideKeyboard();

        initOnProfileClick();
        initOnShopsClick();
        initOnShopWorkTimeClick();
        initSearchClick();
        initOnBarcodeClick();
        initMotionView();
        initSwipeRefresh();
        initRecyclerView();
    }

    private void initOnProfileClick() {
        // Profile taps pass through RxUtils.clickThrottle before the presenter decides where to
        // navigate.
        RxView.clicks(ivUser)
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> getPresenter().onNavigateToProfile())
                .subscribe();
    }

    private void initOnShopsClick() {
        RxView.clicks(clShops)
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> getPresenter().onNavigateToShopsList())
                .subscribe();
    }

    private void initOnShopWorkTimeClick() {
        // The three clicks are merged before the throttle, so the time label, clock and logo share
        // one throttle instead of each having its own.
        Observable.merge(RxView.clicks(tvTimeText),
                RxView.clicks(tvTimeClock), RxView.clicks(ivLogoShop))
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> getPresenter().onNavigateToShopInfo())
                .subscribe();
    }

    private void initSearchClick() {
        RxView.clicks(cvSearch)
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> getPresenter().onNavigateToSearch())
                .subscribe();
    }

    private void initOnBarcodeClick() {
        // The scanner's answer arrives later in onActivityResult, which turns it into a search.
        RxView.clicks(ivBarcode)
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> BarcodeScannerHelper.startBarcodeScannerForFragment(this))
                .subscribe();
    }

    private void initMotionView() {
        // Picks the starting style from the saved progress: any value below 1, e.g. 0.6 or the
        // default 0, gets the plain cart icon and a transparent status bar, and only exactly 1
        // gets the collapsed style.
        if (motionLayoutProgress < 1) {
            flCart.setCartIcon(R.drawable.ic_cart);
            setStatusBarTransparent();
        } else {
            flCart.setCartIcon(R.drawable.ic_cart_green);
            setStatusBarTranslucent();
        }
        motionLayout.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
                // Only records the value; styling changes happen when a transition completes.
                motionLayoutProgress = progress;
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // Pull-to-refresh is allowed only in the expanded state, so the swipe gesture is
                // off while the header is collapsed.
                srlRefresh.setEnabled(currentId == R.id.expanded);
                // Any state other than collapsed, including expanded, gets the plain icon and
                // transparent status bar.
                if (currentId == R.id.collapsed) {
                    flCart.setCartIcon(R.drawable.ic_cart_green);
                    setStatusBarTranslucent();
                } else {
                    flCart.setCartIcon(R.drawable.ic_cart);
                    setStatusBarTransparent();
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
            }

            public boolean allowsTransition(MotionScene.Transition transition) {
                return false;
            }
        });
    }

    private void initSwipeRefresh() {
        srlRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; the reload itself is left to the presenter's
            // updateStore.
            srlRefresh.setRefreshing(false);
            getPresenter().updateStore();
        });
    }

    private void ymBannerClicked(BannerUI bannerUI) {
        // Looks up the current store asynchronously so the analytics event can carry store and
        // category ids; the event is sent only if the lookup succeeds.
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(getPresenter()) {
            @Override
            public void onSuccess(@NonNull Store store) {
                super.onSuccess(store);
                YandexMetricaEvents.eventBannerClicked(bannerUI.getBigImageId(), bannerUI.getBigImageName(),
                        bannerUI.getBigImageLink(), bannerUI.getBigImageUrl(), String.valueOf(store.getStoreCategoryId()),
                        store.getStoreCategoryName(), String.valueOf(store.getId()), store.getName());
            }
        });
    }

    private void initRecyclerView() {
        // The host activity handles a banner's payload first, then the click is logged; the cast
        // assumes the host is MainActivity.
        shelvesAdapter.setBannerCallback(banner -> {
            ((MainActivity) requireActivity()).handleBannerPayload(banner);
            ymBannerClicked(banner);
        });
        shelvesAdapter.setShelveCallback(shelveUI ->
                getPresenter().onNavigateToDepartmentShelfOrSection(shelveUI));
        // Product taps come from the adapter as a stream and are throttled like the header clicks.
        shelvesAdapter.productSelected()
                .compose(RxUtils.clickThrottle())
                .doOnNext(productUI -> getPresenter().onNavigateToProduct(productUI))
                .subscribe();
        // Adding a product from a shelf preview only shows a snackbar here; cart state is not
        // touched in this class.
        shelvesAdapter.setProductOrderedCallback(productUI -> showOnNewProductInCartSnackbar());
        rvShelves.setLayoutManager(new LinearLayoutManager(getContext()));
        rvShelves.setAdapter(shelvesAdapter);
    }

    @Override
    public void onFragmentViewReady(boolean restore) {
        super.onFragmentViewReady(restore);

        hideKeyboard();

        // Runs on every view-ready, restored or not: log the catalog view, then either load the
        // chosen store or go to the intro.
        getPresenter().ymLogCatalogView();
        getPresenter().getStoreIfChosenOrNavigateToIntro();

        if (restore) {
            // A new MotionLayout starts at its start state, so the saved progress is applied and
            // refresh is re-enabled only if the restored state is expanded.
            motionLayout.setProgress(motionLayoutProgress);
            srlRefresh.setEnabled(motionLayout.getCurrentState() == R.id.expanded);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TextUtils.isEmpty covers both a null and an empty result, so only a real scanned code
        // opens search with the barcode preset.
        String code = BarcodeScannerHelper.checkForBarcodeScannerResult(requestCode, resultCode, data);
        if (!TextUtils.isEmpty(code)) {
            navigateTo(ShopDetailsFragmentDirections.actionShopDetailsFragmentToSearchFragment().setBarcode(code));
        }
    }

    @Override
    public void showMainContent() {
        srlRefresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMainContent() {
        // INVISIBLE rather than GONE keeps the content's layout space while it is hidden.
        srlRefresh.setVisibility(View.INVISIBLE);
    }

    @Override
    public void displayStore(StoreUI shop) {
        tvShopName.setText(shop.getName());
        tvTimeClock.setText(shop.getTime());
        tvTitleSearch.setText(getString(R.string.store_search, shop.getName()));
        MyGlideApp.loadCircle(getActivity(), shop.getLogo(), ivLogoShop, R.drawable.ic_placeholder);

        // Measured width of the image view at call time; Android reports 0 if it has not been laid
        // out yet.
        int widthBgImg = ivBackgroundShop.getWidth();
        float dpHeightBgImg = 280F;
        float scale = requireContext().getResources().getDisplayMetrics().density;
        // Converts the fixed 280dp height to pixels, e.g. at density 3.0 this is 840 px and at 2.0
        // it is 560 px.
        int heightBgImg = (int) (dpHeightBgImg * scale);

        MyGlideApp.load(getContext(), shop.getBackgroundImg(), ivBackgroundShop, widthBgImg, heightBgImg,
                new MyGlideApp.Callback() {
                    @Override
                    public void onLoadStarted() {
                        // Shows the store's own colour behind the image while it loads.
                        ivBackgroundShop.setBackgroundColor(shop.getBackgroundColor());
                    }

                    @Override
                    public void onLoadCompleted(boolean isSuccess) {
                        // The load callback can arrive after the bound view fields have been
                        // cleared, so the view is checked first.
                        if (ivBackgroundShop != null) {
                            if (isSuccess) {
                                // On success the placeholder colour becomes white; on failure the
                                // store colour stays as the fallback.
                                ivBackgroundShop.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
                            }
                        }
                    }
                });
    }

    @Override
    public void displayCity(CityUI city) {
        // Counts only enabled stores, e.g. 5 stores with 2 disabled shows "3".
        int counter = 0;
        for (StoreUI store : city.getStores()) {
            if (store.isEnabled()) {
                counter++;
            }
        }
        tvShopCount.setText(String.valueOf(counter));
        tvDistrict.setText(city.getZip());
    }

    @Override
    public void showShelvesProgress() {
        svShelves.show();
    }

    @Override
    public void hideShelvesProgress() {
        svShelves.hide();
    }

    @Override
    public void setBanner(BannerUI banner) {
        shelvesAdapter.setBanner(banner);
        // Jumps back to the top only when the header is expanded, so a collapsed header keeps its
        // current scroll.
        if (motionLayout.getCurrentState() == R.id.expanded) {
            rvShelves.smoothScrollToPosition(0);
        }
    }

    @Override
    public void removeBanner() {
        // A null banner tells the adapter to drop the banner row.
        shelvesAdapter.setBanner(null);
    }

    @Override
    public void displayShelves(List<ShelveUI> shelves) {
        shelvesAdapter.setItems(shelves);
        if (motionLayout.getCurrentState() == R.id.expanded) {
            rvShelves.smoothScrollToPosition(0);
        }
    }

    @Override
    public void hideShelves() {
        // Clears the shelves with an empty list rather than null.
        shelvesAdapter.setItems(new ArrayList<>());
    }

    @Override
    public void showUpdateStoreNoInternet() {
        flNoInternet.setTitle(getString(R.string.info_cant_load_store));
        // Retry uses the same updateStore call as pull-to-refresh.
        flNoInternet.setCallback(() -> getPresenter().updateStore());
        flNoInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideUpdateStoreNoInternet() {
        flNoInternet.setVisibility(View.GONE);
    }

    @Override
    public void onUserIsAdult() {
    }

    @Override
    public void onUserIsNotAdult() {
        // Opening the dialog starts a round trip: the dialog answers through onAdultCallback or
        // onNotAdultCallback.
        openDialog(new IsAdultDialogFragment(), DIALOG_IS_ADULT);
    }

    @Override
    public void onNotAdultCallback() {
        // Declining sends the user to the store list instead of this store.
        getPresenter().onNavigateToShopsList();
    }

    @Override
    public void onAdultCallback() {
        // The presenter records the answer and then calls onAdultSet, which closes the dialog.
        getPresenter().setAdult();
    }

    @Override
    public void onAdultSet() {
        closeDialog(DIALOG_IS_ADULT);
    }

    @Override
    public int contentView() {
        return R.layout.fragment_shop_detail;
    }

    @Override
    public boolean isHasAppBar() {
        return false;
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public void navigateToIntro() {
        navigateTo(ShopDetailsFragmentDirections.actionShopDetailsFragmentToIntroFragment());
    }

    @Override
    public void navigateToProfile() {
        navigateTo(ShopDetailsFragmentDirections.actionShopDetailsFragmentToProfileFragment());
    }

    @Override
    public void navigateToLogin() {
        // Login uses a global action id through the NavController directly, not the generated
        // directions.
        Navigation.findNavController(requireView()).navigate(R.id.action_global_login_navigation);
    }

    @Override
    public void navigateToShopsList(String zip) {
        navigateTo(ShopDetailsFragmentDirections.actionShopDetailsFragmentToListShopFragment().setZip(zip));
    }

    @Override
    public void navigateToShopInfo(String storeName, String zipName) {
        navigateTo(ShopDetailsFragmentDirections.actionShopDetailsFragmentToShopInfoFragment(storeName, zipName));
    }

    @Override
    public void navigateToSearch() {
        navigateTo(ShopDetailsFragmentDirections.actionShopDetailsFragmentToSearchFragment());
    }

    @Override
    public void navigateToDepartment(long departmentId, String departmentName) {
        navigateTo(ShopDetailsFragmentDirections.actionShopDetailsFragmentToDepartmentFragment()
                .setDepartmentId(departmentId)
                .setDepartmentName(departmentName));
    }

    @Override
    public void navigateToShelve(long departmentId, long shelveId, String shelveName) {
        navigateTo(ShopDetailsFragmentDirections.actionShopDetailsFragmentToShelveFragment()
                .setDepartmentId(departmentId)
                .setShelveId(shelveId)
                .setShelveName(shelveName));
    }

    @Override
    public void navigateToSection(long departmentId, long shelveId, long sectionId, String sectionName) {
        navigateTo(ShopDetailsFragmentDirections.actionShopDetailsFragmentToSectionFragment()
                .setDepartmentId(departmentId)
                .setShelveId(shelveId)
                .setSectionId(sectionId)
                .setSectionName(sectionName));
    }

    @Override
    public void navigateToProduct(ProductUI product) {
        // Only the product id is a required argument; name, icons and stock flag are passed along
        // for the product screen's first display.
        navigateTo(ShopDetailsFragmentDirections.actionShopDetailsFragmentToProductFragment(product.getId())
                .setName(product.getName())
                .setIcon(product.getIcon())
                .setIconLarge(product.getIconLarge())
                .setIsOutOfStock(product.isOutOfStock()));
    }

    @Override
    public void onEventMessage(String action, Object object) {
        super.onEventMessage(action, object);
        // The base class handles the event first, then the presenter reacts to it.
        getPresenter().onGetMessage(action, object);
    }
}
