/*
 * Robolectric tests of signing in: by SMS code, registering a new phone, the email path for an old
 * number, registering by email, and the password reset from personal data. Each test starts from a
 * chosen store or a signed-in user via Flows. It types into fields by id, clicks, and waits with
 * AppRun.until for the next fragment or toast, because server answers arrive asynchronously.
 * Results are checked in the stored user from Flows.storedUser and in the server's request log,
 * where last() takes the newest request of a kind. SMS codes are read from the server's record of
 * what it sent.
 */
package kz.dravevo.instashop.login;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.Flows;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.fragments.checkemail.CheckEmailFragment;
import kz.dravevo.instashop.presentation.fragments.emaillogin.EmailLoginFragment;
import kz.dravevo.instashop.presentation.fragments.emailregistration.EmailRegistrationFragment;
import kz.dravevo.instashop.presentation.fragments.phoneauth.PhoneAuthFragment;
import kz.dravevo.instashop.presentation.fragments.phonelogin.PhoneLoginFragment;
import kz.dravevo.instashop.presentation.fragments.phoneregistration.PhoneRegistrationFragment;
import kz.dravevo.instashop.presentation.fragments.profile.ProfileFragment;
import kz.dravevo.instashop.presentation.fragments.profilepersonaldata.PersonalDataFragment;
import kz.dravevo.instashop.presentation.fragments.profilesettings.ProfileSettingsFragment;
import kz.dravevo.instashop.presentation.fragments.shopdetails.ShopDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static kz.dravevo.instashop.AppRun.currentFragment;
import static kz.dravevo.instashop.AppRun.servers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in by phone and by email, and the password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * A seed number the server treats as old: entering it leads to email sign-in instead of an SMS
     * code.
     */
    private static final String OLD_PHONE = "7010000002";

    /** SMS code signs in; user, addresses, store and cart are stored; login closes; store reloads. */
    @Test
    public void phoneLoginStoresUserAndReloadsStore() {
        // Signing in from a chosen store means the store should reload with the user's token after
        // login.
        MainActivity a = Flows.chooseStore("Galmart");
        Flows.signIn(a, Flows.SEED_PHONE);

        User user = Flows.storedUser();
        assertEquals("Алия", user.getFirstName());
        // Addresses arrive through the observer handed to the interactor, so the test waits for
        // its first emission.
        TestObserver<List<Address>> addresses = new TestObserver<>();
        UserInteractor.getInstance().getAddresses(addresses);
        AppRun.until(() -> addresses.valueCount() > 0);
        assertEquals("проспект Абая", addresses.values().get(0).get(0).getStreet());
        // The cart was fetched with the new token.
        assertEquals(user.getToken(), last("GET cart").get("token"));
        // The store reload may come after login closes, so the test waits for a ping carrying the
        // token.
        AppRun.until(() -> user.getToken().equals(last("GET clients/ping").get("token")));
        assertEquals("20", last("GET clients/ping").get("store_id"));
        assertEquals("Galmart", text(a, R.id.tv_shop_name));

        click(a, R.id.iv_user);
        at(a, ProfileFragment.class);
        AppRun.until(() -> text(a, R.id.tv_profile_name).equals("Алия Серикова"));
    }

    /** A short number or a wrong code shows the server's error; resend only after the countdown, with a new code. */
    @Test
    public void wrongNumberOrCodeShowsErrorAndResendFollowsCountdown() {
        MainActivity a = Flows.chooseStore("Galmart");
        Flows.openPhoneEntry(a);
        // A number too short for the server: its error shows as a toast and the phone screen
        // stays.
        Flows.enterPhone(a, "70100");
        toast("Неверный номер телефона");
        assertTrue(currentFragment(a) instanceof PhoneAuthFragment);
        AppRun.idle(600);
        Flows.enterPhone(a, Flows.SEED_PHONE);
        at(a, PhoneLoginFragment.class);
        View resend = a.findViewById(R.id.tv_resend_code);
        View countdown = a.findViewById(R.id.tv_resend_code_countdown);
        // Right after the code is sent, resend is hidden and the countdown is shown.
        assertEquals(View.GONE, resend.getVisibility());
        assertTrue(text(a, R.id.tv_resend_code_countdown).startsWith("Отправить код повторно через 00:"));

        String code = servers().lastSmsCode("7" + Flows.SEED_PHONE);
        // A wrong code made from the real one: add one and wrap to four digits, so "1234" becomes
        // "1235" and "9999" becomes "0000".
        type(a, R.id.et_code, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        click(a, R.id.b_login);
        toast("Неверный код из SMS");
        assertTrue(currentFragment(a) instanceof PhoneLoginFragment);
        assertNull(Flows.storedUser());

        // The countdown text starts under one minute, so advancing the main looper 61 seconds runs
        // it out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, resend.getVisibility());
        assertEquals(View.GONE, countdown.getVisibility());
        // Counting auth_phone posts before the tap lets the wait notice the resend's new request.
        int sent = servers().calls("POST auth_phone").size();
        resend.performClick();
        AppRun.until(() -> servers().calls("POST auth_phone").size() > sent && countdown.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, resend.getVisibility());
        // The resend request carries no code field, so it asks for a new SMS instead of checking
        // one.
        assertNull(last("POST auth_phone").get("code"));

        // The newest code sent to that number, which the resend replaced.
        type(a, R.id.et_code, servers().lastSmsCode("7" + Flows.SEED_PHONE));
        AppRun.idle(600);
        click(a, R.id.b_login);
        AppRun.until(() -> currentFragment(a) instanceof ShopDetailsFragment && Flows.storedUser() != null);
    }

    /** A new number registers with code, first and last name, each in its own field. */
    @Test
    public void phoneRegistrationKeepsFirstAndLastName() {
        MainActivity a = Flows.chooseStore("Galmart");
        Flows.openPhoneEntry(a);
        Flows.enterPhone(a, "7019998877");
        at(a, PhoneRegistrationFragment.class);
        // The server files sent codes under the full number with its 7 prefix.
        type(a, R.id.et_code, servers().lastSmsCode("77019998877"));
        type(a, R.id.et_first_name, "Иван");
        type(a, R.id.et_last_name, "Петров");
        click(a, R.id.b_registration);
        AppRun.until(() -> currentFragment(a) instanceof ShopDetailsFragment && Flows.storedUser() != null);

        // First and last names travel as separate fields of the auth_phone request.
        assertEquals("Иван", last("POST auth_phone").get("first_name"));
        assertEquals("Петров", last("POST auth_phone").get("last_name"));
        click(a, R.id.iv_user);
        at(a, ProfileFragment.class);
        AppRun.until(() -> text(a, R.id.tv_profile_name).equals("Иван Петров"));
    }

    /** An "old" number goes to email; a malformed email and a wrong password are refused; the right one signs in, sent in a POST body. */
    @Test
    public void oldNumberSignsInByEmail() {
        MainActivity a = toCheckEmail();
        // A malformed email is refused with a toast that names it.
        type(a, R.id.et_email, "old-at-example");
        click(a, R.id.b_check);
        toast("Некорректный email: old-at-example");
        AppRun.idle(600);
        type(a, R.id.et_email, "old@example.com");
        click(a, R.id.b_check);
        at(a, EmailLoginFragment.class);

        type(a, R.id.et_password, "wrong1");
        click(a, R.id.b_sign_in);
        toast("Неверный email или пароль");
        // A wrong password stores no user.
        assertNull(Flows.storedUser());
        AppRun.idle(600);
        type(a, R.id.et_password, "secret2");
        click(a, R.id.b_sign_in);
        AppRun.until(() -> currentFragment(a) instanceof ShopDetailsFragment && Flows.storedUser() != null);
        assertEquals("Болат", Flows.storedUser().getFirstName());
        assertEquals("secret2", last("POST sign_in").get("password"));
    }

    /** An unknown email registers with password, first and last name, and signs in. */
    @Test
    public void unknownEmailRegisters() {
        MainActivity a = toCheckEmail();
        type(a, R.id.et_email, "maria@example.com");
        click(a, R.id.b_check);
        at(a, EmailRegistrationFragment.class);
        type(a, R.id.et_password, "secret9");
        type(a, R.id.et_first_name, "Мария");
        type(a, R.id.et_last_name, "Ким");
        click(a, R.id.b_registration);
        AppRun.until(() -> currentFragment(a) instanceof ShopDetailsFragment && Flows.storedUser() != null);

        Map<String, String> signUp = last("POST sign_up");
        // Registration fields are sent under user[...] form keys.
        assertEquals("Мария", signUp.get("user[first_name]"));
        assertEquals("Ким", signUp.get("user[last_name]"));
        assertEquals("maria@example.com", Flows.storedUser().getEmail());
    }

    /** Personal data → "change password" → the email → the server sends the reset and its message shows. */
    @Test
    public void passwordResetSendsTheLink() {
        // With no arguments, Flows.signIn returns an activity that is already signed in.
        MainActivity a = Flows.signIn();
        click(a, R.id.iv_user);
        at(a, ProfileFragment.class);
        click(a, R.id.cl_settings);
        at(a, ProfileSettingsFragment.class);
        click(a, R.id.cl_personal_data);
        at(a, PersonalDataFragment.class);
        click(a, R.id.cl_change_pass);

        // The reset prompt is a DialogFragment among the current screen's children; the wait lasts
        // until its view exists.
        AppRun.until(() -> dialog(a) != null);
        ((EditText) dialog(a).requireView().findViewById(R.id.et_edit)).setText("aliya@example.com");
        dialog(a).requireView().findViewById(R.id.tv_ok).performClick();
        // After OK, a dialog shows the server's message naming the email; the wait checks for the
        // view before reading its text.
        AppRun.until(() -> dialog(a) != null && dialog(a).getView().findViewById(R.id.tv_msg) != null
                && "Ссылка для смены пароля отправлена на aliya@example.com".equals(
                ((TextView) dialog(a).requireView().findViewById(R.id.tv_msg)).getText().toString()));
        // The reset request sends the email under user[email].
        assertEquals("aliya@example.com", last("POST forgot_password").get("user[email]"));
    }

    /** Store chosen → profile icon → the "old" seed number → the email screen. */
    private static MainActivity toCheckEmail() {
        MainActivity a = Flows.chooseStore("Galmart");
        Flows.openPhoneEntry(a);
        Flows.enterPhone(a, OLD_PHONE);
        at(a, CheckEmailFragment.class);
        return a;
    }

    /**
     * Only dialogs with a created view count, and only among the current fragment's children;
     * anything else gives null.
     */
    private static DialogFragment dialog(MainActivity a) {
        for (Fragment f : currentFragment(a).getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /**
     * The newest logged request of the given kind; fails with an index error if none was logged.
     */
    private static Map<String, String> last(String call) {
        List<Map<String, String>> calls = servers().calls(call);
        return calls.get(calls.size() - 1);
    }

    /**
     * Only the latest toast is compared, so an earlier toast with the same text would also satisfy
     * the wait.
     */
    private static void toast(String text) {
        AppRun.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void at(MainActivity a, Class<?> screen) {
        AppRun.until(() -> screen.isInstance(currentFragment(a)));
    }

    /**
     * Sets the text only; no editor action is sent, so nothing is submitted until a button is
     * clicked.
     */
    private static void type(MainActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
