/*
 * Robolectric tests of the account settings screens: editing and saving personal data, the
 * organisation requisites check, password-reset requests, the push and geolocation switches, and
 * logout. openAccount, openPersonalData and save are package-visible helpers, and AddressJobsTest
 * reuses openAccount. Tests assert on the dialogs shown, on stored user state and on the request
 * parameters recorded through Ui.calls.
 */
package kz.dravevo.instashop.profile;

import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.Map;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.Flows;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.InputDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.QuestionDialogFragment;
import kz.dravevo.instashop.presentation.fragments.profile.ProfileFragment;
import kz.dravevo.instashop.presentation.fragments.profilepersonaldata.PersonalDataFragment;
import kz.dravevo.instashop.presentation.fragments.profilesettings.ProfileSettingsFragment;
import kz.dravevo.instashop.presentation.fragments.settings.SettingsFragment;
import kz.dravevo.instashop.presentation.fragments.shopdetails.ShopDetailsFragment;
import kz.dravevo.instashop.presentation.fragments.phoneauth.PhoneAuthFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Personal data, settings and logout of the account screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The six organisation requisite fields in form order. Tests type "req" plus the index, so
     * index 3 lands in the BIN field and index 5 in the IIK field.
     */
    private static final int[] REQUISITES = {R.id.et_work_company, R.id.et_work_address, R.id.et_work_bank,
            R.id.et_work_bin, R.id.et_work_bik, R.id.et_work_iik};

    /**
     * Starts from the profile and opens the account settings screen.
     */
    static MainActivity openAccount() {
        MainActivity a = Ui.openProfile();
        Ui.go(a, R.id.cl_settings, ProfileSettingsFragment.class);
        return a;
    }

    static MainActivity openPersonalData() {
        MainActivity a = openAccount();
        Ui.go(a, R.id.cl_personal_data, PersonalDataFragment.class);
        // Waits for the loaded profile's email to show, so fields are filled before a test types
        // over them.
        AppRun.until(() -> Ui.screen(a).contains("aliya@example.com"));
        return a;
    }

    /**
     * Saving asks for confirmation first. The helper answers yes and returns once the update
     * request has been recorded.
     */
    static void save(MainActivity a) {
        Ui.menu(a, R.id.action_save);
        QuestionDialogFragment question = Ui.dialog(a, QuestionDialogFragment.class);
        assertTrue(Ui.texts(question).contains("Сохранить изменения профиля?"));
        Ui.answer(question, null, R.id.tv_yes);
        AppRun.until(() -> !Ui.calls("POST userUpdate").isEmpty());
    }

    @Test
    public void personalDataIsSavedAsAnOrganisationAfterConfirmation() {
        MainActivity a = openPersonalData();
        Ui.type(a, R.id.et_name, "Алина");
        Ui.type(a, R.id.et_email, "alina@example.com");
        Ui.type(a, R.id.et_phone, "7019998877");
        // Choosing an organisation enables the requisite fields filled in below.
        Ui.tap(a.findViewById(R.id.rb_organization));
        for (int i = 0; i < REQUISITES.length; i++) {
            Ui.type(a, REQUISITES[i], "req" + i);
        }
        // Tapping the adult row toggles its box from checked to unchecked, and it is then sent as
        // the string false.
        Ui.tap(a.findViewById(R.id.cl_adult));
        assertFalse(((CompoundButton) a.findViewById(R.id.rb_adult)).isChecked());
        save(a);

        Map<String, String> sent = Ui.calls("POST userUpdate").get(0);
        assertEquals("Алина", sent.get("user[first_name]"));
        assertEquals("alina@example.com", sent.get("user[email]"));
        assertEquals("7019998877", sent.get("user[mobile]"));
        assertEquals("req0", sent.get("user[work_company]"));
        assertEquals("req3", sent.get("user[work_bin]"));
        assertEquals("req5", sent.get("user[work_iik]"));
        assertEquals("false", sent.get("user[is_adult]"));
        // Waits for the stored user to take the new name before going back, so the profile header
        // reflects it.
        AppRun.until(() -> "Алина".equals(Flows.storedUser().getFirstName()));
        Ui.back(a, ProfileSettingsFragment.class);
        Ui.back(a, ProfileFragment.class);
        // The profile shows the typed 7019998877 formatted as +7 (701) 999-88-77.
        AppRun.until(() -> Ui.screen(a).contains("Алина Серикова") && Ui.screen(a).contains("+7 (701) 999-88-77"));
    }

    @Test
    public void organisationNeedsAllRequisitesWhileAnIndividualSendsNone() {
        MainActivity a = openPersonalData();
        Ui.tap(a.findViewById(R.id.rb_organization));
        // Fills only the first five requisites, leaving the last empty, which must block saving
        // with an info dialog and no request.
        for (int i = 0; i < REQUISITES.length - 1; i++) {
            Ui.type(a, REQUISITES[i], "req" + i);
        }
        Ui.menu(a, R.id.action_save);
        InfoDialogFragment info = Ui.dialog(a, InfoDialogFragment.class);
        assertTrue(Ui.texts(info).contains("Заполните все поля организации"));
        Ui.answer(info, null, R.id.tv_yes);
        assertTrue(Ui.calls("POST userUpdate").isEmpty());

        // Switching to an individual and saving sends every work field as an empty string, even
        // though five were typed.
        Ui.tap(a.findViewById(R.id.rb_face));
        save(a);
        Map<String, String> sent = Ui.calls("POST userUpdate").get(0);
        for (String field : new String[]{"company", "street", "bank", "bin", "bik", "iik"}) {
            assertEquals("", sent.get("user[work_" + field + "]"));
        }
    }

    @Test
    public void changePasswordSendsTheLinkOrShowsTheServersError() {
        MainActivity a = openPersonalData();
        Ui.tap(a.findViewById(R.id.cl_change_pass));
        // An unknown email makes the server answer with an error, which is shown in an info
        // dialog.
        Ui.answer(Ui.dialog(a, InputDialogFragment.class), "nobody@example.com", R.id.tv_ok);
        InfoDialogFragment error = Ui.dialog(a, InfoDialogFragment.class);
        assertTrue(Ui.texts(error).contains("Пользователь с таким email не найден"));
        Ui.answer(error, null, R.id.tv_yes);

        AppRun.idle(600);
        Ui.tap(a.findViewById(R.id.cl_change_pass));
        Ui.answer(Ui.dialog(a, InputDialogFragment.class), "aliya@example.com", R.id.tv_ok);
        assertTrue(Ui.texts(Ui.dialog(a, InfoDialogFragment.class)).contains("Ссылка для смены пароля отправлена"));
    }

    @Test
    public void pushSwitchIsStoredAndSentWhileGeolocationIsOnlyStored() {
        MainActivity a = openAccount();
        Ui.go(a, R.id.cl_settings, SettingsFragment.class);
        CompoundButton push = a.findViewById(R.id.s_push), geo = a.findViewById(R.id.s_geolocation);
        // Both switches start on.
        AppRun.until(() -> push.isChecked() && geo.isChecked());
        // The count before tapping is also the index of the request the tap adds.
        int before = Ui.calls("PUT clients/register_enable_push").size();
        Ui.tap(push);
        AppRun.until(() -> Ui.calls("PUT clients/register_enable_push").size() == before + 1);
        // Turning push off sends enable_push as 0.
        assertEquals("0", Ui.calls("PUT clients/register_enable_push").get(before).get("enable_push"));
        // The geolocation switch sends nothing. After idling, the push request count is unchanged.
        Ui.tap(geo);
        AppRun.idle(1000);
        assertEquals(before + 1, Ui.calls("PUT clients/register_enable_push").size());

        // Leaving and reopening the settings shows both switches still off, so both were stored
        // locally.
        Ui.back(a, ProfileSettingsFragment.class);
        Ui.go(a, R.id.cl_settings, SettingsFragment.class);
        AppRun.idle(500);
        assertFalse(((CompoundButton) a.findViewById(R.id.s_push)).isChecked());
        assertFalse(((CompoundButton) a.findViewById(R.id.s_geolocation)).isChecked());
    }

    @Test
    public void logoutAfterConfirmationForgetsTheUserAndReloadsTheStore() {
        MainActivity a = Flows.signIn();
        Flows.fillCart(20, 1001, 1);
        TextView badge = a.findViewById(R.id.cfl_cart).findViewById(R.id.tv_count);
        // The cart badge counts the one item added, which logout must clear.
        AppRun.until(() -> badge.isShown() && "1".contentEquals(badge.getText()));
        Ui.go(a, R.id.iv_user, ProfileFragment.class);
        Ui.go(a, R.id.cl_settings, ProfileSettingsFragment.class);
        // Pings are counted before logout so a new one can be detected.
        int pings = Ui.calls("GET clients/ping").size();
        Ui.tap(a.findViewById(R.id.btn_logout));
        QuestionDialogFragment question = Ui.dialog(a, QuestionDialogFragment.class);
        assertTrue(Ui.texts(question).contains("Выйти из аккаунта?"));
        Ui.answer(question, null, R.id.tv_yes);

        // After confirming, the app returns to the store home with no stored user and no cart
        // badge.
        Ui.on(a, ShopDetailsFragment.class);
        assertNull(Flows.storedUser());
        AppRun.until(() -> !a.findViewById(R.id.cfl_cart).findViewById(R.id.tv_count).isShown());
        AppRun.until(() -> !Ui.calls("PUT clients/remove_device_token").isEmpty()
                && Ui.calls("GET clients/ping").size() > pings);
        // The last push registration turns push off for the same device id that the token removal
        // named.
        Map<String, String> push = Ui.calls("PUT clients/register_enable_push").get(Ui.calls("PUT clients/register_enable_push").size() - 1);
        assertEquals("0", push.get("enable_push"));
        assertEquals(Ui.calls("PUT clients/remove_device_token").get(0).get("device_id"), push.get("device_id"));
        assertTrue(Ui.storedAddresses().isEmpty());
        // With no user, the profile icon now leads to phone sign-in.
        Ui.go(a, R.id.iv_user, PhoneAuthFragment.class);
    }
}
