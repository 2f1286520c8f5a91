/*
 * Robolectric tests drive the main activity through the cart: adding from a shelf cell and
 * stepping the quantity in a popup, adding from the product screen, the store-grouped cart list
 * with its totals and item sheet, swipe removal, the deliver button's dialog, the line note, the
 * signed-out redirect and the retry after a failed load. Each test starts from a Flows helper and
 * seeds server-side lines with Flows.fillCart. It then taps real views, waits on AppRun.until
 * conditions and checks the requests the fake servers recorded. The private helpers find rows,
 * cells, dialogs and the total by searching view trees for ids and joined texts.
 */
package kz.dravevo.instashop.cart;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.Flows;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.OrderStore;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.fragments.cart.CartFragment;
import kz.dravevo.instashop.presentation.fragments.cartproductnote.CartProductNoteFragment;
import kz.dravevo.instashop.presentation.fragments.phoneauth.PhoneAuthFragment;
import kz.dravevo.instashop.presentation.fragments.product.ProductFragment;
import kz.dravevo.instashop.presentation.fragments.shopdetails.ShopDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cart buttons, popup, product screen, cart, item sheet, swipe, deliver, note. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CartJobsTest {
    /**
     * Product names as shelf cells and cart lines show them; every lookup matches them as
     * substrings of a view's joined texts.
     */
    private static final String MILK = "Молоко 3,2% 1 л", APPLES = "Яблоки Апорт", BEER = "Пиво светлое 0,5 л";

    @Test
    public void addFromListStepsQuantityRemovesAndSnackbarOpensCart() {
        MainActivity a = Flows.signIn();
        // The badge is the count view inside the cart icon.
        TextView badge = a.findViewById(R.id.cfl_cart).findViewById(R.id.tv_count);
        View cell = productCell(a, MILK);
        TextView ordered = cell.findViewById(R.id.tv_ordered_qty);
        // Tapping the add area of a cell with nothing ordered adds one unit and opens the quantity
        // popup; the wait needs both the confirmation text and the badge showing 1.
        cell.findViewById(R.id.cl_cart_buttons).performClick();
        AppRun.until(() -> AppRun.texts(a.getWindow().getDecorView()).contains("Товар добавлен в корзину")
                && badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));
        // The stepper lives in the application's latest popup window, outside the activity's view
        // tree, so it is reached through the Robolectric shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View steps = popup.getContentView();
        TextView qty = steps.findViewById(R.id.tv_count_basket);
        assertEquals("1", qty.getText().toString());
        // Two increases from 1 show 3 in the popup at once, while the cell's own ordered count is
        // waited for rather than asserted.
        steps.findViewById(R.id.fl_increase).performClick();
        steps.findViewById(R.id.fl_increase).performClick();
        assertEquals("3", qty.getText().toString());
        AppRun.until(() -> "3".contentEquals(ordered.getText()));
        steps.findViewById(R.id.fl_decrease).performClick();
        AppRun.until(() -> "2".contentEquals(ordered.getText()));
        steps.findViewById(R.id.fl_decrease).performClick();
        // Back at 1 the delete control must be visible, and the badge still reads 1 because the
        // line remains.
        AppRun.until(() -> "1".contentEquals(ordered.getText())
                && steps.findViewById(R.id.fl_delete_product).getVisibility() == View.VISIBLE
                && "1".contentEquals(badge.getText()));
        // Deleting at quantity 1 removes the line: the popup closes, the badge hides and the cell
        // shows its plain add icon again.
        steps.findViewById(R.id.fl_delete_product).performClick();
        AppRun.until(() -> !popup.isShowing() && badge.getVisibility() == View.GONE
                && cell.findViewById(R.id.iv_add_product).getVisibility() == View.VISIBLE);

        // Waiting until no snackbar action is found keeps the next check from matching the
        // snackbar left by the first add.
        AppRun.until(() -> a.findViewById(R.id.snackbar_action) == null);
        cell.findViewById(R.id.cl_cart_buttons).performClick();
        AppRun.until(() -> "1".contentEquals(badge.getText()) && a.findViewById(R.id.snackbar_action) != null);
        a.findViewById(R.id.snackbar_action).performClick();
        // Two rows: the store header and the single line.
        AppRun.until(() -> AppRun.currentFragment(a) instanceof CartFragment && rows(a).getChildCount() == 2);
        assertTrue(AppRun.texts(rows(a)).contains(MILK));
    }

    @Test
    public void productScreenAddsTheChosenQuantity() {
        MainActivity a = Flows.signIn();
        // Tapping the cell body rather than its add area opens the product screen with the stepper
        // at 1.
        productCell(a, MILK).performClick();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof ProductFragment
                && "1".contentEquals(((TextView) a.findViewById(R.id.tv_count_basket)).getText()));
        // One increase makes 2; adding returns to the store home.
        a.findViewById(R.id.fl_increase).performClick();
        a.findViewById(R.id.b_add_to_cart).performClick();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof ShopDetailsFragment
                && "1".contentEquals(((TextView) a.findViewById(R.id.cfl_cart).findViewById(R.id.tv_count)).getText()));
        // The badge reads 1, so it counts lines, while the first recorded POST order_items request
        // carries the quantity as 2.0.
        assertEquals("2.0", AppRun.servers().calls("POST order_items").get(0).get("order_item[qty_ordered]"));
    }

    @Test
    public void cartGroupsLinesByStoreWithTotalsAndSheetChangesAndRemovesALine() {
        MainActivity a = Flows.signIn();
        // Seeds three lines: 1 of product 7003 in store 71, 4 of 1006 and 1 of 1002 in store 20,
        // so the list holds 2 headers plus 3 lines = 5 rows.
        Flows.fillCart(71, 7003, 1);
        Flows.fillCart(20, 1006, 4);
        Flows.fillCart(20, 1002, 1);
        openCart(a, 5);
        // Expected rows in order, each a substring of that row's texts: store 71's header with its
        // 650.00 subtotal and minimum-order note, its line, then store 20's header with 4 030.00
        // and its two lines.
        String[] shown = {"Wine House\n650.00 ₸\nМинимальная сумма заказа 5000 ₸", BEER, "Galmart\n4 030.00 ₸\nСегодня", APPLES, MILK};
        for (int i = 0; i < shown.length; i++) {
            assertTrue(AppRun.texts(rows(a).getChildAt(i)), AppRun.texts(rows(a).getChildAt(i)).contains(shown[i]));
        }
        // The grand total is the sum of the subtotals: 650 + 4 030 = 4 680.
        assertEquals("4 680.00 ₸", total(a));

        // Tapping a line's body opens its bottom sheet, which for a line already in the cart shows
        // the in-cart button.
        row(a, MILK).findViewById(R.id.cl_order_item).performClick();
        View sheet = sheet(a);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.b_in_cart).getVisibility());
        // The bonus info icon opens a dialog with the store's bonus text; its yes button closes it
        // before the sheet is used again.
        sheet.findViewById(R.id.iv_bonuses_info).performClick();
        AppRun.until(() -> AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("За этот товар магазин Galmart начисляет бонусы за каждую единицу (шт)."));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        // Raising the line from 1 to 2 and applying closes the sheet; the line then reads 2 × 470
        // = 940, so the total grows by 470: 4 680 + 470 = 5 150.
        sheet.findViewById(R.id.fl_increase).performClick();
        sheet.findViewById(R.id.b_change_qty).performClick();
        AppRun.until(() -> dialogFragment(a, "CartProductBottomSheetDialogFragment") == null
                && AppRun.texts(row(a, MILK)).contains("2 × 470 ₸ = 940 ₸"));
        assertEquals("5 150.00 ₸", total(a));

        row(a, APPLES).findViewById(R.id.cl_order_item).performClick();
        View sheet2 = sheet(a);
        // Four decreases from the seeded 4, then remove deletes the line, leaving 2 headers and 2
        // lines = 4 rows.
        for (int i = 0; i < 4; i++) sheet2.findViewById(R.id.fl_decrease).performClick();
        sheet2.findViewById(R.id.b_remove_from_cart).performClick();
        AppRun.until(() -> dialogFragment(a, "CartProductBottomSheetDialogFragment") == null && rows(a).getChildCount() == 4);
        assertFalse(AppRun.texts(rows(a)).contains(APPLES));
    }

    @Test
    public void swipeRemovesALineAndAnEmptyCartGoesBackToShopping() {
        MainActivity a = Flows.signIn();
        // Keeps the line's server id for the request path checked below; the 2 rows are the header
        // and the line.
        long milk = lineId(Flows.fillCart(20, 1002, 1), 1002);
        openCart(a, 2);
        // A left swipe slides the line's body left by exactly the width of its button strip,
        // exposing the remove button.
        swipeLeft(a, row(a, MILK));
        assertEquals(-row(a, MILK).findViewById(R.id.ll_buttons).getWidth(), row(a, MILK).findViewById(R.id.cl_order_item).getLeft());
        // Removing the only line empties the cart, shows the empty-cart panel and sends exactly
        // one POST to that line's path.
        row(a, MILK).findViewById(R.id.fl_remove).performClick();
        AppRun.until(() -> a.findViewById(R.id.cl_empty_cart).getVisibility() == View.VISIBLE);
        assertEquals(1, AppRun.servers().calls("POST order_items/" + milk).size());
        // The empty panel's shopping link returns to the store home.
        a.findViewById(R.id.tv_start_shopping).performClick();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof ShopDetailsFragment);
    }

    @Test
    public void deliverIsOffWhenNoStoreCanDeliverAndAsksWhenOneCannot() {
        MainActivity a = Flows.signIn();
        // Lines in both stores give 2 headers + 2 lines, and with this cart the deliver button is
        // disabled.
        Flows.fillCart(71, 7003, 1);
        Flows.fillCart(20, 1002, 1);
        openCart(a, 4);
        assertFalse(a.findViewById(R.id.btn_deliver).isEnabled());

        // Adding 4 of product 1006 to store 20 while the cart is shown enables the button without
        // reopening the cart.
        Flows.fillCart(20, 1006, 4);
        AppRun.until(() -> a.findViewById(R.id.btn_deliver).isEnabled());
        // Delivering raises the not-ready dialog; its go-shop button only closes it, and the cart
        // stays shown.
        a.findViewById(R.id.btn_deliver).performClick();
        dialog(a, "ShopsNotReadyDialog").findViewById(R.id.b_go_shop).performClick();
        AppRun.until(() -> dialogFragment(a, "ShopsNotReadyDialog") == null);
        assertTrue(AppRun.currentFragment(a) instanceof CartFragment);

        // After a pause the same dialog's get-order button moves on to the delivery screen,
        // matched by class name.
        AppRun.idle(600);
        a.findViewById(R.id.btn_deliver).performClick();
        dialog(a, "ShopsNotReadyDialog").findViewById(R.id.b_get_order).performClick();
        AppRun.until(() -> AppRun.currentFragment(a).getClass().getSimpleName().equals("DeliveryFragment"));
    }

    @Test
    public void noteIsSavedAtMost100CharactersAndShownOnTheLine() {
        MainActivity a = Flows.signIn();
        // The line's server id, used to find the update requests that carry the note.
        long milk = lineId(Flows.fillCart(20, 1002, 1), 1002);
        openCart(a, 2);
        row(a, MILK).findViewById(R.id.cl_order_item).performClick();
        sheet(a).findViewById(R.id.cl_note).performClick();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof CartProductNoteFragment);
        EditText note = a.findViewById(R.id.et_order_note);
        // The piece is 20 characters, so six copies make 120; the field keeps 100 (five copies),
        // and its counter reads 100/100.
        String text = "Спелые, без вмятин. ";
        note.setText(text + text + text + text + text + text);
        assertEquals(100, note.length());
        assertEquals("100/100", ((TextView) a.findViewById(R.id.tv_note_max_num)).getText().toString());
        // Saving returns to the cart, where the line shows a note icon; the last POST to the line
        // must carry the kept 100 characters as order_item[note].
        a.findViewById(R.id.b_save).performClick();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof CartFragment
                && row(a, MILK).findViewById(R.id.iv_note).getVisibility() == View.VISIBLE);
        List<Map<String, String>> sent = AppRun.servers().calls("POST order_items/" + milk);
        assertEquals(note.getText().toString(), sent.get(sent.size() - 1).get("order_item[note]"));
        // The sheet shows the note after its label, trimmed: five copies without the final space.
        row(a, MILK).findViewById(R.id.cl_order_item).performClick();
        assertTrue(AppRun.texts(sheet(a)).contains("Комментарий: " + (text + text + text + text + text).trim()));
    }

    @Test
    public void withoutAUserTheAddButtonAndTheCartOpenLogin() {
        // Only a store is chosen; no user is signed in.
        MainActivity a = Flows.chooseStore("Galmart");
        // The cell's add area opens phone sign-in instead of adding; back returns to the store
        // home, and the cart icon then leads to sign-in as well.
        productCell(a, MILK).findViewById(R.id.cl_cart_buttons).performClick();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof PhoneAuthFragment);
        a.onBackPressed();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof ShopDetailsFragment);
        AppRun.idle(600);
        a.findViewById(R.id.cfl_cart).performClick();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof PhoneAuthFragment);
    }

    @Test
    public void cartThatCannotSyncOffersRetry() {
        MainActivity a = Flows.signIn();
        // One line is seeded while the servers answer; pausing them afterwards makes the cart's
        // load fail.
        Flows.fillCart(20, 1002, 1);
        AppRun.servers().pause();
        AppRun.idle(600);
        a.findViewById(R.id.cfl_cart).performClick();
        // The cart screen shows its no-internet panel with the load-failure message.
        AppRun.until(() -> AppRun.currentFragment(a) instanceof CartFragment && offline(a).getVisibility() == View.VISIBLE);
        assertTrue(AppRun.texts(offline(a)).contains("Не удалось загрузить корзину"));
        // Counting GET cart calls before the retry lets the wait tell a new load from earlier
        // ones.
        int synced = AppRun.servers().calls("GET cart").size();
        AppRun.servers().resume();
        // With the servers resumed, reconnect must trigger a new GET cart and hide the panel.
        offline(a).findViewById(R.id.tv_no_internet_reconnect).performClick();
        AppRun.until(() -> AppRun.servers().calls("GET cart").size() > synced && offline(a).getVisibility() == View.GONE);
    }

    // ---- helpers ----

    private static View offline(MainActivity a) {
        // requireView throws if the shown fragment has no view; the panel is looked up only in the
        // shown screen.
        return AppRun.currentFragment(a).requireView().findViewById(R.id.fl_no_internet);
    }

    /** The server's id of the product's line in the cart it answered. */
    private static long lineId(Order cart, long productId) {
        // Walks every store's lines and returns the first whose product id matches; fails the test
        // when none does.
        for (OrderStore store : cart.getStores()) {
            for (OrderItem item : store.getOrderItems()) {
                if (item.getProduct().getId() == productId) return item.getId();
            }
        }
        throw new AssertionError("no line of " + productId);
    }

    /** From the store home: the cart badge → the cart, synced with the server and listing that many rows. */
    private static void openCart(MainActivity a, int count) {
        // Calls recorded before the tap are counted so that only a load started by this tap passes
        // the first wait; the second wait needs the cart screen with exactly count rows, headers
        // and lines alike.
        int synced = AppRun.servers().calls("GET cart").size();
        AppRun.idle(600);
        a.findViewById(R.id.cfl_cart).performClick();
        AppRun.until(() -> AppRun.servers().calls("GET cart").size() > synced);
        AppRun.idle(300);
        AppRun.until(() -> AppRun.currentFragment(a) instanceof CartFragment && rows(a).getChildCount() == count);
    }

    private static RecyclerView rows(MainActivity a) {
        return a.findViewById(R.id.rv_cart_stores);
    }

    private static View row(MainActivity a, String name) {
        // Searches only the child views the list currently holds, returning the first whose joined
        // texts contain the name.
        for (int i = 0; i < rows(a).getChildCount(); i++) {
            if (AppRun.texts(rows(a).getChildAt(i)).contains(name)) return rows(a).getChildAt(i);
        }
        throw new AssertionError("no cart line " + name);
    }

    /** The cart's grand total (each store header holds a tv_sum of its own). */
    private static String total(MainActivity a) {
        // Scans the cart layout's direct children for the sum card; index 1 of its texts is the
        // amount, as the asserted 4 680.00 ₸ shows.
        ViewGroup cart = a.findViewById(R.id.cl_cart);
        for (int i = 0; i < cart.getChildCount(); i++) {
            if (cart.getChildAt(i).getId() == R.id.cv_sum) return AppRun.texts(cart.getChildAt(i)).split("\n")[1];
        }
        throw new AssertionError("no total");
    }

    /** The item sheet once it shows the loaded line. */
    private static View sheet(MainActivity a) {
        // After the dialog shows, the quantity text must be non-empty, so callers read and tap a
        // sheet whose line has loaded.
        View sheet = dialog(a, "CartProductBottomSheetDialogFragment");
        AppRun.until(() -> ((TextView) sheet.findViewById(R.id.tv_count_basket)).length() > 0);
        return sheet;
    }

    private static Fragment dialogFragment(MainActivity a, String name) {
        // Matches the shown screen's child fragments by simple class name and requires a view, so
        // a dismissed dialog gives null; callers wait on this both for a dialog to appear and for
        // it to go.
        for (Fragment f : AppRun.currentFragment(a).getChildFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(name) && f.getView() != null) return f;
        }
        return null;
    }

    private static View dialog(MainActivity a, String name) {
        // The dialog counts as open only once its Dialog reports showing; the fragment's root view
        // is then returned for lookups.
        AppRun.until(() -> dialogFragment(a, name) != null && ((DialogFragment) dialogFragment(a, name)).getDialog().isShowing());
        return dialogFragment(a, name).getView();
    }

    /** A finger dragged from the row's right part to its left, through the activity's window. */
    private static void swipeLeft(MainActivity a, View row) {
        // Starts at 90% of the row's width at its vertical middle and moves left ten steps of 7%
        // each, 16 ms apart, lifting at 200 ms, which is 70% of the width in all; for a 360-pixel
        // row x goes from 324 down to 72 in steps of 25.2.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f, x = at[0] + row.getWidth() * 0.9f, step = row.getWidth() * 0.07f;
        long t = SystemClock.uptimeMillis();
        // The events go through the activity, so they are dispatched from the window down to the
        // list as a real drag would be.
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - i * step, y, 0));
        }
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x - 10 * step, y, 0));
        AppRun.idle(500);
    }

    /** The shown product cell of the store home's shelves whose texts hold the name. */
    private static View productCell(MainActivity a, String name) {
        // Waits until a matching cell is laid out, then searches again to return it.
        AppRun.until(() -> findCell(a.findViewById(R.id.rv_shelves), name) != null);
        return findCell(a.findViewById(R.id.rv_shelves), name);
    }

    private static View findCell(View v, String name) {
        // A match needs the cell root id, an add area inside it and the name among its texts;
        // otherwise children are searched depth first, and the first match wins.
        if (v.getId() == R.id.cl_root && v.findViewById(R.id.cl_cart_buttons) != null && AppRun.texts(v).contains(name)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findCell(((ViewGroup) v).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }
}
