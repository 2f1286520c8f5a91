/*
 * Drives the invite area through Robolectric. Before each test a fake contacts provider is
 * registered. openInvite signs in and reaches the invite screen, and the tests then copy and share
 * the referral code, pick contacts through the search filter and send invitations, or deny the
 * prompt and find no contacts. The helpers check and rows read only the list's laid-out child
 * views, so they see rows on screen rather than every adapter item. Every wait goes through
 * AppRun.until or AppRun.idle, and screen changes go through Ui.go and Ui.back, so each step
 * starts only after the previous screen has settled.
 */
package kz.dravevo.instashop.profile;

import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.Flows;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.fragments.invitedfriends.InvitedFriendsFragment;
import kz.dravevo.instashop.presentation.fragments.invitefriends.InviteFriendsFragment;
import kz.dravevo.instashop.presentation.fragments.invitefriendslist.InviteFriendListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The referral code and inviting friends from the device's contacts. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {

    /** The device's contacts: their e-mail rows, as the contacts provider gives them. */
    public static class DeviceContacts extends ContentProvider {
        /**
         * Three contacts, each as id, display name and address; the third address has nothing
         * after the @, which is what makes the second send in the invite test end in the invalid
         * e-mail dialog.
         */
        static final Object[][] ROWS = {{1, "Анна Петрова", "anna@example.com"}, {2, "Борис Ким", "boris@example.com"},
                {3, "Вася", "vasya@"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor takes the columns the caller asked for, and each value is added by column
            // name so the rows fit the app's projection; the uri, selection, arguments and sort
            // order are not looked at, so every query gets all three rows.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS) {
                // contact_id reuses the row id, so each address belongs to a contact of its own.
                cursor.newRow().add("_id", row[0]).add("display_name", row[1]).add("data1", row[2]).add("contact_id", row[0]);
            }
            return cursor;
        }

        /**
         * The provider is read-only for the tests: creation succeeds and the write methods change
         * nothing.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void deviceHasContacts() {
        // Registered under the contacts authority before every test, so the app's contact queries
        // land on DeviceContacts.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    }

    static MainActivity openInvite() {
        MainActivity a = Ui.openProfile();
        Ui.go(a, R.id.cl_invite, InviteFriendsFragment.class);
        // Waiting for the referral code on screen means the invite data has arrived before any
        // test taps.
        AppRun.until(() -> Ui.screen(a).contains("REF1001"));
        return a;
    }

    static RecyclerView friends(MainActivity a) {
        return a.findViewById(R.id.rv_friends);
    }

    static void check(MainActivity a, String name) {
        RecyclerView list = friends(a);
        // Waits until a laid-out row shows the name, then taps the checkbox of every such row; a
        // name matching several rows would toggle them all.
        AppRun.until(() -> Arrays.stream(rows(list)).anyMatch(r -> AppRun.texts(r).contains(name)));
        for (View row : rows(list)) {
            if (AppRun.texts(row).contains(name)) {
                Ui.tap(row.findViewById(R.id.cb_invite));
            }
        }
    }

    static View[] rows(RecyclerView list) {
        // Only the child views attached to the RecyclerView are read, not all adapter items.
        View[] rows = new View[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = list.getChildAt(i);
        }
        return rows;
    }

    @Test
    public void referralCodeIsShownCopiedAndShared() {
        MainActivity a = openInvite();
        Ui.tap(a.findViewById(R.id.iv_copy));
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("REF1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Ссылка скопирована", Ui.toast());

        Ui.tap(a.findViewById(R.id.cl_share));
        // The app starts a chooser, and the send intent itself travels in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://store.example/invite/REF1001", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void chosenContactsAreInvitedAndThenListedWithTheirStatus() {
        MainActivity a = openInvite();
        Ui.go(a, R.id.btn_invite_friends, InviteFriendListFragment.class);
        Flows.answerLocationPrompt(a, true);
        // Three rows, one per contact, and the send button stays disabled while no contact is
        // checked.
        AppRun.until(() -> Ui.rows(a, R.id.rv_friends) == 3);
        assertFalse(a.findViewById(R.id.btn_send_invite).isEnabled());

        Ui.menu(a, R.id.action_search);
        Toolbar toolbar = AppRun.currentFragment(a).requireView().findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // The lower-case query still matches the capitalised name, leaving one row.
        search.setQuery("анн", false);
        AppRun.until(() -> Ui.rows(a, R.id.rv_friends) == 1);
        check(a, "Анна Петрова");
        // Clearing the query brings all three rows back; the check made while filtered has to
        // survive for the send to go out.
        search.setQuery("", false);
        AppRun.until(() -> Ui.rows(a, R.id.rv_friends) == 3);
        Ui.tap(a.findViewById(R.id.btn_send_invite));
        AppRun.until(() -> "Приглашения отправлены".equals(Ui.toast()));

        // Checks the contact with the malformed address, then waits past the button's click
        // throttle before sending.
        check(a, "Вася");
        AppRun.idle(600);
        Ui.tap(a.findViewById(R.id.btn_send_invite));
        InfoDialogFragment error = Ui.dialog(a, InfoDialogFragment.class);
        assertTrue(Ui.texts(error).contains("Неверный email: vasya@"));
        Ui.answer(error, null, R.id.tv_yes);

        Ui.back(a, InviteFriendsFragment.class);
        Ui.go(a, R.id.cl_invited_friends, InvitedFriendsFragment.class);
        // Only the first contact is listed as invited; the failed send adds no row.
        AppRun.until(() -> Ui.rows(a, R.id.rv_invited_friends) == 1);
        String shown = Ui.screen(a);
        assertTrue(shown, shown.contains("Анна Петрова") && shown.contains("Приглашение отправлено"));
    }

    @Test
    public void withoutTheContactsPermissionNoContactIsRead() {
        MainActivity a = openInvite();
        Ui.go(a, R.id.btn_invite_friends, InviteFriendListFragment.class);
        Flows.answerLocationPrompt(a, false);
        AppRun.idle(1000);
        // Zero rather than -1: the list has an adapter, but no contact was read.
        assertEquals(0, Ui.rows(a, R.id.rv_friends));
    }
}
