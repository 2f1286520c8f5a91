/*
 * Exercises browsing a store end to end: choosing a store, its home shelves and refresh, the
 * offline retry, the catalogue from department through shelf to section with sort and brand
 * filters, search, the switch to an age-checked store, product details, likes and the barcode
 * scan. Store loads are counted from the GET clients/ping calls that carry a store_id, so tests
 * take a count before an action and wait for it to rise. The helpers find views by id on the
 * activity, wait through AppRun.until, and look dialog fragments up in a fragment manager. filter
 * and switchStore idle first so their clicks are not swallowed by the click throttle.
 */
package kz.dravevo.instashop.store;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.lang.reflect.Field;
import java.util.Map;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.Flows;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.bottomsheets.ProductsFilterBottomSheetFragment;
import kz.dravevo.instashop.presentation.dialogs.IsAdultDialogFragment;
import kz.dravevo.instashop.presentation.fragments.ShopBottomSheetFragment;
import kz.dravevo.instashop.presentation.fragments.department.DepartmentFragment;
import kz.dravevo.instashop.presentation.fragments.departments.DepartmentsFragment;
import kz.dravevo.instashop.presentation.fragments.listshop.ListStoresFragment;
import kz.dravevo.instashop.presentation.fragments.product.ProductFragment;
import kz.dravevo.instashop.presentation.fragments.search.SearchFragment;
import kz.dravevo.instashop.presentation.fragments.searchsection.SearchSectionFragment;
import kz.dravevo.instashop.presentation.fragments.section.SectionFragment;
import kz.dravevo.instashop.presentation.fragments.shelf.ShelfFragment;
import kz.dravevo.instashop.presentation.fragments.shopdetails.ShopDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    /** How many times the server has sent the store with this id (the store load: ping with store_id). */
    static int storeLoads(String storeId) {
        // Counts over every recorded ping call, so the result only grows during a test; a call
        // without store_id never matches, since equals with null is false.
        int n = 0;
        for (Map<String, String> call : AppRun.servers().calls("GET clients/ping")) {
            n += storeId.equals(call.get("store_id")) ? 1 : 0;
        }
        return n;
    }

    static void pullToRefresh(MainActivity a) throws Exception {
        // Reads SwipeRefreshLayout's private listener by reflection and calls onRefresh, as a
        // finished pull would, with no touch gesture; getDeclaredField throws if the field is not
        // found.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.findViewById(R.id.srl_refresh))).onRefresh();
    }

    /** The first shelf of Galmart's home ("Скидки"), once its five shelves are shown. */
    static View discounts(MainActivity a) {
        // Both the item count and a laid-out child are needed, because getChildAt(0) is null until
        // the list has been laid out.
        AppRun.until(() -> count(a, R.id.rv_shelves) == 5 && list(a, R.id.rv_shelves).getChildCount() > 0);
        return list(a, R.id.rv_shelves).getChildAt(0);
    }

    static RecyclerView list(MainActivity a, int id) {
        return a.findViewById(id);
    }

    static int count(MainActivity a, int id) {
        RecyclerView rv = list(a, id);
        // Returns 0 rather than Ui.rows's -1 when the list or its adapter is missing, so waits on
        // an exact count simply keep waiting.
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void at(MainActivity a, Class<?> screen) {
        // Only the fragment's type is checked, not that it has resumed, and no throttle idle
        // follows, unlike Ui.on.
        AppRun.until(() -> screen.isInstance(AppRun.currentFragment(a)));
    }

    static void tab(MainActivity a, int id, Class<?> screen) {
        a.findViewById(id).performClick();
        at(a, screen);
    }

    @Test
    public void storeHomeShowsStoreShelvesAndRefreshReloadsIt() throws Exception {
        MainActivity a = Flows.chooseStore("Galmart");
        AppRun.until(() -> count(a, R.id.rv_shelves) == 5);
        String header = AppRun.texts(a.findViewById(R.id.motion_layout));
        // The header holds the opening hours, the address and the search hint that names the
        // store.
        assertTrue(header, header.contains("09:00 - 23:00") && header.contains("Алматы, Медеуский район")
                && header.contains("Поиск в Galmart"));
        assertEquals("2", text(a, R.id.tv_shop_count));
        AppRun.until(() -> a.findViewById(R.id.bottom_view).getVisibility() == View.VISIBLE);
        // The first shelf's text begins with its title, the "all" link and its first product.
        assertTrue(AppRun.texts(discounts(a)).startsWith("Скидки\nВсе\nМолоко 3,2% 1 л"));

        int loads = storeLoads("20");
        pullToRefresh(a);
        // Exactly one more load of the store, and the five shelves are back.
        AppRun.until(() -> storeLoads("20") == loads + 1 && count(a, R.id.rv_shelves) == 5);

        // The first shelf's "all" link opens that shelf as a department with one preview shelf and
        // its title in the toolbar.
        discounts(a).findViewById(R.id.tv_more).performClick();
        at(a, DepartmentFragment.class);
        AppRun.until(() -> count(a, R.id.rv_shelves_preview) == 1);
        assertTrue(AppRun.texts(a.findViewById(R.id.toolbar)).contains("Скидки"));
    }

    @Test
    public void storeHomeOfflineOffersARetryThatLoadsTheStoreAgain() throws Exception {
        MainActivity a = Flows.chooseStore("Galmart");
        // While paused, the server fake answers nothing, so the refresh fails and the offline
        // panel shows.
        AppRun.servers().pause();
        pullToRefresh(a);
        AppRun.until(() -> a.findViewById(R.id.fl_no_internet).getVisibility() == View.VISIBLE);
        assertEquals("Не удалось загрузить магазин", text(a, R.id.tv_no_internet_title));
        AppRun.servers().resume();
        // Counted after resuming, so only the retry's own load is awaited.
        int loads = storeLoads("20");
        a.findViewById(R.id.tv_no_internet_reconnect).performClick();
        AppRun.until(() -> storeLoads("20") == loads + 1 && count(a, R.id.rv_shelves) == 5
                && a.findViewById(R.id.fl_no_internet).getVisibility() == View.GONE);
    }

    @Test
    public void catalogueLeadsThroughDepartmentShelfAndSectionWithSortAndBrandFilter() {
        MainActivity a = Flows.chooseStore("Galmart");
        tab(a, R.id.departmentsFragment, DepartmentsFragment.class);
        // Two departments and one special list must be bound before any tap.
        AppRun.until(() -> count(a, R.id.rv_departments) == 2 && count(a, R.id.rv_specials) == 1);
        AppRun.until(() -> a.findViewById(R.id.bottom_view).getVisibility() == View.VISIBLE);

        Flows.tapRow(list(a, R.id.rv_departments), "Молочные продукты");
        at(a, DepartmentFragment.class);
        // The bottom bar is hidden inside a department.
        assertEquals(View.GONE, a.findViewById(R.id.bottom_view).getVisibility());
        Flows.tapRow(list(a, R.id.rv_shelves_tag), "Молоко и сливки");
        at(a, ShelfFragment.class);
        Flows.tapRow(list(a, R.id.rv_sections_tag), "Молоко");
        at(a, SectionFragment.class);
        AppRun.until(() -> count(a, R.id.rv_products) == 2);
        // The default order within the section.
        assertTrue(names(a).startsWith("Молоко 2,5% 1 л\nМолоко 3,2% 1 л"));

        filter(a, 2, 0); // price down: 470 (sale) before 450
        AppRun.until(() -> names(a).startsWith("Молоко 3,2% 1 л\nМолоко 2,5% 1 л"));
        filter(a, 0, 1); // brand Lactel
        AppRun.until(() -> count(a, R.id.rv_products) == 1 && names(a).startsWith("Молоко 2,5% 1 л"));
    }

    @Test
    public void popularOrderListsTheMostLikedProductFirst() {
        MainActivity a = Flows.signIn();
        likeMilk(a); // the second product of the "Молоко" section
        tab(a, R.id.departmentsFragment, DepartmentsFragment.class);
        Flows.tapRow(list(a, R.id.rv_departments), "Молочные продукты");
        at(a, DepartmentFragment.class);
        Flows.tapRow(list(a, R.id.rv_shelves_tag), "Молоко и сливки");
        at(a, ShelfFragment.class);
        Flows.tapRow(list(a, R.id.rv_sections_tag), "Молоко");
        at(a, SectionFragment.class);
        // In this same section the catalogue test sees the 2,5% milk first; here the liked 3,2%
        // milk leads.
        AppRun.until(() -> count(a, R.id.rv_products) == 2 && names(a).startsWith("Молоко 3,2% 1 л\nМолоко 2,5% 1 л"));
    }

    @Test
    public void catalogueListsItsDepartmentsOnceWhenTheStoreIsUpdatedAgain() {
        MainActivity a = Flows.chooseStore("Galmart");
        tab(a, R.id.departmentsFragment, DepartmentsFragment.class);
        AppRun.until(() -> count(a, R.id.rv_departments) == 2);
        // Counted before the recreation, so the wait sees the new activity's own store update.
        int loads = storeLoads("20");
        MainActivity b = recreate(a); // the phone is turned: the activity starts again and updates the store
        AppRun.until(() -> storeLoads("20") > loads && count(b, R.id.rv_departments) > 0);
        // A second for any repeated delivery of departments to reach the list before the exact
        // text is compared.
        AppRun.idle(1000);
        // Each department exactly once, each followed by a newline from AppRun.texts.
        assertEquals("Молочные продукты\nФрукты и хлеб\n", AppRun.texts(list(b, R.id.rv_departments)));
    }

    @Test
    public void searchShowsWordsFindsSectionsFiltersOneSectionOrSaysNotFound() {
        MainActivity a = Flows.chooseStore("Galmart");
        tab(a, R.id.searchFragment, SearchFragment.class);
        // Four suggested words and the bottom bar shown mean the search screen is ready.
        AppRun.until(() -> count(a, R.id.rv_search_words) == 4 && a.findViewById(R.id.bottom_view).getVisibility() == View.VISIBLE);
        // A query with no match shows the error panel, hides the words and names the current
        // store.
        searchField(a).setQuery("ананас", true);
        AppRun.until(() -> a.findViewById(R.id.g_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.rv_search_words).getVisibility());
        assertEquals("Galmart", text(a, R.id.tv_error_shop));

        searchField(a).setQuery("молоко", true);
        // A matching query shows the section panel with one section.
        AppRun.until(() -> a.findViewById(R.id.cl_section).getVisibility() == View.VISIBLE && count(a, R.id.rv_sections_tag) == 1);
        Flows.tapRow(list(a, R.id.rv_sections_tag), "Молоко");
        at(a, SearchSectionFragment.class);
        AppRun.until(() -> count(a, R.id.rv_products) == 2);
        filter(a, 0, 2); // brand Простоквашино
        AppRun.until(() -> count(a, R.id.rv_products) == 1 && names(a).startsWith("Молоко 3,2% 1 л"));
    }

    @Test
    public void storeSheetSwitchesToTheAlcoholStoreWhoseAgeCheckCanSendBackToTheStores() {
        MainActivity a = Flows.chooseStore("Galmart");
        tab(a, R.id.searchFragment, SearchFragment.class);
        // switchStore leaves the test on search in the second store, with the age question
        // pending.
        switchStore(a);
        // the search runs again in Wine House: its two suggested words, and Galmart's sections are gone
        // (words and search answer at once, so which of the two panels ends up shown is left open)
        AppRun.until(() -> count(a, R.id.rv_search_words) == 2 && a.findViewById(R.id.cl_section).getVisibility() == View.GONE
                && AppRun.servers().calls("GET searches").stream().anyMatch(c -> "71".equals(c.get("store_id"))));
        // the "not found" panel and the search field name the new store
        AppRun.until(() -> "Wine House".equals(text(a, R.id.tv_error_shop)) && "Поиск в Wine House".equals(searchField(a).getQueryHint().toString()));
        // Declining the age question sends the user back to the store list.
        ageDialog(a).findViewById(R.id.btn_adult_no).performClick();
        at(a, ListStoresFragment.class);
    }

    @Test
    public void alcoholStoreAsksTheAgeOnceAndShowsItsBannerAndADepartmentWithoutShelvesAsASection() {
        MainActivity a = Flows.chooseStore("Galmart");
        tab(a, R.id.searchFragment, SearchFragment.class);
        switchStore(a);
        ageDialog(a).findViewById(R.id.btn_adult_yes).performClick();
        // Accepting closes the question; the wait is for it to leave the screen's child fragment
        // manager.
        AppRun.until(() -> find(AppRun.currentFragment(a).getChildFragmentManager(), IsAdultDialogFragment.class) == null);

        tab(a, R.id.shopDetailsFragment, ShopDetailsFragment.class);
        AppRun.until(() -> "Wine House".equals(text(a, R.id.tv_shop_name)) && count(a, R.id.rv_shelves) == 4 // banner, Скидки, Вино, Снеки
                && list(a, R.id.rv_shelves).getChildCount() > 0);
        // Half a second for a repeated age question, if any, to appear before asserting that there
        // is none.
        AppRun.idle(500);
        assertEquals(null, find(AppRun.currentFragment(a).getChildFragmentManager(), IsAdultDialogFragment.class));
        // The first shelf is the banner, and tapping it opens its link.
        list(a, R.id.rv_shelves).getChildAt(0).performClick();
        Intent banner = started(a, Intent.ACTION_VIEW);
        assertEquals("https://market.example/promo/wine/", banner.getDataString());

        tab(a, R.id.departmentsFragment, DepartmentsFragment.class);
        // A department without shelves goes straight to a section screen with its products.
        Flows.tapRow(list(a, R.id.rv_departments), "Снеки");
        at(a, SectionFragment.class);
        AppRun.until(() -> count(a, R.id.rv_products) == 2);
    }

    @Test
    public void productShowsDetailsSharesItsLinkAndAsksToSignInToLike() {
        MainActivity a = Flows.chooseStore("Galmart");
        Flows.tapRow(discounts(a).findViewById(R.id.rv_product_list), "Молоко 3,2% 1 л");
        at(a, ProductFragment.class);
        AppRun.until(() -> text(a, R.id.tv_title).equals("Молоко 3,2% 1 л"));
        String shown = AppRun.texts(AppRun.currentFragment(a).requireView());
        // Old price, sale price, the discount and the bonus points, in this order on screen.
        assertTrue(shown, shown.contains("520 ₸\n470 ₸\nСкидка 10%\n+5 бонусов"));

        ((ProductFragment) AppRun.currentFragment(a)).getMenu().performIdentifierAction(R.id.action_share, 0);
        // Sharing goes through a chooser; the product link is the wrapped intent's text.
        Intent send = started(a, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://almaty.market.example/store/galmart/11/1002/", send.getStringExtra(Intent.EXTRA_TEXT));

        a.findViewById(R.id.iv_like).performClick();
        // Signed out, a like moves navigation into the login graph, seen as the parent of the
        // current destination.
        AppRun.until(() -> a.findNavController().getCurrentDestination().getParent().getId() == R.id.login_navigation);
    }

    @Test
    public void signedInLikeAddsTheProductToFavouritesWhichOpenAsASection() {
        MainActivity a = Flows.signIn();
        likeMilk(a);
        tab(a, R.id.departmentsFragment, DepartmentsFragment.class);
        // The specials list now starts with favourites, then viewed products, then discounts.
        AppRun.until(() -> AppRun.texts(list(a, R.id.rv_specials)).startsWith("Избранное\nВы смотрели\nСкидки"));
        Flows.tapRow(list(a, R.id.rv_specials), "Избранное");
        at(a, SectionFragment.class);
        // Exactly one row: the liked product alone.
        AppRun.until(() -> count(a, R.id.rv_products) == 1 && names(a).equals("Молоко 3,2% 1 л\n"));
    }

    @Test
    public void barcodeScanSearchesTheScannedCode() {
        MainActivity a = Flows.chooseStore("Galmart");
        a.findViewById(R.id.iv_barcode).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        // The scan is requested through the scanner's SCAN action, started for a result.
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        // A cancelled result leaves the store home in place.
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_CANCELED, null); // scan cancelled
        AppRun.idle(600);
        assertTrue(AppRun.currentFragment(a) instanceof ShopDetailsFragment);

        a.findViewById(R.id.iv_barcode).performClick();
        scan = shadowOf(a).getNextStartedActivityForResult();
        // A result carrying SCAN_RESULT runs a search for that code: the query field holds it and
        // one matching section is previewed.
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "4870002000028"));
        at(a, SearchFragment.class);
        AppRun.until(() -> count(a, R.id.rv_sections_preview) == 1);
        assertTrue(AppRun.texts(list(a, R.id.rv_sections_preview)).contains("Хлеб пшеничный нарезной"));
        assertEquals("4870002000028", searchField(a).getQuery().toString());
    }

    /** Signed in, on the store home: likes "Молоко 3,2% 1 л" on its product screen, then goes back. */
    static void likeMilk(MainActivity a) {
        Flows.tapRow(discounts(a).findViewById(R.id.rv_product_list), "Молоко 3,2% 1 л");
        at(a, ProductFragment.class);
        AppRun.until(() -> text(a, R.id.tv_title).equals("Молоко 3,2% 1 л"));
        a.findViewById(R.id.iv_like).performClick();
        // Waits until the like icon comes from the liked drawable, so the like has taken effect
        // before going back.
        AppRun.until(() -> shadowOf(((ImageView) a.findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId() == R.drawable.ic_like_a);
        // Back to the store home, where the caller carries on.
        a.onBackPressed();
    }

    /** Waits for the app to start an activity with the given action; returns its intent. */
    static Intent started(MainActivity a, String action) {
        Intent[] found = {null};
        AppRun.until(() -> {
            // Drains the queue of started intents and skips those with another action; skipped
            // intents are consumed and cannot be read again. found is an array so the lambda can
            // set it.
            for (Intent i = shadowOf(a).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(a).getNextStartedActivity()) {
                found[0] = action.equals(i.getAction()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** On the search screen: opens a found section, picks the second store (Wine House) in its store sheet, back on search. */
    static void switchStore(MainActivity a) {
        Flows.tapRow(list(a, R.id.rv_search_words), "молоко"); // a suggested word
        AppRun.until(() -> count(a, R.id.rv_sections_tag) == 1);
        Flows.tapRow(list(a, R.id.rv_sections_tag), "Молоко");
        at(a, SearchSectionFragment.class);
        AppRun.until(() -> "Galmart".equals(text(a, R.id.tv_shop_name)));
        // Past the click throttle before the store sheet is opened.
        AppRun.idle(600);
        a.findViewById(R.id.cl_stores).performClick();
        // The sheet is looked up in the parent fragment manager of the current screen, where it is
        // shown.
        androidx.fragment.app.FragmentManager fm = AppRun.currentFragment(a).getParentFragmentManager();
        AppRun.until(() -> find(fm, ShopBottomSheetFragment.class) != null);
        android.app.Dialog sheet = find(fm, ShopBottomSheetFragment.class).getDialog();
        RecyclerView stores = sheet.findViewById(R.id.rv_shop_filters); // store logos, ordered as stored
        AppRun.until(() -> stores.getChildCount() == 2);
        // The second logo in stored order.
        stores.getChildAt(1).performClick();
        at(a, SearchFragment.class);
    }

    static SearchView searchField(MainActivity a) {
        // The search field is the action view of the search item in the search screen's menu.
        return (SearchView) ((SearchFragment) AppRun.currentFragment(a)).getMenu().findItem(R.id.action_search).getActionView();
    }

    /** Waits for the age question over the current screen. */
    static android.app.Dialog ageDialog(MainActivity a) {
        // The age question is a child of the current screen, hence the child fragment manager.
        AppRun.until(() -> find(AppRun.currentFragment(a).getChildFragmentManager(), IsAdultDialogFragment.class) != null);
        return find(AppRun.currentFragment(a).getChildFragmentManager(), IsAdultDialogFragment.class).getDialog();
    }

    static <T extends androidx.fragment.app.DialogFragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            // Returns the first fragment of the type that has a dialog; unlike Ui.find, whether
            // that dialog is showing is not checked.
            if (type.isInstance(f) && ((T) f).getDialog() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Recreates the activity as on a configuration change (e.g. the phone is turned); returns the new one. */
    static MainActivity recreate(MainActivity a) {
        MainActivity[] created = {null};
        // The callback records the next activity created after recreate, which is the replacement
        // instance.
        a.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(android.app.Activity x, android.os.Bundle b) { created[0] = (MainActivity) x; }
            public void onActivityStarted(android.app.Activity x) { }
            public void onActivityResumed(android.app.Activity x) { }
            public void onActivityPaused(android.app.Activity x) { }
            public void onActivityStopped(android.app.Activity x) { }
            public void onActivitySaveInstanceState(android.app.Activity x, android.os.Bundle b) { }
            public void onActivityDestroyed(android.app.Activity x) { }
        });
        a.recreate();
        AppRun.until(() -> created[0] != null);
        return created[0];
    }

    /** The product names shown in the current product grid, in order. */
    static String names(MainActivity a) {
        StringBuilder sb = new StringBuilder();
        RecyclerView rv = list(a, R.id.rv_products);
        // Only laid-out rows in child order, each name followed by a newline, so equality with one
        // name plus a newline means exactly one row is shown.
        for (int i = 0; i < rv.getChildCount(); i++) {
            sb.append(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText()).append('\n');
        }
        return sb.toString();
    }

    /** Opens the filter sheet, picks the sort and brand rows and applies them. */
    static void filter(MainActivity a, int sort, int brand) {
        // Past the click throttle before the filter sheet is opened.
        AppRun.idle(600);
        a.findViewById(R.id.tv_filter).performClick();
        androidx.fragment.app.FragmentManager fm = AppRun.currentFragment(a).getParentFragmentManager();
        AppRun.until(() -> find(fm, ProductsFilterBottomSheetFragment.class) != null);
        // Sort and brand pick spinner rows by position, so reordering the sheet's lists changes
        // what each call selects.
        android.app.Dialog d = find(fm, ProductsFilterBottomSheetFragment.class).getDialog();
        ((MaterialSpinner) d.findViewById(R.id.ms_sort)).setSelectedIndex(sort);
        ((MaterialSpinner) d.findViewById(R.id.ms_brand)).setSelectedIndex(brand);
        d.findViewById(R.id.btb_apply).performClick();
        // Applying closes the sheet; the wait ends once no sheet fragment with a dialog is left.
        AppRun.until(() -> find(fm, ProductsFilterBottomSheetFragment.class) == null);
    }

}
