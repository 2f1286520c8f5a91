/*
 * Hosts the shelf screen: it binds a banner image, a horizontal strip of section tags and a
 * vertical list of section previews, each list paired with a shimmer placeholder, and implements
 * Presenter.View so the presenter can fill them. Navigation arguments are parsed from the
 * fragment's bundle through ShelfFragmentArgs on each access. When the view is ready, it asks the
 * presenter for the banner and a catalog-view event every time, but reloads sections only on a
 * fresh start. Taps in either list go through the presenter and end in navigateToSection or
 * navigateToProduct, which build Navigation directions from the current args.
 */
package kz.dravevo.instashop.presentation.fragments.shelf;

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
import kz.dravevo.instashop.presentation.adapters.SectionsPreviewRecycleViewAdapter;
import kz.dravevo.instashop.presentation.adapters.SectionsTagRecycleViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.model.BannerUI;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.model.SectionUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class ShelfFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {
    /**
     * Views injected by ButterKnife; each shimmer placeholder stands for the list bound after it.
     */
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.sv_sections_tag)
    ShimmerView svSectionsTag;
    @BindView(R.id.rv_sections_tag)
    RecyclerView rvSectionsTag;
    @BindView(R.id.sv_sections)
    ShimmerView svSections;
    @BindView(R.id.rv_sections_preview)
    RecyclerView rvSectionsPreview;

    /**
     * The same instance the presenter uses; here it serves only the banner click event.
     */
    private StoreInteractor storeInteractor = StoreInteractor.getInstance();
    /**
     * The adapters are fields of the fragment, not of its view, so their items outlive a view
     * rebuild, and onFragmentViewReady counts on that when restored.
     */
    private SectionsTagRecycleViewAdapter sectionsTagAdapter = new SectionsTagRecycleViewAdapter(getContext());
    private SectionsPreviewRecycleViewAdapter sectionsPreviewAdapter = new SectionsPreviewRecycleViewAdapter(getContext());

    // region ----- ABSTRACT methods -----

    @Override
    public String getToolbarTitle() {
        // The title comes from navigation args and is null when the name key was absent from the
        // bundle.
        return getArgs().getShelveName();
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    private ShelfFragmentArgs getArgs() {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle;
        // the args are parsed again on every call rather than cached.
        return ShelfFragmentArgs.fromBundle(requireArguments());
    }
    // endregion

    // region ----- Override / Impl methods -----

    @Override
    public void onInitViews() {
        super.onInitViews();
        initSectionsTagList();
        initSectionsPreviewList();
    }

    private void initSectionsTagList() {
        rvSectionsTag.setAdapter(sectionsTagAdapter);
        // A horizontal, non-reversed layout turns the tags into one scrolling row.
        rvSectionsTag.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Tag taps go through the presenter, which calls back navigateToSection.
        sectionsTagAdapter.setCallBack(sectionUI -> getPresenter().onNavigateToSection(sectionUI));
    }

    private void initSectionsPreviewList() {
        rvSectionsPreview.setAdapter(sectionsPreviewAdapter);
        rvSectionsPreview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Grid preview mode is set before any items arrive.
        sectionsPreviewAdapter.setIsGridPreview(true);
        sectionsPreviewAdapter.setSectionCallback(sectionUI -> getPresenter().onNavigateToSection(sectionUI));
        // Product taps arrive as an Rx stream passed through RxUtils.clickThrottle before the
        // presenter is asked to navigate.
        sectionsPreviewAdapter.productSelected()
                .compose(RxUtils.clickThrottle())
                .doOnNext(productUI -> getPresenter().onNavigateToProduct(productUI))
                .subscribe();
        // Adding a product to the cart only shows a snackbar here; the presenter is not involved.
        sectionsPreviewAdapter.setProductOrderedCallback(productUI -> showOnNewProductInCartSnackbar());
    }

    @Override
    public void onFragmentViewReady(boolean isRestored) {
        super.onFragmentViewReady(isRestored);
        // Banner and analytics run on every ready, restored or not, so the banner is fetched again
        // and the catalog view is logged again.
        getPresenter().checkBanner();
        getPresenter().ymLogCatalogView();

        // On restore, the adapters still hold their items and only need to redraw into the new
        // RecyclerViews; a fresh start loads sections, which fills both adapters.
        if (isRestored) {
            sectionsTagAdapter.notifyDataSetChanged();
            sectionsPreviewAdapter.notifyDataSetChanged();
        } else {
            getPresenter().getSections();
        }
    }

    // endregion

    // region ----- Interface methods -----

    @Override
    public long getArgsDepartmentId() {
        return getArgs().getDepartmentId();
    }

    @Override
    public long getArgsShelfId() {
        return getArgs().getShelveId();
    }

    @Override
    public String getArgsShelfName() {
        return getArgs().getShelveName();
    }

    @Override
    public void setBanner(BannerUI banner) {
        // The image loads with center-inside scaling, and each call replaces the click listener so
        // it holds the latest banner.
        MyGlideApp.loadCenterInside(getContext(), banner.getBigImageUrl(), ivBanner);
        ivBanner.setOnClickListener(v -> {
            ((MainActivity) requireActivity()).handleBannerPayload(banner);
            ymBannerClicked(banner);
        });
    }

    /**
     * Counterpart of the presenter's banner-view event, logging a click instead; the observer is
     * bound to the presenter because BaseSingleObserver takes one.
     */
    private void ymBannerClicked(BannerUI bannerUI) {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(getPresenter()) {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull Store store) {
                super.onSuccess(store);
                YandexMetricaEvents.eventBannerClicked(
                        bannerUI.getBigImageId(),
                        bannerUI.getBigImageName(),
                        bannerUI.getBigImageLink(),
                        bannerUI.getBigImageUrl(),
                        String.valueOf(store.getStoreCategoryId()),
                        store.getStoreCategoryName(),
                        String.valueOf(store.getId()),
                        store.getName()
                );
            }
        });
    }

    @Override
    public void showBanner() {
        ivBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBanner() {
        // GONE rather than INVISIBLE, so a shelf without a banner leaves no empty space above the
        // lists.
        ivBanner.setVisibility(View.GONE);
    }

    @Override
    public void showSectionsTagProgress() {
        svSectionsTag.show();
    }

    @Override
    public void hideSectionsTagProgress() {
        svSectionsTag.hide();
    }

    @Override
    public void displaySectionsTags(List<SectionUI> sections) {
        // The same list also goes to the preview adapter in displaySectionsPreview.
        sectionsTagAdapter.setItems(sections);
    }

    @Override
    public void showSectionsProgress() {
        svSections.show();
    }

    @Override
    public void hideSectionsProgress() {
        svSections.hide();
    }

    @Override
    public void displaySectionsPreview(List<SectionUI> sections) {
        sectionsPreviewAdapter.setItems(sections);
    }

    @Override
    public void showSectionsNoInternet() {
        // The retry action calls getSections again, which turns loading back on for both lists.
        showNoInternet(getString(R.string.info_cant_load_shelve), () -> getPresenter().getSections());
    }

    @Override
    public void navigateToSection(SectionUI section) {
        // Department and shelf ids pass through from this screen's args so the section screen
        // knows its parents, while the section id and name come from the tapped item.
        navigateTo(ShelfFragmentDirections.actionShelveFragmentToSectionFragment()
                .setDepartmentId(getArgs().getDepartmentId())
                .setShelveId(getArgs().getShelveId())
                .setSectionId(section.getId())
                .setSectionName(section.getName())
        );
    }

    @Override
    public void navigateToProduct(ProductUI product) {
        // The product id is the required argument; name, icons and stock flag are set on the
        // directions as optional extras.
        navigateTo(ShelfFragmentDirections.actionShelveFragmentToProductFragment(product.getId())
                .setName(product.getName())
                .setIcon(product.getIcon())
                .setIconLarge(product.getIconLarge())
                .setIsOutOfStock(product.isOutOfStock())
        );
    }
    // endregion

    // region ----- Configure menu -----

    @Override
    public int contentView() {
        // Layout, menu and toolbar footer resources are handed to the base fragment through these
        // overrides.
        return R.layout.fragment_shelf;
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_shelf;
    }

    @Override
    public int toolbarFooterView() {
        return R.layout.view_toolbar_footer_shelf;
    }
    // endregion
}
