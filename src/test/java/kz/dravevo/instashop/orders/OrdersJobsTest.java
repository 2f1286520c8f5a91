/*
 * Robolectric tests that drive MainActivity through the orders screens: the orders list, an
 * order's status tab, cancelling, repeating, changing payment, rating, the receipt, the products
 * tab and links carried in a push payload. Each test signs in through Flows, or only launches
 * through AppRun, and usually creates orders with placeOrder, which calls the interactors directly
 * instead of tapping through checkout. It then reaches screens with openOrders and openOrder and
 * asserts on rendered texts and on the requests the stub server recorded through AppRun.servers().
 * Every navigation step polls with AppRun.until for the expected fragment before the next tap, so
 * steps must run in screen order. openOrders expects the store home to be current.
 */
package kz.dravevo.instashop.orders;

import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.play.core.review.ReviewManagerFactory;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import io.reactivex.observers.TestObserver;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.Flows;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.*;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.fragments.cardbindingdetail.CardBindingDetailFragment;
import kz.dravevo.instashop.presentation.fragments.cart.CartFragment;
import kz.dravevo.instashop.presentation.fragments.orderreceipt.OrderReceiptFragment;
import kz.dravevo.instashop.presentation.fragments.paysystems.PaySystemFragment;
import kz.dravevo.instashop.presentation.fragments.phoneauth.PhoneAuthFragment;
import kz.dravevo.instashop.presentation.fragments.product.ProductFragment;
import kz.dravevo.instashop.presentation.fragments.profile.ProfileFragment;
import kz.dravevo.instashop.presentation.fragments.shopdetails.ShopDetailsFragment;
import kz.dravevo.instashop.presentation.orders.list.OrdersFragment;
import kz.dravevo.instashop.presentation.orders.order.OrderFragment;
import kz.dravevo.instashop.presentation.orders.order.rateorder.RateOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's orders, each from the app's start, signed in as the seed user. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {
    /** The seed user's completed order (stubs/server/data.json) and the first one placed after it. */
    private static final String SEED_ORDER = "100001", PLACED = "100002";

    @Test
    public void ordersListPagesThroughAllOrdersWithEachStoresStatus() {
        MainActivity a = Flows.signIn();
        // Six new orders plus the seed order make seven rows. The later assertions show the list
        // fetched them in two POST orders calls, for page 1 and then page 2.
        for (int i = 0; i < 6; i++) {
            placeOrder();
        }
        RecyclerView list = openOrders(a);
        // The count reaches seven only after the second page has arrived, so the page assertions
        // below can read both recorded calls.
        AppRun.until(() -> list.getAdapter().getItemCount() == 7);
        List<Map<String, String>> pages = AppRun.servers().calls("POST orders");
        assertEquals("1", pages.get(0).get("page"));
        assertEquals("2", pages.get(1).get("page"));
        // PLACED is 100002, and the six orders here take 100002 through 100007, so the newest row
        // is 100007.
        assertTrue(AppRun.texts(list).contains("100007\n5 900.00 ₸\nGalmart"));
        assertTrue(AppRun.texts(list).contains("Оформлен"));
        // The seed order is the oldest, at position 6. Scrolling lays its row out, because
        // openOrder only searches the list's current children.
        list.scrollToPosition(6);
        AppRun.until(() -> AppRun.texts(list).contains(SEED_ORDER) && AppRun.texts(list).contains("Доставлен"));
        openOrder(a, list, SEED_ORDER);
        // Opening an order must not fetch another page, so the count stays at two.
        assertEquals(2, AppRun.servers().calls("POST orders").size());
    }

    @Test
    public void emptyOrdersListOffersStartShopping() {
        MainActivity a = Flows.chooseStore("Galmart");
        // Signs in a second account that has no orders, so the list comes back empty and the
        // start-shopping link appears.
        await(o -> UserInteractor.getInstance().signInWithEmail("old@example.com", "secret2", o));
        openOrders(a);
        AppRun.until(() -> a.findViewById(R.id.tv_start_shop).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.tv_start_shop).performClick();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof ShopDetailsFragment);
    }

    @Test
    public void placedOrderShowsPaymentAndIsCanceled() {
        MainActivity a = Flows.signIn();
        placeOrder();
        RecyclerView list = openOrders(a);
        // placeOrder has run once here, so the order it created is PLACED, the first one after the
        // seed.
        View status = openOrder(a, list, PLACED);
        String texts = AppRun.texts(status);
        assertTrue(texts, texts.contains("Заказ оформлен и ждёт сборки\nпроспект Абая 10"));
        assertTrue(texts, texts.contains("Способ оплаты\nНаличными курьеру\nИзменить способ оплаты"));
        // Robolectric's drawable shadow reports the resource the drawable was built from, which is
        // how the placed-status icon is identified.
        assertEquals(R.drawable.ic_order_status_placed_large, shadowOf(((android.widget.ImageView)
                status.findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId());
        // A placed order has no receipt action yet. The completed order in
        // receiptOfTheCompletedOrderListsItsItems does.
        assertFalse(AppRun.texts(a.findViewById(R.id.toolbar)).contains("Чек"));
        click(status, "Отменить заказ");
        AppRun.until(() -> AppRun.currentFragment(a) instanceof OrdersFragment);
        // The cancel request names store 20, the store placeOrder fills the cart from through
        // Flows.fillCart(20, ...).
        assertEquals("20", AppRun.servers().calls("GET orders/" + PLACED + "/cancel").get(0).get("store_id"));
        // The list is fetched from the activity again rather than reusing the earlier reference,
        // since the orders screen is shown afresh after cancelling.
        RecyclerView again = a.findViewById(R.id.rv_orders);
        AppRun.until(() -> AppRun.texts(again).contains("Отменён"));
    }

    @Test
    public void packingOrderCallsTheShopper() {
        MainActivity a = Flows.signIn();
        placeOrder();
        // Reads the delivery slot that the confirm request sent for store 20. It is keyed by that
        // store id.
        String slot = AppRun.servers().calls("PUT orders/0/confirm").get(0).get("deliver_at[20]");
        // The slot is local Almaty time in yyyy-MM-dd HH:mm form, so it is parsed with that
        // pattern and zone.
        ZonedDateTime at = LocalDateTime.parse(slot, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                .atZone(ZoneId.of("Asia/Almaty"));
        // Advances the stub server's clock to 30 minutes before the slot, measured from now plus
        // the server's current offset. For example, server time 10:00 and slot 14:00 pass 3 h 30
        // min, leaving the server at 13:30, when the order shows as being packed.
        AppRun.servers().passTime(Duration.between(ZonedDateTime.now().plus(AppRun.serverClock), at).minusMinutes(30));
        View status = openOrder(a, openOrders(a), PLACED);
        assertTrue(AppRun.texts(status).contains("Заказ собран и упаковывается"));
        click(status, "Позвонить сборщику");
        // Robolectric records the started intent instead of opening a dialer, so the test can
        // inspect it.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // getSchemeSpecificPart drops the URI scheme, leaving only the shopper's number.
        assertEquals("+77070000010", dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void completedOrderIsRepeatedIntoTheCart() {
        MainActivity a = Flows.signIn();
        View status = openOrder(a, openOrders(a), SEED_ORDER);
        assertTrue(AppRun.texts(status).contains("Заказ доставлен\nпроспект Абая 10"));
        // A delivered order shows no payment section, so its payment can no longer be changed from
        // here.
        assertFalse(AppRun.texts(status).contains("Способ оплаты"));
        click(status, "Повторить заказ");
        AppRun.until(() -> AppRun.currentFragment(a) instanceof CartFragment
                && AppRun.texts(a.findViewById(R.id.nav_host_fragment)).contains("Молоко 2,5% 1 л"));
        // Repeating an order must issue exactly one reorder request.
        assertEquals(1, AppRun.servers().calls("GET orders/" + SEED_ORDER + "/reorder").size());
    }

    @Test
    public void changingThePaymentOfAPlacedOrderSetsTheChosenCard() {
        MainActivity a = Flows.signIn();
        placeOrder();
        View status = openOrder(a, openOrders(a), PLACED);
        status.findViewById(R.id.tv_change_pay_method).performClick();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof PaySystemFragment);
        RecyclerView pays = a.findViewById(R.id.rv_pay_systems);
        // Paying online by card leads on to the list of bound cards. The card is then chosen by
        // its last digits.
        Flows.tapRow(pays, "Картой онлайн");
        AppRun.until(() -> AppRun.currentFragment(a) instanceof CardBindingDetailFragment);
        Flows.tapRow(a.findViewById(R.id.rv_cards), "1111");
        AppRun.until(() -> AppRun.currentFragment(a) instanceof OrderFragment
                && AppRun.texts(statusTab(a)).contains("Картой онлайн"));
        // Changing the payment takes two requests: set_payment with the pay system id, then
        // set_binding with the chosen card's binding id.
        Map<String, String> set = AppRun.servers().calls("POST orders/" + PLACED + "/set_payment").get(0);
        assertEquals("2", set.get("paySystemID"));
        assertEquals("bnd-4111", AppRun.servers().calls("POST orders/" + PLACED + "/set_binding").get(0).get("binding_id"));
    }

    @Test
    public void paymentTheServerRefusesIsShownAndNoCardIsBound() {
        MainActivity a = Flows.signIn();
        placeOrder();
        View status = openOrder(a, openOrders(a), PLACED);
        status.findViewById(R.id.tv_change_pay_method).performClick();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof PaySystemFragment);
        // Three days on, the stub server treats the order as delivered and refuses set_payment.
        // The test then expects a toast, no set_binding request, and a delivered status.
        AppRun.servers().passTime(Duration.ofDays(3));
        Flows.tapRow(a.findViewById(R.id.rv_pay_systems), "Картой онлайн");
        AppRun.until(() -> AppRun.currentFragment(a) instanceof CardBindingDetailFragment);
        Flows.tapRow(a.findViewById(R.id.rv_cards), "1111");
        AppRun.until(() -> "Способ оплаты уже нельзя изменить".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppRun.servers().calls("POST orders/" + PLACED + "/set_binding").isEmpty());
        AppRun.until(() -> AppRun.texts(statusTab(a)).contains("Заказ доставлен"));
    }

    @Test
    public void pushLinkOpensTheOrderOnceTheOrdersArrive() {
        Flows.signIn();
        // A second MainActivity is built with a push payload naming the seed order. It must open
        // that order once the signed-in user's orders have loaded.
        MainActivity a = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(".extra.payload", "orders/" + SEED_ORDER + "/")).setup().get();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof OrderFragment
                && AppRun.texts(statusTab(a)).contains("Заказ доставлен"));
    }

    @Test
    public void ordersLinkWithoutAUserOpensTheLogin() {
        AppRun.launch();
        // With no signed-in user, an orders payload leads to phone sign-in instead of the list.
        MainActivity a = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(".extra.payload", "orders/")).setup().get();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof PhoneAuthFragment);
    }

    @Test
    public void fourStarsOrMoreAreSentAndStartTheReviewFlow() {
        MainActivity a = Flows.signIn();
        View status = openOrder(a, openOrders(a), SEED_ORDER);
        AppRun.until(() -> status.findViewById(R.id.ll_rating).getVisibility() == View.VISIBLE);
        // Reads the launched-flow count before rating, so the check below only needs one more than
        // it.
        int flows = ReviewManagerFactory.launchedFlows;
        ((RatingBar) status.findViewById(R.id.rb_rating)).setRating(5);
        AppRun.until(() -> ReviewManagerFactory.launchedFlows == flows + 1);
        assertEquals("5.0", AppRun.servers().calls("POST feedback").get(0).get("rating"));
    }

    @Test
    public void fewerStarsOpenTheRatingScreenForComments() {
        MainActivity a = Flows.signIn();
        View status = openOrder(a, openOrders(a), SEED_ORDER);
        AppRun.until(() -> status.findViewById(R.id.ll_rating).getVisibility() == View.VISIBLE);
        ((RatingBar) status.findViewById(R.id.rb_rating)).setRating(2);
        // Fewer stars open the rating screen instead, and nothing is sent until it is submitted.
        AppRun.until(() -> AppRun.currentFragment(a) instanceof RateOrderFragment);
        assertTrue(AppRun.servers().calls("POST feedback").isEmpty());
        ((EditText) a.findViewById(R.id.et_shopper)).setText("Долго собирали");
        ((EditText) a.findViewById(R.id.et_app)).setText("Удобно");
        // Submitting sends the rating together with both comment fields, then returns to the
        // order.
        a.findViewById(R.id.action_rate).performClick();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof OrderFragment);
        Map<String, String> sent = AppRun.servers().calls("POST feedback").get(0);
        assertEquals("2.0", sent.get("rating"));
        assertEquals("Долго собирали", sent.get("text_shopper"));
        assertEquals("Удобно", sent.get("text_app"));
    }

    @Test
    public void receiptOfTheCompletedOrderListsItsItems() {
        MainActivity a = Flows.signIn();
        openOrder(a, openOrders(a), SEED_ORDER);
        View toolbar = a.findViewById(R.id.toolbar);
        // The receipt action appears in the toolbar only once the completed order has loaded.
        AppRun.until(() -> AppRun.texts(toolbar).contains("Чек"));
        click(toolbar, "Чек");
        AppRun.until(() -> AppRun.currentFragment(a) instanceof OrderReceiptFragment
                && AppRun.texts(a.findViewById(R.id.rv_receipt)).contains("Итого"));
        String receipt = AppRun.texts(a.findViewById(R.id.rv_receipt));
        // An item line shows quantity × unit price = line total, here 2 × 450 = 900.
        assertTrue(receipt, receipt.contains("Молоко 2,5% 1 л\n2 × 450 ₸ = 900 ₸"));
        assertTrue(receipt, receipt.contains("Доставка\n990 ₸\nИтого\n2070 ₸"));
    }

    @Test
    public void productsTabListsTheOrderItemsAndOpensOne() {
        MainActivity a = Flows.signIn();
        openOrder(a, openOrders(a), SEED_ORDER);
        click(a.findViewById(R.id.tabLayout), "Товары");
        // The products tab is page 1 of the order's pager. The status tab is page 0.
        AppRun.until(() -> ((ViewPager) a.findViewById(R.id.vp_pager)).getCurrentItem() == 1);
        RecyclerView items = a.findViewById(R.id.rv_order_shop_product);
        AppRun.until(() -> AppRun.texts(items).contains("Хлеб пшеничный нарезной"));
        assertTrue(AppRun.texts(items).contains("Молоко 2,5% 1 л"));
        click(items, "Хлеб пшеничный нарезной");
        AppRun.until(() -> AppRun.currentFragment(a) instanceof ProductFragment);
    }

    // ---- helpers ----

    /** From the store home: the profile icon → profile → "my orders"; returns the orders list. */
    private static RecyclerView openOrders(MainActivity a) {
        // Waits for the store home first, so callers must be on it or on their way to it.
        AppRun.until(() -> AppRun.currentFragment(a) instanceof ShopDetailsFragment);
        a.findViewById(R.id.iv_user).performClick();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof ProfileFragment);
        a.findViewById(R.id.cl_orders).performClick();
        AppRun.until(() -> AppRun.currentFragment(a) instanceof OrdersFragment);
        return a.findViewById(R.id.rv_orders);
    }

    /** Taps the store row of the listed order; returns the order's status tab once its status shows. */
    private static View openOrder(MainActivity a, RecyclerView list, String orderId) {
        // Waits until the id is rendered, because the search below only sees rows that are laid
        // out.
        AppRun.until(() -> AppRun.texts(list).contains(orderId));
        for (int i = 0; i < list.getChildCount(); i++) {
            // The trailing newline makes the id match only where a line ends, so 100001 does not
            // match inside a longer number such as 1000012.
            if (AppRun.texts(list.getChildAt(i)).contains(orderId + "\n")) {
                // Each order row holds a nested list of its stores. Every order here comes from
                // one store, so the first store row is tapped. If no row matches, nothing is
                // clicked and the wait below does not succeed.
                RecyclerView stores = list.getChildAt(i).findViewById(R.id.rv_shops);
                stores.getChildAt(0).performClick();
                break;
            }
        }
        // The fragment alone is not enough. The status tab must show its status and a non-empty
        // address before the tests read it.
        AppRun.until(() -> AppRun.currentFragment(a) instanceof OrderFragment
                && statusTab(a).findViewById(R.id.tv_status).getVisibility() == View.VISIBLE
                && ((android.widget.TextView) statusTab(a).findViewById(R.id.tv_address)).length() > 0);
        return statusTab(a);
    }

    /**
     * The order screen's first child fragment is taken as the status tab. requireView throws if
     * that tab's view has not been created.
     */
    private static View statusTab(MainActivity a) {
        Fragment order = AppRun.currentFragment(a);
        return order.getChildFragmentManager().getFragments().get(0).requireView();
    }

    /** Taps the shown text under root: clicks the text's view, or the clickable view holding it. */
    private static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in\n" + AppRun.texts(root));
        }
        while (!v.isClickable() && v != root) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Depth-first search in child order that skips any subtree not VISIBLE. It returns the first
     * TextView whose whole text equals the given text, and a partial match never counts.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Places an order of one Gouda (5 900 ₸, Galmart) for the seed user's address, paid in cash,
     * through the calls the cart and checkout screens make: add to cart (Flows.fillCart), validate, the store's
     * delivery hours (first free one), its pay systems (the first one), confirm.
     */
    private static void placeOrder() {
        OrdersInteractor orders = OrdersInteractor.getInstance();
        StoreInteractor stores = StoreInteractor.getInstance();
        // Fills the cart with the store, product and quantity given in the comment above, and the
        // order is delivered to the user's first saved address.
        Order cart = Flows.fillCart(20, 1005, 1);
        List<Address> addresses = await(o -> UserInteractor.getInstance().getAddresses(o));
        Address address = addresses.get(0);
        Pair<OrderValidate, List<OrderInfo>> valid =
                await(o -> orders.validateCart(OrdersInteractor.getOrderValidStores(cart), address, o));
        // For each store, the earliest available hour across its days, in order, becomes the
        // delivery hour. If no hour is available, the hour stays unset.
        for (OrderInfo info : valid.second) {
            List<DeliveryDay> days = await(o -> stores.getStoreDeliveryDays(info.getOrderStore().getId(), address.getId(), o));
            info.setDeliveryDays(days);
            days.stream().flatMap(d -> d.getDeliveryHours().stream()).filter(DeliveryHour::isAvailable)
                    .findFirst().ifPresent(info::setDeliveryHour);
        }
        List<OrderStorePaySystem> pays = await(o -> stores.getStorePaySystems(valid.second, address.getId(), o));
        // Each store gets its first pay system, which the placed-order test expects to be cash to
        // the courier.
        pays.forEach(p -> p.setPaySystem(p.getPaySystemList().get(0)));
        Delivery delivery = new Delivery();
        delivery.setAddress(address);
        delivery.setMobile(Flows.storedUser().getMobile());
        delivery.setInstruction("");
        delivery.setDeliveryTimeList(valid.second);
        delivery.setOrderStorePaySystems(pays);
        // The explicit type witness is needed because the result is discarded, so T cannot be
        // inferred from an assignment.
        OrdersJobsTest.<Pair<Order, String>>await(o -> orders.confirmOrder(delivery, o));
    }

    /** Runs an interactor call with a test observer; answers its first value once it has one. */
    private static <T> T await(Consumer<TestObserver<T>> call) {
        // The observer receives the interactor's callbacks, and the call returns once a value
        // arrives or the stream ends. assertNoErrors fails the test on an error, only the first
        // value is returned, and completion without a value gives null.
        TestObserver<T> o = new TestObserver<>();
        call.accept(o);
        AppRun.until(() -> o.valueCount() > 0 || o.isTerminated());
        o.assertNoErrors();
        return o.values().isEmpty() ? null : o.values().get(0);
    }
}
