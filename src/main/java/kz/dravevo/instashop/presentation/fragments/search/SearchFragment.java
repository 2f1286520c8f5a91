/*
 * Runs the store search screen: a SearchView in the toolbar menu item, a list of suggested search
 * words, and, once a query is submitted, a panel of section previews plus a horizontal row of
 * section tags. The fragment is the view side of Presenter. Text submitted in the SearchView goes
 * through search() to the presenter, and the presenter pushes results back through the display and
 * show methods. onGetSearchWords picks the start path: restore the store, load it fresh, or submit
 * a barcode passed in the arguments. The adult-check dialog's answers are routed back to the
 * presenter, and its result closes the dialog.
 */
package kz.dravevo.instashop.presentation.fragments.search;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.reactivex.functions.Consumer;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.ProductRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.adapters.SearchRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.adapters.SectionsPreviewRecycleViewAdapter;
import kz.dravevo.instashop.presentation.adapters.SectionsTagRecycleViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.dialogs.IsAdultDialogFragment;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.model.SearchWordUI;
import kz.dravevo.instashop.presentation.model.SectionUI;
import kz.dravevo.instashop.presentation.model.StoreUI;
import kz.dravevo.instashop.presentation.utils.DividerItemDecoration;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.ShimmerView;
import kz.dravevo.instashop.presentation.views.nointernetconnection.NoInternetConnectionFrameLayout;

public class SearchFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View, IsAdultDialogFragment.Callback {
    /**
     * The same tag opens the adult dialog in onUserIsNotAdult and closes it in onSetAdult, so both
     * calls must use this constant.
     */
    private static final String DIALOG_IS_ADULT = "dialog_is_adult";

    /**
     * Holds the suggested search words; initRv attaches its click callback.
     */
    private SearchRecyclerViewAdapter adapter = new SearchRecyclerViewAdapter(getContext());
    private SearchView searchView;
    private SectionsPreviewRecycleViewAdapter sectionsAdapter = new SectionsPreviewRecycleViewAdapter(getContext());
    private SectionsTagRecycleViewAdapter sectionsTagAdapter = new SectionsTagRecycleViewAdapter(getContext());

    @BindView(R.id.rv_search_words)
    RecyclerView rvSearch;
    @BindView(R.id.tv_error_shop)
    TextView tvErrorShopName;
    @BindView(R.id.sv_search_words)
    ShimmerView svSearchView;
    @BindView(R.id.cl_section)
    ConstraintLayout clSection;
    @BindView(R.id.rv_sections_preview)
    RecyclerView rvSectionsPreview;
    @BindView(R.id.rv_sections_tag)
    RecyclerView rvSectionTag;
    @BindView(R.id.g_error)
    Group gError;

    /**
     * Holds the last word passed to search(); onRestoreStore uses its emptiness to choose between
     * the sections panel and the word list.
     */
    private String searchWord;
    /**
     * Set from the store that displayStore receives.
     */
    private long storeId;

    @Override
    public int contentView() {
        return R.layout.fragment_search;
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_search;
    }

    @Override
    public int toolbarFooterView() {
        return R.layout.view_toolbar_footer_search_shelve;
    }

    @Override
    public boolean isNavigationToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_search);
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    /**
     * Rebuilt from the fragment arguments on every call; a string argument missing from the bundle
     * reads as null, and sectionLinkId reads as 0.
     */
    private SearchFragmentArgs getArgs() {
        return SearchFragmentArgs.fromBundle(getArguments());
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        // initRv can run first even though its callbacks read searchView, because those callbacks
        // only fire on later clicks, after initSearchView has assigned it.
        initRv();
        initSearchView();
    }

    /**
     * searchView is assigned only inside the null check below, and many later methods read it.
     */
    private void initSearchView() {
        final MenuItem item = findMenuItem();
        if (item != null) {
            item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Collapsing the search action view swaps back to the word list and hides the
                    // sections panel and toolbar footer.
                    showSearchWords(true);
                    showSearchSections(false);
                    return true;
                }
            });
            searchView = (SearchView) item.getActionView();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Only a submit starts a search, and it passes isSubmit = true to the
                    // presenter.
                    hideKeyboard();
                    search(query, true);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Returning false leaves typing to the default handling, so changing the text
                    // alone never starts a search.
                    return false;
                }
            });

            // When the finger lifts on the close button the screen returns to the word list;
            // returning false lets the button still run its own clearing.
            searchView.findViewById(R.id.search_close_btn).setOnTouchListener(new android.view.View.OnTouchListener() {
                @Override
                public boolean onTouch(android.view.View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        showSearchWords(true);
                        showSearchSections(false);
                    }
                    return false;
                }
            });
        }
    }

    private void initRv() {
        rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearch.setAdapter(adapter);
        rvSearch.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.view_divider2));
        // Tapping a suggestion expands the search item and sets its text with submit = true, which
        // goes through onQueryTextSubmit and so calls search(word, true).
        adapter.setSearchCallback(ui -> {
            findMenuItem().expandActionView();
            searchView.setQuery(ui.getName(), true);
        });
        rvSectionTag.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvSectionTag.setAdapter(sectionsTagAdapter);
        sectionsTagAdapter.setCallBack(new SectionsTagRecycleViewAdapter.CallBack() {
            @Override
            public void onSectionTagSelected(SectionUI sectionUI) {
                // The section screen receives whatever query text is in the SearchView at tap
                // time, along with the section's name and id.
                onNavigateToSection(searchView.getQuery().toString(), sectionUI);
            }
        });
        rvSectionsPreview.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSectionsPreview.setAdapter(sectionsAdapter);
        // Product taps pass through RxUtils.clickThrottle before navigation; the returned
        // subscription is not stored.
        sectionsAdapter.productSelected()
                .compose(RxUtils.<ProductUI>clickThrottle())
                .doOnNext(new Consumer<ProductUI>() {
                    @Override
                    public void accept(ProductUI productUI) throws Exception {
                        navigateToProduct(productUI);
                    }
                })
                .subscribe();
        sectionsAdapter.setProductOrderedCallback(new ProductRecyclerViewAdapter.ProductOrderedCallback() {
            @Override
            public void onProductOrdered(ProductUI productUI) {
                showOnNewProductInCartSnackbar();
            }
        });
        sectionsAdapter.setSectionCallback(new SectionsPreviewRecycleViewAdapter.SectionCallback() {
            @Override
            public void onClickSection(SectionUI sectionUI) {
                onNavigateToSection(searchView.getQuery().toString(), sectionUI);
            }
        });
    }

    @Override
    public void onFragmentViewReady(boolean restore) {
        super.onFragmentViewReady(restore);
    }

    private void navigateToProduct(ProductUI productUI) {
        // Passes name, icons and stock flag along with the id so the product screen gets them with
        // the navigation arguments.
        navigateTo(SearchFragmentDirections.actionSearchFragmentToProductFragment(productUI.getId())
                .setName(productUI.getName())
                .setIcon(productUI.getIcon())
                .setIconLarge(productUI.getIconLarge())
                .setIsOutOfStock(productUI.isOutOfStock()));
    }

    /**
     * Non-submit search, used for the reconnect retry and for re-running the query after a
     * restore.
     */
    private void search(String word) {
        search(word, false);
    }

    private void search(String word, boolean isSubmit) {
        // The word is recorded before the presenter is called, so onRestoreStore can later tell
        // whether a search had been made.
        searchWord = word;
        getPresenter().getSearch(word, isSubmit);
    }

    @Override
    public void displaySearchWords(List<SearchWordUI> words) {
        adapter.setItems(words);
    }

    @Override
    public void showSearchWordsProgress() {
        svSearchView.show();
    }

    @Override
    public void hideSearchWordsProgress() {
        svSearchView.hide();
    }

    @Override
    public void showSearchSectionNoInternet() {
        showNoInternet(getString(R.string.info_cant_load_shelve), new NoInternetConnectionFrameLayout.Callback() {
            @Override
            public void onReconnect() {
                // Retries with the current query text as a non-submit search.
                search(searchView.getQuery().toString());
            }
        });
    }

    @Override
    public void onGetSearchWords() {
        if (isRestored()) {
            getPresenter().restoreStore();
        } else if (TextUtils.isEmpty(getArgs().getBarcode())) {
            getPresenter().getStore();
            findMenuItem().expandActionView();
        } else {
            findMenuItem().expandActionView();
            searchView.setQuery(getArgs().getBarcode(), true);

        }
    }

    @Override
    public void displaySections(List<SectionUI> items) {
        sectionsAdapter.setItems(items);
    }

    @Override
    public void displaySectionsTag(List<SectionUI> sectionTagUIS) {
        sectionsTagAdapter.setItems(sectionTagUIS);
    }

    @Override
    public void displayStore(StoreUI storeUI) {
        storeId = storeUI.getId();
        // The store name fills both the not-found message and the search hint.
        tvErrorShopName.setText(storeUI.getName());
        searchView.setQueryHint(getString(R.string.store_search, storeUI.getName()));
    }

    @Override
    public void showSearchNotFound(boolean show) {
        gError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSearchWords(boolean show) {
        rvSearch.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSearchSections(boolean show) {
        clSection.setVisibility(show ? View.VISIBLE : View.GONE);
        // The toolbar footer is shown and hidden together with the sections panel.
        showToolbarFooter(show);
    }

    @Override
    public void submitSearchQueryFromDeepLink(String query) {
        // Passing false sets the text without firing onQueryTextSubmit.
        searchView.setQuery(query, false);
    }

    @Override
    public String getDeepLinkStoreName() {
        return getArgs().getStoreLinkName();
    }

    @Override
    public String getDeepLinkQuery() {
        return getArgs().getLinkQuery();
    }

    @Override
    public int getDeepLinkSectionId() {
        // Returns 0 when no section id came with the arguments.
        return getArgs().getSectionLinkId();
    }

    @Override
    public boolean isDeepLink() {
        return isFromDeepLink();
    }

    @Override
    public void onRestoreStore() {
        // If a word was searched before the restore, the sections panel is shown with the search
        // box expanded but unfocused, and all three adapters are refreshed. Otherwise only the
        // word list is shown.
        adapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(searchWord)) {
            showSearchWords(false);
            showSearchSections(true);
            findMenuItem().expandActionView();
            searchView.clearFocus();
            sectionsAdapter.notifyDataSetChanged();
            sectionsTagAdapter.notifyDataSetChanged();
        } else {
            showSearchWords(true);
            showSearchSections(false);
        }
    }

    @Override
    public void onGetRestoredStore() {
        // Reloads the suggestions, expands the unfocused search box and re-runs the current query
        // as a non-submit search.
        getPresenter().getSearchWords();
        findMenuItem().expandActionView();
        searchView.clearFocus();
        search(searchView.getQuery().toString());
    }

    @Override
    public void onUserIsAdult() {

    }

    @Override
    public void onUserIsNotAdult() {
        // The dialog's answers come back through onNotAdultCallback and onAdultCallback.
        openDialog(new IsAdultDialogFragment(), DIALOG_IS_ADULT);
    }

    @Override
    public void onSetAdult() {
        // Closes the dialog opened under the same tag.
        closeDialog(DIALOG_IS_ADULT);
    }

    @Override
    public void onNavigateToShopList(String zip) {
        navigateTo(SearchFragmentDirections.actionSearchFragmentToListShopFragment2().setZip(zip));
    }

    @Override
    public void showSetAdultNoInternet() {
        displayMessage(R.string.info_no_internet_connection);
    }

    @Override
    public void showUpdateStoreNoInternet() {
        showNoInternet(getString(R.string.info_cant_load_store), new NoInternetConnectionFrameLayout.Callback() {
            @Override
            public void onReconnect() {
                // Retries the store update through the presenter.
                getPresenter().updateStore();
            }
        });
    }

    @Override
    public void onNavigateToSection(String query, SectionUI sectionUI) {
        navigateTo(SearchFragmentDirections.actionSearchFragmentToSearchSectionFragment(query, sectionUI.getName(), sectionUI.getId()));
    }

    @Override
    public void onNotAdultCallback() {
        // A "not adult" answer goes to the presenter instead of navigating from here.
        getPresenter().navigateToShopList();
    }

    @Override
    public void onAdultCallback() {
        getPresenter().setAdult();
    }

    @Override
    public void onEventMessage(String message, Object object) {
        // The base class handles the event first, and the presenter then receives the same message
        // and payload.
        super.onEventMessage(message, object);
        getPresenter().onGetMessage(message, object);
    }
}
