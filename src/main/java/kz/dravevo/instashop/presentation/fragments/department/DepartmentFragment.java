/*
 * Shows one department's shelves as a horizontal tag strip and a vertical list of shelf previews
 * with products, plus an optional banner. The presenter drives it through the View methods: it
 * reads the department id, brand and name from the navigation arguments, toggles the shimmer
 * placeholders, hands over shelf lists and asks the fragment to navigate. The fragment sends user
 * actions back to the presenter: shelf taps and throttled product taps. Banner taps go to the host
 * activity and to an analytics event. Each time the view is ready it checks the banner and logs a
 * view event, but it loads shelves only when there is no saved state.
 */
package kz.dravevo.instashop.presentation.fragments.department;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.adapters.ShelvesPreviewRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.adapters.ShelvesTagRecycleViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.model.BannerUI;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.model.ShelveUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class DepartmentFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    /**
     * Used only to look up the current store when a banner click is logged.
     */
    private StoreInteractor storeInteractor = StoreInteractor.getInstance();

    /**
     * The adapters are fields, so their items survive view recreation; onFragmentViewReady relies
     * on this to redraw without loading again.
     */
    private ShelvesPreviewRecyclerViewAdapter shelvesPreviewAdapter = new ShelvesPreviewRecyclerViewAdapter(getContext());
    private ShelvesTagRecycleViewAdapter shelvesTagAdapter = new ShelvesTagRecycleViewAdapter(getContext());
    @BindView(R.id.rv_shelves_tag)
    RecyclerView rvShelvesTag;
    @BindView(R.id.sv_shelves_tag)
    ShimmerView svShelvesTag;
    @BindView(R.id.rv_shelves_preview)
    RecyclerView rvShelvesPreview;
    @BindView(R.id.sv_shelves)
    ShimmerView svShelves;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;

    @Override
    public int contentView() {
        return R.layout.fragment_department;
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_department;
    }

    @Override
    public int toolbarFooterView() {
        return R.layout.view_toolbar_footer_department;
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    /**
     * Parses the argument bundle on every call; requireArguments throws if the fragment has no
     * arguments.
     */
    private DepartmentFragmentArgs getArgs() {
        return DepartmentFragmentArgs.fromBundle(requireArguments());
    }

    @Override
    public String getToolbarTitle() {
        // May be null, because getDepartmentName is nullable when the argument was never supplied.
        return getArgs().getDepartmentName();
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initShelvesTagList();
        initShelvesPreviewList();
    }

    private void initShelvesTagList() {
        rvShelvesTag.setAdapter(shelvesTagAdapter);
        rvShelvesTag.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Tag taps and shelf taps in the preview list both end in the same presenter method,
        // onNavigateToShelf.
        shelvesTagAdapter.setCallBack(ui -> getPresenter().onNavigateToShelf(ui));
    }

    private void initShelvesPreviewList() {
        rvShelvesPreview.setAdapter(shelvesPreviewAdapter);
        rvShelvesPreview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Grid preview mode is set before any items arrive from the presenter.
        shelvesPreviewAdapter.setIsGridPreview(true);
        shelvesPreviewAdapter.setShelveCallback(ui -> getPresenter().onNavigateToShelf(ui));
        // Product taps arrive as an Rx stream, and each passes through RxUtils.clickThrottle
        // before the presenter is told.
        shelvesPreviewAdapter.productSelected()
                .compose(RxUtils.clickThrottle())
                .doOnNext(ui -> getPresenter().onNavigateToProduct(ui))
                .subscribe();
        // Ordering a product from a preview only triggers the new-in-cart snackbar here.
        shelvesPreviewAdapter.setProductOrderedCallback(ui -> showOnNewProductInCartSnackbar());
    }

    @Override
    public void onFragmentViewReady(boolean instanceStateExist) {
        super.onFragmentViewReady(instanceStateExist);
        // The banner check and the view event run on every view creation, restores included.
        getPresenter().checkBanner();
        getPresenter().ymLogCatalogView();
        // On restore the adapters still hold their items, so they are only told to redraw; a fresh
        // start asks the presenter for shelves.
        if (instanceStateExist) {
            shelvesPreviewAdapter.notifyDataSetChanged();
            shelvesTagAdapter.notifyDataSetChanged();
        } else {
            getPresenter().getShelves();
        }
    }

    @Override
    public long getArgsDepartmentId() {
        return getArgs().getDepartmentId();
    }

    @Override
    public String getArgsBrand() {
        return getArgs().getBrand();
    }

    @Override
    public String getArgsDepartmentName() {
        return getArgs().getDepartmentName();
    }

    @Override
    public void displayTitle(String title) {
        setToolbarTitle(title);
    }

    @Override
    public void setBanner(BannerUI bannerUI) {
        // Each call replaces the click listener, so a tap always acts on the latest banner passed
        // in.
        MyGlideApp.loadCenterInside(getContext(), bannerUI.getBigImageUrl(), ivBanner);
        ivBanner.setOnClickListener(view -> {
            ((MainActivity) requireActivity()).handleBannerPayload(bannerUI);
            ymBannerClicked(bannerUI);
        });
    }

    private void ymBannerClicked(BannerUI bannerUI) {
        // The store is fetched asynchronously on each click so the event carries the current
        // store's category and id, which are sent as strings.
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(getPresenter()) {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull Store store) {
                super.onSuccess(store);
                YandexMetricaEvents.eventBannerClicked(bannerUI.getBigImageId(),
                        bannerUI.getBigImageName(),
                        bannerUI.getBigImageLink(),
                        bannerUI.getBigImageUrl(),
                        String.valueOf(store.getStoreCategoryId()),
                        store.getStoreCategoryName(),
                        String.valueOf(store.getId()),
                        store.getName());
            }
        });
    }

    @Override
    public void showBanner() {
        ivBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBanner() {
        ivBanner.setVisibility(View.GONE);
    }

    @Override
    public void showShelvesTagProgress() {
        svShelvesTag.show();
    }

    @Override
    public void hideShelvesTagProgress() {
        svShelvesTag.hide();
    }

    @Override
    public void displayShelvesTags(List<ShelveUI> shelveUIList) {
        shelvesTagAdapter.setItems(shelveUIList);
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
    public void displayShelvesPreview(List<ShelveUI> shelveUIList) {
        shelvesPreviewAdapter.setItems(shelveUIList);
    }

    @Override
    public void showShelvesNoInternet() {
        // The retry action reruns the same shelf load that a fresh start uses.
        showNoInternet(getString(R.string.info_cant_load_department),
                () -> getPresenter().getShelves());
    }

    @Override
    public void navigateToShelf(long departmentId, ShelveUI shelveUI) {
        // The shelf's own id becomes the destination's shelveId.
        navigateTo(DepartmentFragmentDirections.actionDepartmentFragmentToShelveFragment()
                .setDepartmentId(departmentId)
                .setShelveId(shelveUI.getId())
                .setShelveName(shelveUI.getName()));
    }

    @Override
    public void navigateToSection(long departmentId, ShelveUI sectionUI) {
        // The section's id goes into the destination's shelveId argument, and the section name
        // goes into sectionName.
        navigateTo(DepartmentFragmentDirections.actionDepartmentFragmentToSectionFragment()
                .setDepartmentId(departmentId)
                .setSectionName(sectionUI.getName())
                .setShelveId(sectionUI.getId()));
    }

    @Override
    public void navigateToProduct(ProductUI productUI) {
        // The product id is the destination's required argument; the name, icons and stock flag
        // are optional extras set on it.
        navigateTo(DepartmentFragmentDirections.actionDepartmentFragmentToProductFragment(productUI.getId())
                .setName(productUI.getName())
                .setIcon(productUI.getIcon())
                .setIconLarge(productUI.getIconLarge())
                .setIsOutOfStock(productUI.isOutOfStock()));
    }
}
