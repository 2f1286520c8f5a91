/*
 * Checks the signed-in profile screen reached through Ui.openProfile: the user's name and phone,
 * the links to each section and back, promo code entry with its error, and the contacts dialog
 * that hands off to the dialer and a mail app. Each step waits through the Ui and AppRun helpers,
 * and started activities are read from Robolectric's shadow activity instead of being launched.
 */
package kz.dravevo.instashop.profile;

import android.content.Intent;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.dialogs.ContactsDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.InputDialogFragment;
import kz.dravevo.instashop.presentation.fragments.cardbinding.CardBindingFragment;
import kz.dravevo.instashop.presentation.fragments.invitefriends.InviteFriendsFragment;
import kz.dravevo.instashop.presentation.fragments.profile.ProfileFragment;
import kz.dravevo.instashop.presentation.fragments.profilesettings.ProfileSettingsFragment;
import kz.dravevo.instashop.presentation.fragments.promocodeshoplist.PromocodeShopList;
import kz.dravevo.instashop.presentation.orders.list.OrdersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile hub of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Test
    public void profileShowsNameAndPhoneAndLeadsToEachSection() {
        MainActivity a = Ui.openProfile();
        String shown = Ui.screen(a);
        assertTrue(shown, shown.contains("Алия Серикова") && shown.contains("+7 (701) 000-00-01"));

        // links and screens are paired by index; the invite row and the share button both lead to
        // the invite screen.
        int[] links = {R.id.cl_settings, R.id.cl_orders, R.id.cl_cards, R.id.cl_points_prepayment, R.id.cl_invite, R.id.btn_share};
        Class<?>[] screens = {ProfileSettingsFragment.class, OrdersFragment.class, CardBindingFragment.class,
                PromocodeShopList.class, InviteFriendsFragment.class, InviteFriendsFragment.class};
        for (int i = 0; i < links.length; i++) {
            // asSubclass turns the Class<?> into a Fragment class, as Ui.go's type bound needs;
            // Ui.back then returns to the profile so the next link is on screen.
            Ui.go(a, links[i], screens[i].asSubclass(androidx.fragment.app.Fragment.class));
            Ui.back(a, ProfileFragment.class);
        }
    }

    @Test
    public void promoCodeCreditsTheStoreAndAnUnknownCodeShowsTheError() {
        MainActivity a = Ui.openProfile();
        Ui.tap(a.findViewById(R.id.btn_code));
        Ui.answer(Ui.dialog(a, InputDialogFragment.class), "welcome500", R.id.tv_ok);
        kz.dravevo.instashop.AppRun.until(() -> Ui.toast().startsWith("Промокод активирован"));
        // The set_coupon call carries the code exactly as it was typed.
        assertEquals("welcome500", Ui.calls("POST clients/set_coupon").get(0).get("coupon"));

        Ui.tap(a.findViewById(R.id.btn_code));
        // The same code in capitals is expected to count as already used, so the code is not told
        // apart by case.
        Ui.answer(Ui.dialog(a, InputDialogFragment.class), "WELCOME500", R.id.tv_ok);
        assertTrue(Ui.texts(Ui.dialog(a, InfoDialogFragment.class)).contains("Промокод уже активирован"));
    }

    @Test
    public void contactsDialogOpensTheDialerAndTheMailApp() {
        MainActivity a = Ui.openProfile();
        Ui.tap(a.findViewById(R.id.cl_contacts));
        Ui.tap(Ui.dialog(a, ContactsDialogFragment.class).getDialog().findViewById(R.id.b_call));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+70000000000", dial.getDataString());

        // Waits out the click throttle before the dialog is opened again.
        kz.dravevo.instashop.AppRun.idle(600);
        Ui.tap(a.findViewById(R.id.cl_contacts));
        Ui.tap(Ui.dialog(a, ContactsDialogFragment.class).getDialog().findViewById(R.id.b_mail));
        // Mail goes through a chooser that wraps the SENDTO intent.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("info@shop.example", mail.getData().getSchemeSpecificPart());
    }
}
