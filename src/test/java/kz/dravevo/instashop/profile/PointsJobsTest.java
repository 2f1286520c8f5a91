/*
 * Tests the points and prepayment screen reached from the profile. openPoints waits for the one
 * seeded balance row, and replenish opens the top-up sheet from its add button and picks a row by
 * its text. A store row leads to that store's transactions, the promo code row to a code input,
 * and an invoice top-up first to the company requisites form while requisites are missing. The
 * requests the app made are checked through Ui.calls, which gives each call's parameters as a map
 * in the order the calls were received.
 */
package kz.dravevo.instashop.profile;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.Flows;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.bottomsheets.replenishaccount.ReplenishAccountBottomSheetDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.InputDialogFragment;
import kz.dravevo.instashop.presentation.fragments.company.CompanyFragment;
import kz.dravevo.instashop.presentation.fragments.promocodeshoplist.PromocodeShopList;
import kz.dravevo.instashop.presentation.fragments.transaction.TransactionListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Store balances and points: transactions, top-up by promo code or by invoice (needs requisites). */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {

    static MainActivity openPoints() {
        MainActivity a = Ui.openProfile();
        Ui.go(a, R.id.cl_points_prepayment, PromocodeShopList.class);
        AppRun.until(() -> Ui.rows(a, R.id.rv_balance) == 1);
        return a;
    }

    static int count(RecyclerView list) {
        // Returns -1 while the list has no adapter, so a wait for a real count cannot pass before
        // the list is bound.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** "Add" → the replenish sheet lists the promo code row and the stores → taps the row with the text. */
    static void replenish(MainActivity a, String row) {
        Ui.tap(a.findViewById(R.id.btn_add_promo));
        DialogFragment sheet = Ui.dialog(a, ReplenishAccountBottomSheetDialogFragment.class);
        RecyclerView variants = sheet.getDialog().findViewById(R.id.rv_replenish_variants);
        // All three variants must be bound before Flows.tapRow looks for the row by text.
        AppRun.until(() -> count(variants) == 3);
        Flows.tapRow(variants, row);
    }

    @Test
    public void balanceShowsItsTransactionsAndAPromoCodeTopsUpAnotherStore() {
        MainActivity a = openPoints();
        assertTrue(Ui.screen(a), Ui.screen(a).contains("Galmart"));
        Flows.tapRow(a.findViewById(R.id.rv_balance), "Galmart");
        Ui.on(a, TransactionListFragment.class);
        AppRun.until(() -> Ui.screen(a).contains("Пополнение счёта"));
        // The last balans call is the one the transaction screen made, so it must carry
        // view_transaction and the tapped store's id.
        Map<String, String> asked = Ui.calls("POST clients/balans").get(Ui.calls("POST clients/balans").size() - 1);
        assertEquals("true", asked.get("view_transaction"));
        assertEquals("20", asked.get("store_id"));
        Ui.back(a, PromocodeShopList.class);

        replenish(a, "промокод");
        Ui.answer(Ui.dialog(a, InputDialogFragment.class), "WINE1000", R.id.tv_ok);
        // Two balance rows once the code credits a second store; the toast is checked only after
        // that.
        AppRun.until(() -> Ui.rows(a, R.id.rv_balance) == 2 && Ui.screen(a).contains("Wine House"));
        assertTrue(Ui.toast(), Ui.toast().startsWith("Промокод активирован"));

        // Waits past the click throttle before the sheet is opened again.
        AppRun.idle(600);
        replenish(a, "промокод");
        Ui.answer(Ui.dialog(a, InputDialogFragment.class), "NOSUCHCODE", R.id.tv_ok);
        assertTrue(Ui.texts(Ui.dialog(a, InfoDialogFragment.class)).contains("Промокод не найден"));
    }

    @Test
    public void invoiceTopUpAsksForRequisitesFirstThenOpensTheInvoice() {
        MainActivity a = openPoints();
        replenish(a, "Galmart");
        Ui.on(a, CompanyFragment.class);
        String[] values = {"ТОО Ромашка", "Алматы, Абая 1", "Kaspi Bank", "123456789012", "CASPKZKA", "KZ000000000000000001"};
        int[] fields = {R.id.et_work_company, R.id.et_work_address, R.id.et_work_bank, R.id.et_work_bin, R.id.et_work_bik, R.id.et_work_iik};
        // Fills every field but the last; values and fields are paired by index, so both arrays
        // must keep the same order and length.
        for (int i = 0; i < fields.length - 1; i++) {
            Ui.type(a, fields[i], values[i]);
        }
        Ui.menu(a, R.id.action_save);
        InfoDialogFragment info = Ui.dialog(a, InfoDialogFragment.class);
        assertTrue(Ui.texts(info).contains("Заполните все поля"));
        Ui.answer(info, null, R.id.tv_yes);
        // The incomplete form is refused before any userUpdate request is made.
        assertTrue(Ui.calls("POST userUpdate").isEmpty());

        Ui.type(a, fields[5], values[5]);
        Ui.menu(a, R.id.action_save);
        Ui.on(a, PromocodeShopList.class);
        // The first userUpdate call; its parameters are nested under user[...] keys.
        Map<String, String> sent = Ui.calls("POST userUpdate").get(0);
        assertEquals("ТОО Ромашка", sent.get("user[work_company]"));
        assertEquals("123456789012", sent.get("user[work_bin]"));
        assertEquals("KZ000000000000000001", sent.get("user[work_iik]"));

        AppRun.idle(600);
        replenish(a, "Galmart");
        Ui.answer(Ui.dialog(a, InputDialogFragment.class), "5000", R.id.tv_ok);
        AppRun.until(() -> Ui.rows(a, R.id.rv_scores) == 1 && Ui.screen(a).contains("Ожидает оплаты"));
        Map<String, String> invoice = Ui.calls("POST clients/add_score").get(0);
        assertEquals("20", invoice.get("store_id"));
        // The price is compared as a number, so both 5000 and 5000.0 in the request pass.
        assertEquals(5000.0, Double.parseDouble(invoice.get("price")), 0);

        Flows.tapRow(a.findViewById(R.id.rv_scores), "Ожидает оплаты");
        // Tapping the pending invoice opens its link through ACTION_VIEW.
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString(), open.getDataString().startsWith("https://store.example/invoice/"));
    }
}
