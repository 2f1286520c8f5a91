/*
 * Robolectric tests drive checkout from a filled cart to a confirmed order, covering address,
 * mobile, delivery hour, payment method, promo code and company requisites, plus the dialogs that
 * name what is missing or refused. The tests chain the package-visible steps. openCheckout seeds 4
 * of product 1006 in store 20 and opens the delivery screen, and the tests then call
 * chooseAddress, chooseHour and pickPay in that order, since each waits for the list the previous
 * step fills. Assertions read the shown screen's views and the confirm request the fake servers
 * recorded, whose per-store keys are indexed by store id 20.
 */
package kz.dravevo.instashop.checkout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.metrica.YandexMetrica;

import io.reactivex.observers.DisposableCompletableObserver;

import java.util.Map;
import java.util.function.Predicate;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.Flows;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.InputDialogFragment;
import kz.dravevo.instashop.presentation.fragments.cardbindingdetail.CardBindingDetailFragment;
import kz.dravevo.instashop.presentation.fragments.company.CompanyFragment;
import kz.dravevo.instashop.presentation.fragments.delivery.DeliveryFragment;
import kz.dravevo.instashop.presentation.fragments.listaddress.ListAddressFragment;
import kz.dravevo.instashop.presentation.fragments.mobilenumber.MobileNumberFragment;
import kz.dravevo.instashop.presentation.fragments.orderconfirmed.OrderConfirmedFragment;
import kz.dravevo.instashop.presentation.fragments.paysystems.PaySystemFragment;
import kz.dravevo.instashop.presentation.fragments.phoneregistration.PhoneRegistrationFragment;
import kz.dravevo.instashop.presentation.fragments.shopdetails.ShopDetailsFragment;
import kz.dravevo.instashop.presentation.orders.list.OrdersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static kz.dravevo.instashop.AppRun.currentFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Checkout and payment method, from the app's start, signed in, with 4 kg of Galmart's apples (3560 ₸). */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {

    /**
     * A new user's first order — address from the list, a new mobile
     * typed in the masked field, an hour, cash, a note — is confirmed with those values, the first
     * purchase is reported with the cart total as its amount, and "my orders" lists it.
     */
    @Test
    public void firstOrderIsConfirmedReportedWithCartTotalAndListed() {
        // Starts with no user: registers a new number, reads the SMS code the fake server recorded
        // for it with the prefix 7, and fills both name fields.
        MainActivity a = Flows.chooseStore("Galmart");
        Flows.openPhoneEntry(a);
        Flows.enterPhone(a, "7019990011");
        AppRun.until(() -> currentFragment(a) instanceof PhoneRegistrationFragment);
        type(a, R.id.et_code, AppRun.servers().lastSmsCode("77019990011"));
        type(a, R.id.et_first_name, "Иван");
        type(a, R.id.et_last_name, "Петров");
        v(a, R.id.b_registration).performClick();
        // Registration ends on the store home once a user is stored; the address is then added
        // through the interactor before checkout opens.
        AppRun.until(() -> currentFragment(a) instanceof ShopDetailsFragment && Flows.storedUser() != null);
        addAddress("улица Толе би", "59", "A16");
        openCheckout(a);

        chooseAddress(a, "Толе би");
        v(a, R.id.cl_mobile).performClick();
        AppRun.until(() -> currentFragment(a) instanceof MobileNumberFragment);
        // The mobile field starts with the account's number in masked form; after clearing it,
        // typing ten digits and changing, the delivery screen shows the new number in the same
        // format.
        assertEquals("+7 (701) 999-00-11", text(a, R.id.et_phone));
        v(a, R.id.iv_clear).performClick();
        type(a, R.id.et_phone, "7071234567");
        v(a, R.id.b_change).performClick();
        AppRun.until(() -> currentFragment(a) instanceof DeliveryFragment && text(a, R.id.tv_mobile).equals("+7 (707) 123-45-67"));
        String hour = chooseHour(a);
        pickPay(a, "Наличными курьеру");
        AppRun.until(() -> currentFragment(a) instanceof DeliveryFragment && AppRun.texts(v(a, R.id.rv_pay_systems)).contains("Наличными"));
        type(a, R.id.et_order_note, "Позвонить за час");
        // Clearing the recorded metric events makes index 0 below the event this order reports.
        YandexMetrica.EVENTS.clear();
        v(a, R.id.b_next).performClick();
        AppRun.until(() -> currentFragment(a) instanceof OrderConfirmedFragment);

        // The confirm request holds the mobile as ten bare digits, and the hour and pay system
        // under keys indexed by store id 20; cash is pay system 1.
        Map<String, String> sent = AppRun.servers().calls("PUT orders/0/confirm").get(0);
        assertEquals("7071234567", sent.get("mobile"));
        assertEquals("Позвонить за час", sent.get("instructions"));
        assertEquals(hour, sent.get("deliver_at[20]"));
        assertEquals("1", sent.get("pay_system_id[20]"));
        Map<String, Object> event = YandexMetrica.EVENTS.get(0).getValue();
        assertEquals("first_purchase_submitted", YandexMetrica.EVENTS.get(0).getKey());
        // The reported amount is the cart's 3 560 total, sent as 3560.0.
        assertEquals("3560.0", event.get("order amount"));
        // The orders list must show the order id the event carried.
        v(a, R.id.b_to_orders).performClick();
        AppRun.until(() -> currentFragment(a) instanceof OrdersFragment
                && AppRun.texts(currentFragment(a).requireView()).contains(String.valueOf(event.get("order id"))));
    }

    /** "next" names the first missing choice — address, delivery time, payment — each in a dialog; a cleared mobile is the account's again. */
    @Test
    public void nextNamesEachMissingChoice() {
        MainActivity a = signedInCheckout();
        // With nothing chosen, next reports the missing address first; tapping a store's time row
        // then asks for an address before any time.
        next(a);
        assertEquals("Укажите адрес доставки", dialog(a));
        tap(a, R.id.rv_delivery_times, "Galmart");
        assertEquals("Сначала выберите адрес доставки", dialog(a));
        chooseAddress(a, "Абая");
        // Clearing the mobile and changing restores the account's number.
        v(a, R.id.cl_mobile).performClick();
        AppRun.until(() -> currentFragment(a) instanceof MobileNumberFragment);
        v(a, R.id.iv_clear).performClick();
        v(a, R.id.b_change).performClick();
        AppRun.until(() -> currentFragment(a) instanceof DeliveryFragment && text(a, R.id.tv_mobile).equals("+7 (701) 000-00-01"));
        next(a);
        assertEquals("Выберите время доставки для всех магазинов", dialog(a));
        chooseHour(a);
        // Once an hour is chosen the payment list appears, and next then reports the missing
        // payment; no confirm request is sent at any point.
        assertEquals(View.VISIBLE, v(a, R.id.rv_pay_systems).getVisibility());
        next(a);
        assertEquals("Выберите способ оплаты для всех магазинов", dialog(a));
        assertTrue(AppRun.servers().calls("PUT orders/0/confirm").isEmpty());
    }

    /** A store that does not deliver to the chosen address is marked unavailable; a tap names the reason. */
    @Test
    public void storeNotServingTheAddressShowsWhy() {
        MainActivity a = Flows.signIn();
        // Adding a line of store 71 and an address it does not serve lists that store first,
        // marked unavailable, while store 20 still offers a choice.
        addAddress("проспект Достык", "97", "A25");
        Flows.fillCart(71, 7001, 2);
        openCheckout(a);
        chooseAddress(a, "Достык");
        assertEquals("Wine House\nНедоступно\nGalmart\nВыбрать\n", AppRun.texts(v(a, R.id.rv_delivery_times)));
        tap(a, R.id.rv_delivery_times, "Wine House");
        assertEquals("Магазин не доставляет по этому адресу", dialog(a));
    }

    /** A promo code credits the store balance shown; an unknown one is named in an error dialog. */
    @Test
    public void promoCodeCreditsBalanceAndUnknownCodeIsRefused() {
        MainActivity a = signedInCheckout();
        // The balance starts at 1 500.00; the code adds 500, giving 2 000.00.
        AppRun.until(() -> AppRun.texts(v(a, R.id.rv_balance)).contains("1 500.00"));
        promo(a, "welcome500");
        AppRun.until(() -> AppRun.texts(v(a, R.id.rv_balance)).contains("2 000.00"));
        // An unknown code closes the input dialog and brings up the info dialog with the not-found
        // message.
        promo(a, "NOSUCH");
        assertEquals("Промокод не найден", dialog(a));
    }

    /** A card pay system opens the store's cards; the chosen card is the store's payment and is sent. */
    @Test
    public void cardPaymentSendsTheChosenCard() {
        MainActivity a = signedInCheckout();
        chooseAddress(a, "Абая");
        chooseHour(a);
        pickPay(a, "Картой онлайн");
        // Card payment opens the store's card list for picking, where the delete icon is hidden.
        AppRun.until(() -> currentFragment(a) instanceof CardBindingDetailFragment && v(a, R.id.iv_delete_card) != null);
        assertEquals(View.GONE, v(a, R.id.iv_delete_card).getVisibility());
        tap(a, R.id.rv_cards, "411111******1111");
        AppRun.until(() -> currentFragment(a) instanceof DeliveryFragment
                && AppRun.texts(v(a, R.id.rv_pay_systems)).contains("411111******1111"));
        next(a);
        AppRun.until(() -> currentFragment(a) instanceof OrderConfirmedFragment);
        // The card method is pay system 2, and the card's binding id is sent under the store 20
        // key.
        Map<String, String> sent = AppRun.servers().calls("PUT orders/0/confirm").get(0);
        assertEquals("2", sent.get("pay_system_id[20]"));
        assertEquals("bnd-4111", sent.get("binding_id[20]"));
    }

    /** The store-balance pay system asks the company requisites first; the server's refusal (balance too low) is shown. */
    @Test
    public void scorePaymentAsksRequisitesAndRefusalIsShown() {
        MainActivity a = signedInCheckout();
        chooseAddress(a, "Абая");
        chooseHour(a);
        pickPay(a, "С баланса магазина");
        AppRun.until(() -> currentFragment(a) instanceof CompanyFragment);
        // All six requisite fields get the same text; saving through the toolbar menu action
        // returns to the delivery screen with the balance method chosen.
        for (int id : new int[]{R.id.et_work_company, R.id.et_work_address, R.id.et_work_bank, R.id.et_work_bin, R.id.et_work_bik, R.id.et_work_iik}) {
            type(a, id, "ТОО Ромашка 123");
        }
        ((Toolbar) currentFragment(a).getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        AppRun.until(() -> currentFragment(a) instanceof DeliveryFragment
                && AppRun.texts(v(a, R.id.rv_pay_systems)).contains("С баланса магазина"));
        next(a);
        // The refusal comes in a dialog prefixed with the store name, after a confirm request with
        // pay system 3 was sent; the screen stays on delivery.
        assertEquals("Galmart: Недостаточно средств на счёте магазина", dialog(a));
        assertEquals("3", AppRun.servers().calls("PUT orders/0/confirm").get(0).get("pay_system_id[20]"));
        assertTrue(currentFragment(a) instanceof DeliveryFragment);
    }

    // ---- steps ----

    static MainActivity signedInCheckout() {
        MainActivity a = Flows.signIn();
        openCheckout(a);
        return a;
    }

    /** Fills the cart, then the cart screen (as its icon opens it) → "checkout". */
    static void openCheckout(MainActivity a) {
        Flows.fillCart(20, 1006, 4);
        // Navigates straight to the cart through the global action, and waits for the deliver
        // button and a non-empty list before tapping; the delivery screen counts as ready once its
        // total text is filled.
        NavHostFragment.findNavController(currentFragment(a)).navigate(R.id.action_global_cartFragment);
        AppRun.until(() -> v(a, R.id.btn_deliver) != null && ((RecyclerView) v(a, R.id.rv_cart_stores)).getAdapter().getItemCount() > 0);
        v(a, R.id.btn_deliver).performClick();
        AppRun.until(() -> currentFragment(a) instanceof DeliveryFragment && text(a, R.id.tv_total_price).length() > 0);
    }

    static void chooseAddress(MainActivity a, String street) {
        v(a, R.id.cl_address).performClick();
        AppRun.until(() -> currentFragment(a) instanceof ListAddressFragment);
        // Taps the address row whose texts contain the street, then waits for the delivery screen
        // to show it.
        tap(a, R.id.rv_addreses, street);
        // the stores' times come with the address's validation
        AppRun.until(() -> currentFragment(a) instanceof DeliveryFragment && text(a, R.id.tv_address).contains(street)
                && AppRun.texts(v(a, R.id.rv_delivery_times)).contains("Выбрать"));
    }

    /** The store's time row → its days → the first available hour; answers its start time as shown. */
    static String chooseHour(MainActivity a) {
        // Searches the days list for a nested hours list holding a row without the unavailable
        // text; the first such row is tapped.
        tap(a, R.id.rv_delivery_times, "Galmart");
        View[] hour = new View[1];
        AppRun.until(() -> (hour[0] = row(v(a, R.id.rv_delivery_days), R.id.rv_delivery_hours, r -> !AppRun.texts(r).contains("Недоступно"))) != null);
        hour[0].performClick();
        AppRun.until(() -> currentFragment(a) instanceof DeliveryFragment
                && !AppRun.texts(v(a, R.id.rv_delivery_times)).contains("Выбрать")
                && AppRun.texts(v(a, R.id.rv_pay_systems)).contains("Выбрать")); // the store's pay systems came
        return AppRun.texts(v(a, R.id.rv_delivery_times)).split("\n")[1];
    }

    /** Galmart's payment row → its pay systems → the named one. */
    static void pickPay(MainActivity a, String name) {
        // The pay-system screen's list has the same id as the delivery screen's, so the second tap
        // searches the newly shown screen.
        tap(a, R.id.rv_pay_systems, "Galmart");
        AppRun.until(() -> currentFragment(a) instanceof PaySystemFragment);
        tap(a, R.id.rv_pay_systems, name);
    }

    static void promo(MainActivity a, String code) {
        // The input dialog is a child fragment of the shown screen; the code is set in its field
        // and confirmed, and the helper returns only once the dialog is gone.
        AppRun.idle(600);
        v(a, R.id.tv_promocode).performClick();
        AppRun.until(() -> dialogView(a, InputDialogFragment.class) != null);
        ((EditText) dialogView(a, InputDialogFragment.class).findViewById(R.id.et_edit)).setText(code);
        dialogView(a, InputDialogFragment.class).findViewById(R.id.tv_ok).performClick();
        AppRun.until(() -> dialogView(a, InputDialogFragment.class) == null);
    }

    static void addAddress(String street, String house, String zip) {
        // Builds a home address and adds it through the interactor; the one-slot flag is set on
        // completion, and an error fails the test with an AssertionError.
        Address address = new Address();
        address.setCity("Алматы");
        address.setStreet(street);
        address.setHouse(house);
        address.setZip(zip);
        address.setAddressType("home");
        boolean[] done = new boolean[1];
        UserInteractor.getInstance().addAddress(address, new DisposableCompletableObserver() {
            public void onComplete() { done[0] = true; }
            public void onError(Throwable e) { throw new AssertionError(e); }
        });
        AppRun.until(() -> done[0]);
    }

    static void next(MainActivity a) {
        AppRun.idle(600);
        v(a, R.id.b_next).performClick();
    }

    /** Waits for the shown info dialog, answers its message and closes it with its button. */
    static String dialog(MainActivity a) {
        // Reads the info dialog's message, confirms with its yes button and waits until it is
        // gone, so the next step sees the screen without it.
        AppRun.until(() -> dialogView(a, InfoDialogFragment.class) != null);
        View view = dialogView(a, InfoDialogFragment.class);
        String msg = ((TextView) view.findViewById(R.id.tv_msg)).getText().toString();
        view.findViewById(R.id.tv_yes).performClick();
        AppRun.until(() -> dialogView(a, InfoDialogFragment.class) == null);
        return msg;
    }

    static View dialogView(MainActivity a, Class<? extends Fragment> type) {
        // Returns the view of the first child fragment of that type that still has one, or null
        // when there is none; callers use null to wait for a dialog to close.
        for (Fragment f : currentFragment(a).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Taps the row holding the text in that list of the shown screen (looked up again until it shows). */
    static void tap(MainActivity a, int listId, String text) {
        View[] row = new View[1];
        // A one-slot array carries the found row out of the lambda; the search runs again on each
        // check until a row matches.
        AppRun.until(() -> (row[0] = row(currentFragment(a).requireView(), listId, r -> AppRun.texts(r).contains(text))) != null);
        row[0].performClick();
    }

    /** The first row of a list with this id under the view (nested lists too) that passes the test. */
    static View row(View view, int listId, Predicate<View> test) {
        // Depth first: a child of the list with this id is returned when it passes the test,
        // otherwise the search goes into that child, so rows of lists nested inside rows are
        // reached too.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            View found = view.getId() == listId && test.test(child) ? child : row(child, listId, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The view must be an EditText, else the cast fails.
     */
    static void type(MainActivity a, int id, String text) {
        ((EditText) v(a, id)).setText(text);
    }

    /** The view of the shown screen (not of one leaving) with this id. */
    static <T extends View> T v(MainActivity a, int id) {
        // requireView throws when the shown fragment has no view.
        return currentFragment(a).requireView().findViewById(id);
    }

    static String text(MainActivity a, int id) {
        // The id must name a TextView, else the cast fails.
        return ((TextView) v(a, id)).getText().toString();
    }
}
