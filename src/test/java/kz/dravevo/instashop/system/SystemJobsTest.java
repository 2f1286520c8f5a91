/*
 * Tests the app's background jobs under Robolectric: push-token registration, showing and dropping
 * push messages, the start-up cart and store sync, and recovery from an unreachable server. Each
 * test drives the app through Flows and AppRun helpers and talks to the fake backend from
 * servers(). It reads that backend's record of each request's parameters through calls(), one map
 * per request. Before acting, a test notes how many calls of a kind exist, then waits with
 * AppRun.until until the expected new call or view appears, and only then asserts.
 */
package kz.dravevo.instashop.system;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.yandex.metrica.push.YandexMetricaPush;

import io.reactivex.observers.DisposableCompletableObserver;

import java.util.List;
import java.util.Map;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.Flows;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.data.datasource.network.OrdersRemoteDS;
import kz.dravevo.instashop.data.services.FirebaseMessagingMasterService;
import kz.dravevo.instashop.domain.interactors.SettingsInteractor;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.orders.list.OrdersFragment;
import kz.dravevo.instashop.presentation.fragments.shopdetails.ShopDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static kz.dravevo.instashop.AppRun.servers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Background jobs: push token and messages, start-up sync, connectivity. */
@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {

    /**
     * Builds and creates a new service instance on every call, so token and message events never
     * share a service object and anything they rely on must live outside it.
     */
    private static FirebaseMessagingMasterService pushService() {
        return Robolectric.buildService(FirebaseMessagingMasterService.class).create().get();
    }

    @Test
    public void pushTokenIsRegisteredAtSignInAndWhenRenewedOnlyForASignedInUser() {
        MainActivity activity = Flows.chooseStore("Galmart");
        // A renewal before anyone is signed in must not register a device; the count of 1 checked
        // below proves only the sign-in registration reached the server.
        pushService().onNewToken("renewed-before-login");
        Flows.signIn(activity, Flows.SEED_PHONE);
        // Waits on the enable-push call rather than the token call, because the test treats it as
        // the last step of a registration; the token call is then expected to be there already.
        AppRun.until(() -> servers().calls("PUT clients/register_enable_push").size() == 1);

        List<Map<String, String>> tokens = servers().calls("PUT clients/register_device_token");
        assertEquals(1, tokens.size());
        assertEquals(YandexMetricaPush.getToken(), tokens.get(0).get("push_token"));
        assertEquals(Flows.storedUser().getToken(), tokens.get(0).get("token"));
        String device = tokens.get(0).get("device_id");
        assertNotNull(device);

        // Once signed in, a renewal registers again: it sends the new token with the device_id
        // from the first registration and sets enable_push to "1" (second entries, index 1).
        pushService().onNewToken("renewed-after-login");
        AppRun.until(() -> servers().calls("PUT clients/register_enable_push").size() == 2);
        assertEquals(2, servers().calls("PUT clients/register_device_token").size());
        Map<String, String> renewed = servers().calls("PUT clients/register_device_token").get(1);
        assertEquals("renewed-after-login", renewed.get("push_token"));
        assertEquals(device, renewed.get("device_id"));
        assertEquals("1", servers().calls("PUT clients/register_enable_push").get(1).get("enable_push"));
    }

    @Test
    public void pushIsShownWhenEnabledOpensItsDeepLinkAndIsDroppedWhenDisabled() {
        Flows.signIn();
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // The payload "orders/" is the deep link that tapping the notification must follow.
        pushService().onMessageReceived(new RemoteMessage.Builder("app@push")
                .addData("title", "Ваш заказ").addData("text", "Статус изменился").addData("payload", "orders/").build());
        assertEquals(1, notifications.size());

        // Replays the intent saved in the notification's PendingIntent, as a tap would, and
        // expects the orders list to open.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class,
                shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent()).setup().get();
        AppRun.until(() -> AppRun.currentFragment(opened) instanceof OrdersFragment);

        // the settings screen's push switch turned off
        SettingsInteractor.getInstance().setPushEnabled(false, new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // Makes a failed settings change fail the test instead of being ignored.
                throw new AssertionError(e);
            }
        });
        // The switch is applied asynchronously, so the message is sent only after the setting
        // reads false; the count staying at 1 shows it was dropped.
        AppRun.until(() -> !SettingsInteractor.getInstance().isPushEnabled());
        pushService().onMessageReceived(new RemoteMessage.Builder("app@push").addData("title", "Скидки").build());
        assertEquals(1, notifications.size());
    }

    @Test
    public void signedInStartSyncsTheCartAndReloadsTheChosenStore() {
        Flows.signIn();
        // the same user puts milk into the cart on another device
        new OrdersRemoteDS().addProductToCart(Flows.storedUser().getToken(), "0", 20, 1001, 1).blockingGet();
        // These counts are taken before the restart, so index pings and index carts below point at
        // the first ping and first cart request made by the reopened app.
        int pings = servers().calls("GET clients/ping").size(), carts = servers().calls("GET cart").size();

        MainActivity reopened = AppRun.start();
        // The badge must read "1", the single item added from the other device, and exactly one
        // new ping must have gone out.
        AppRun.until(() -> "1".contentEquals(((TextView) reopened.findViewById(R.id.tv_count)).getText())
                && servers().calls("GET clients/ping").size() == pings + 1);
        assertEquals(Flows.storedUser().getToken(), servers().calls("GET cart").get(carts).get("token"));
        // The ping carries the chosen store, the same 20 passed to addProductToCart above.
        assertEquals("20", servers().calls("GET clients/ping").get(pings).get("store_id"));
    }

    @Test
    public void withTheServerUnreachableTheStoreHomeShowsNoInternetAndReconnectLoadsIt() {
        Flows.chooseStore("Galmart");
        // With the server paused the restarted app cannot load the store, and the home screen
        // shows the no-internet panel with the store-load message.
        servers().pause();
        MainActivity offline = AppRun.start();
        AppRun.until(() -> AppRun.currentFragment(offline) instanceof ShopDetailsFragment
                && offline.findViewById(R.id.fl_no_internet).getVisibility() == View.VISIBLE);
        View noInternet = offline.findViewById(R.id.fl_no_internet);
        assertEquals(offline.getString(R.string.info_cant_load_store),
                ((TextView) noInternet.findViewById(R.id.tv_no_internet_title)).getText().toString());

        servers().resume();
        // Counted after resume, so the single extra ping can only come from the reconnect tap.
        int pings = servers().calls("GET clients/ping").size();
        noInternet.findViewById(R.id.tv_no_internet_reconnect).performClick();
        AppRun.until(() -> noInternet.getVisibility() == View.GONE
                && servers().calls("GET clients/ping").size() == pings + 1);
    }
}
