/*
 * Robolectric tests of the saved delivery addresses: editing and deleting one, adding one from the
 * map, and choosing one for checkout. openAddresses relies on the signed-in user having exactly
 * one saved address. rows, field and save are small helpers that read the list size, read a
 * field's text and confirm a save. Requests are checked through the POST addresses calls recorded
 * by Ui.calls.
 */
package kz.dravevo.instashop.profile;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import io.reactivex.observers.DisposableCompletableObserver;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.Flows;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.dialogs.QuestionDialogFragment;
import kz.dravevo.instashop.presentation.fragments.address.AddressFragment;
import kz.dravevo.instashop.presentation.fragments.cart.CartFragment;
import kz.dravevo.instashop.presentation.fragments.delivery.DeliveryFragment;
import kz.dravevo.instashop.presentation.fragments.geo.GeoFragment;
import kz.dravevo.instashop.presentation.fragments.listaddress.ListAddressFragment;
import kz.dravevo.instashop.presentation.fragments.profilesettings.ProfileSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The saved delivery addresses: list, edit, delete, add through the map, choose for checkout. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    static MainActivity openAddresses() {
        MainActivity a = AccountJobsTest.openAccount();
        Ui.go(a, R.id.cl_address, ListAddressFragment.class);
        // The seed user has exactly one saved address, and waiting for it ensures the list has
        // loaded.
        AppRun.until(() -> rows(a) == 1);
        return a;
    }

    static int rows(MainActivity a) {
        return Ui.rows(a, R.id.rv_addreses);
    }

    static String field(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps "save" on the address screen and confirms. */
    static void save(MainActivity a) {
        Ui.tap(a.findViewById(R.id.btn_save_address));
        Ui.answer(Ui.dialog(a, QuestionDialogFragment.class), null, R.id.tv_yes);
    }

    @Test
    public void savedAddressIsEditedAndThenDeleted() {
        MainActivity a = openAddresses();
        Flows.tapRow(a.findViewById(R.id.rv_addreses), "проспект Абая");
        Ui.on(a, AddressFragment.class);
        AppRun.until(() -> field(a, R.id.et_house).equals("10"));
        assertEquals("проспект Абая", field(a, R.id.et_street));
        // Choosing the work type relabels the apartment field's hint to an office hint.
        a.findViewById(R.id.rb_work).performClick();
        assertEquals("Офис", String.valueOf(((TextInputLayout) a.findViewById(R.id.til_apartments)).getHint()));
        Ui.type(a, R.id.et_apartment, "12");
        save(a);
        Ui.on(a, ListAddressFragment.class);
        // The edited row now shows house and apartment together as 10, 12. Tapping it reopens the
        // address for deletion.
        Flows.tapRow(a.findViewById(R.id.rv_addreses), "10, 12");
        Map<String, String> sent = Ui.calls("POST addresses").get(0);
        assertEquals("12", sent.get("address[appartment]"));
        // The edit is sent with the stored address's id, so it updates that address rather than
        // adding one.
        assertEquals(String.valueOf(Ui.storedAddresses().get(0).getId()), sent.get("address[id]"));

        Ui.on(a, AddressFragment.class);
        Ui.menu(a, R.id.action_delete);
        Ui.answer(Ui.dialog(a, QuestionDialogFragment.class), null, R.id.tv_yes);
        Ui.on(a, ListAddressFragment.class);
        AppRun.until(() -> rows(a) == 0);
        // The delete goes out as the second POST addresses call, with act set to delete.
        assertEquals("delete", Ui.calls("POST addresses").get(1).get("act"));
    }

    @Test
    public void addressIsAddedThroughTheMapOnceTheServerHasAllItNeeds() {
        MainActivity a = openAddresses();
        // The device location is set before opening the map, so the map resolves to that street.
        Flows.setDeviceLocation(43.2290, 76.9570);
        Ui.go(a, R.id.cl_add_address, GeoFragment.class);
        AppRun.until(() -> a.findViewById(R.id.button_go).getVisibility() == View.VISIBLE
                && field(a, R.id.tv_street_address).contains("Достык"));
        Ui.go(a, R.id.button_go, AddressFragment.class);
        AppRun.until(() -> field(a, R.id.et_house).equals("97"));
        assertEquals("Алматы", field(a, R.id.et_city));
        assertEquals("проспект Достык", field(a, R.id.et_street));

        // With the house cleared, the save still reaches the server, which answers with a toast,
        // and the address screen stays open.
        Ui.type(a, R.id.et_house, "");
        save(a);
        AppRun.until(() -> ShadowToast.shownToastCount() > 0 && Ui.calls("POST addresses").size() == 1);
        Ui.on(a, AddressFragment.class);

        Ui.type(a, R.id.et_house, "97");
        Ui.type(a, R.id.et_apartment, "3");
        AppRun.idle(600);
        save(a);
        Ui.on(a, ListAddressFragment.class);
        Flows.tapRow(a.findViewById(R.id.rv_addreses), "проспект Достык");
        assertEquals(2, rows(a));
        // The refused first request carried the empty house.
        assertEquals("", Ui.calls("POST addresses").get(0).get("address[house]"));
        // The successful save carries no id, since the address is new.
        assertEquals(null, Ui.calls("POST addresses").get(1).get("address[id]"));
    }

    @Test
    public void checkoutTakesTheAddressChosenFromTheList() {
        MainActivity a = Flows.signIn();
        Address office = new Address();
        office.setAddressType(UserInteractor.ADDRESS_TYPE_OFFICE);
        office.setCity("Алматы");
        office.setStreet("улица Толе би");
        office.setHouse("59");
        office.setZip("A16");
        // A one-element array lets the anonymous observer set the flag. onError fails the test
        // instead of being ignored.
        boolean[] done = {false};
        UserInteractor.getInstance().addAddress(office, new DisposableCompletableObserver() {
            public void onComplete() { done[0] = true; }
            public void onError(Throwable e) { throw new AssertionError(e); }
        });
        AppRun.until(() -> done[0]);
        Flows.fillCart(20, 1006, 4);

        Ui.go(a, R.id.cfl_cart, CartFragment.class);
        Ui.go(a, R.id.btn_deliver, DeliveryFragment.class);
        Ui.go(a, R.id.cl_address, ListAddressFragment.class);
        // Waiting for two rows shows the list includes the office address added above.
        AppRun.until(() -> rows(a) == 2);
        Flows.tapRow(a.findViewById(R.id.rv_addreses), "Толе би");
        Ui.on(a, DeliveryFragment.class);
        // Choosing a row returns to the delivery screen, which then shows that address.
        AppRun.until(() -> field(a, R.id.tv_address).contains("Толе би"));
    }
}
