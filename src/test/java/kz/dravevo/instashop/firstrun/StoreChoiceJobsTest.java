/*
 * Robolectric tests of choosing a store. They cover the category grid opened by a deep link and
 * the store list for a zip with its sort tabs and closed-store overlay. They also cover the store
 * home, loaded by a ping carrying store id and zip, and the store info screen with its
 * delivery-hour dialog. Each step clicks views in MainActivity and waits with AppRun.until for the
 * next fragment and its asynchronously loaded rows. Server-side effects are read from the test
 * server's call log, where the last call of a kind is the most recent load. Two helpers search the
 * view tree for a shown view and the fragment managers for an open dialog.
 */
package kz.dravevo.instashop.firstrun;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.Flows;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.fragments.geo.GeoFragment;
import kz.dravevo.instashop.presentation.fragments.geo.GeoFragmentArgs;
import kz.dravevo.instashop.presentation.fragments.listshop.ListStoresFragment;
import kz.dravevo.instashop.presentation.fragments.listshopcategories.ListShopCategoriesFragment;
import kz.dravevo.instashop.presentation.fragments.shopdetails.ShopDetailsFragment;
import kz.dravevo.instashop.presentation.fragments.shopinfo.ShopInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Shop categories, the store list, the store home and its delivery schedule. */
@RunWith(RobolectricTestRunner.class)
public class StoreChoiceJobsTest {

    /**
     * Casts without checking, so an id that is not a TextView fails with ClassCastException.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** No action in the app opens the category screen; it is reached by its deep link (a push payload). */
    private static MainActivity openCategories() {
        // The first launch brings the app up. The activity the test drives is then built with the
        // payload extra, so the deep link is handled when it is created.
        AppRun.launch();
        MainActivity activity = org.robolectric.Robolectric.buildActivity(MainActivity.class,
                new android.content.Intent().putExtra(".extra.payload", "categories/")).setup().get();
        // Waits until both category tiles are laid out, because the grid fills asynchronously.
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ListShopCategoriesFragment
                && ((RecyclerView) activity.findViewById(R.id.rv_categories)).getChildCount() == 2);
        return activity;
    }

    @Test
    public void categoryWithOneStoreOpensThatStoreHome() {
        MainActivity activity = openCategories();
        assertEquals("Алматы, Медеуский район", text(activity, R.id.tv_zip));
        RecyclerView categories = activity.findViewById(R.id.rv_categories);
        // Tile widths come from the grid's span lookup, which reports columns per position.
        GridLayoutManager grid = (GridLayoutManager) categories.getLayoutManager();
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(0)); // "Продукты" is big
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));

        // A category with a single store skips the store list and opens that store's home
        // directly.
        Flows.tapRow(categories, "Алкоголь");
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ShopDetailsFragment
                && text(activity, R.id.tv_shop_name).equals("Wine House"));
        List<Map<String, String>> pings = AppRun.servers().calls("GET clients/ping");
        // The newest ping carries the id of the store just opened, "71" here.
        assertEquals("71", pings.get(pings.size() - 1).get("store_id"));
    }

    @Test
    public void mapTileWithoutUserOpensMapToFindZip() {
        MainActivity activity = openCategories();
        // With no signed-in user, the map tile opens the map in find-zip mode.
        activity.findViewById(R.id.cl_map).performClick();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof GeoFragment);
        assertEquals(GeoFragment.REASON_FIND_ZIP,
                GeoFragmentArgs.fromBundle(AppRun.currentFragment(activity).requireArguments()).getReason());
    }

    @Test
    public void storeListOfZipShowsCategoryStoresAndTapLoadsStoreHome() {
        MainActivity activity = Flows.openMap(Flows.ABAY_LAT, Flows.ABAY_LON);
        activity.findViewById(R.id.button_go).performClick();
        // Waits for rows and not just the fragment, because stores arrive after the screen opens.
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ListStoresFragment
                && ((RecyclerView) activity.findViewById(R.id.rv_stores)).getChildCount() > 0);
        // Only the default category's stores, with its two sorts to choose from.
        String stores = AppRun.texts(activity.findViewById(R.id.rv_stores));
        assertTrue(stores.contains("Galmart"));
        assertFalse(stores.contains("Wine House"));
        // AppRun.texts ends each sort tab's text with a newline.
        assertEquals("Быстрее\nДешевле\n", AppRun.texts(activity.findViewById(R.id.rv_sorts)));

        // Waiting for shelves makes sure the store load has finished before the header is read.
        Flows.tapRow(activity.findViewById(R.id.rv_stores), "Galmart");
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ShopDetailsFragment
                && ((RecyclerView) activity.findViewById(R.id.rv_shelves)).getAdapter().getItemCount() > 0);
        assertEquals("Galmart", text(activity, R.id.tv_shop_name));
        assertEquals("09:00 - 23:00", text(activity, R.id.tv_time_clock));
        assertEquals("2", text(activity, R.id.tv_shop_count));
        assertEquals("Алматы, Медеуский район", text(activity, R.id.tv_street_address));
        List<Map<String, String>> pings = AppRun.servers().calls("GET clients/ping");
        // The last ping is the one that loaded this store: id 20 with the zip chosen on the map.
        Map<String, String> load = pings.get(pings.size() - 1);
        assertEquals("20", load.get("store_id"));
        assertEquals("A16", load.get("zip"));
    }

    /** A closed store shows its overlay; a tap says it is not available and stays on the list. */
    @Test
    public void closedStoreInTheListSaysItIsNotAvailableWhileAnOpenOneOpens() {
        MainActivity activity = Flows.openMap(43.204, 76.893); // улица Розыбакиева 247: zip A25, Galmart and the closed Magnum
        activity.findViewById(R.id.button_go).performClick();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ListStoresFragment
                && AppRun.texts(activity.findViewById(R.id.rv_stores)).matches("(?s).*Magnum.*Galmart.*"));
        RecyclerView stores = activity.findViewById(R.id.rv_stores);
        for (int i = 0; i < 2; i++) { // the two store rows, then the list's info row
            View row = stores.getChildAt(i);
            // Row order is not assumed: each row's text decides whether it is the closed store,
            // whose v_enabled overlay must be visible while the open store's is gone.
            boolean closed = AppRun.texts(row).contains("Magnum");
            assertEquals(closed ? View.VISIBLE : View.GONE, row.findViewById(R.id.v_enabled).getVisibility());
            // the next delivery as the list shows it: day, colon, then the time on its own line
            String time = ((TextView) row.findViewById(R.id.tv_time_deliver)).getText().toString();
            // Matches, for example, a day word and colon, a newline, a space and then two-digit
            // hours and minutes; the assert message is the actual text.
            assertTrue(time, time.matches("\\S+:\n \\d\\d:\\d\\d"));
        }
        Flows.tapRow(stores, "Magnum");
        // The toast is compared with the app's string resource, not with fixed wording.
        AppRun.until(() -> activity.getString(R.string.title_select_shop_not_available)
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Idling 500 ms gives a late navigation time to happen before checking that the list stays
        // on screen.
        AppRun.idle(500);
        assertTrue(AppRun.currentFragment(activity) instanceof ListStoresFragment);

        // The open store on the same list still opens normally.
        Flows.tapRow(stores, "Galmart");
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ShopDetailsFragment
                && text(activity, R.id.tv_shop_name).equals("Galmart"));
    }

    @Test
    public void storeInfoShowsDeliveryDaysAndHourInfo() {
        MainActivity activity = Flows.chooseStore("Galmart");
        activity.findViewById(R.id.tv_time_clock).performClick();
        // The store has three delivery days.
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ShopInfoFragment
                && ((RecyclerView) activity.findViewById(R.id.rv_delivery_days)).getAdapter().getItemCount() == 3);
        assertEquals("Galmart", text(activity, R.id.tv_title));
        assertEquals("Алматы, Медеуский район", text(activity, R.id.tv_sub_title));
        // Delivery hours are requested with the zip of the chosen address.
        assertEquals("A16", AppRun.servers().calls("GET stores/20/delivery_hours").get(0).get("zip"));

        // Takes the first info icon actually on screen; icons hidden in other rows are skipped.
        View info = firstShown(activity.findViewById(R.id.rv_delivery_days), R.id.iv_info);
        info.performClick();
        // The dialog's text arrives with it, so the test waits for its title text before
        // measuring.
        AppRun.until(() -> AppRun.texts(dialog(activity).getWindow().getDecorView()).contains("Доставка"));
        // The dialog is wide enough for its title, message and OK (a narrow one broke words and cut OK off).
        View decor = dialog(activity).getWindow().getDecorView();
        // The dialog window must be wider than half the screen; the failure message is its actual
        // width.
        assertTrue(decor.getWidth() + "px", decor.getWidth() > activity.getResources().getDisplayMetrics().widthPixels / 2);
        View ok = dialog(activity).findViewById(R.id.tv_yes);
        assertTrue(ok.isShown() && ok.getWidth() > 0 && ok.getHeight() > 0);

        // Closing the info screen returns to the store home.
        activity.findViewById(R.id.fl_close).performClick();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ShopDetailsFragment);
    }

    /**
     * Depth-first search in child order: returns the view itself if it matches, otherwise the
     * first match among its descendants, or null. isShown needs every ancestor visible, so
     * children of a hidden view are visited but never returned.
     */
    private static View firstShown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstShown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog shown over the current screen or the activity. */
    private static android.app.Dialog dialog(MainActivity activity) {
        for (androidx.fragment.app.FragmentManager fm : new androidx.fragment.app.FragmentManager[]{
                AppRun.currentFragment(activity).getChildFragmentManager(), activity.getSupportFragmentManager()}) {
            for (androidx.fragment.app.Fragment f : fm.getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    return ((DialogFragment) f).getDialog();
                }
            }
        }
        return null;
    }
}
