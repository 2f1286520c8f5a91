/*
 * Tests the data layer against the test server reached through AppRun.servers(). Remote data
 * sources fetch a user, a city with its stores and a cart, and the Room-backed local sources save
 * each one and read it back. One test checks the Retrofit cart model against the raw JSON body
 * fetched separately with OkHttp. It walks both trees with a recursive compare that records each
 * path where they differ. Another test drives the card-binding calls and checks the server's log
 * of requests. Every Rx call is blocked on, so each test runs as straight-line code.
 */
package kz.dravevo.instashop.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.data.datasource.network.OrdersRemoteDS;
import kz.dravevo.instashop.data.datasource.network.StoresRemoteDS;
import kz.dravevo.instashop.data.datasource.network.UserRemoteDS;
import kz.dravevo.instashop.data.datasource.network.instashop.InstashopRetrofitManager;
import kz.dravevo.instashop.data.datasource.room.OrdersLocalDS;
import kz.dravevo.instashop.data.datasource.room.StoresLocalDS;
import kz.dravevo.instashop.data.datasource.room.UserLocalDS;
import kz.dravevo.instashop.domain.models.BindingsCard;
import kz.dravevo.instashop.domain.models.City;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.domain.models.User;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static java.util.Arrays.asList;
import static kz.dravevo.instashop.AppRun.servers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's data layer: Room through its local data sources, the shop API through its Retrofit client. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /** A clean stand-in server and the seed user's token, from the app's sign-in call. */
    private static String signIn() {
        // Resetting the server before signing in leaves only the seed data, so carts and logged
        // calls from an earlier test cannot leak into this one.
        servers().reset();
        return new UserRemoteDS().signInWithEmail("aliya@example.com", "secret1").blockingGet().getToken();
    }

    /**
     * Runs the Single on the io scheduler and blocks until it emits; an error is rethrown here and
     * fails the test.
     */
    private static <T> T get(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Completable form of get: blocks until the write completes, or rethrows its error.
     */
    private static void run(Completable completable) {
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void roomStoresAndReadsBackAUserACityWithStoresAndACart() {
        AppRun.launch();
        User user = new UserRemoteDS().signInWithEmail("aliya@example.com", "secret1").blockingGet();
        UserLocalDS users = new UserLocalDS();
        run(users.saveUser(user));
        // getUser() gives a Maybe, and toSingle turns an empty result into an error, so a missing
        // row fails the test instead of reading null.
        User stored = get(users.getUser().toSingle());
        // Comparing the five fields as one list makes a failure show every field that did not
        // survive the round trip. Token and mobile come from the server's answer; the rest are
        // fixed seed values.
        assertEquals(asList(user.getToken(), "Алия", "Серикова", "aliya@example.com", user.getMobile()),
                asList(stored.getToken(), stored.getFirstName(), stored.getLastName(), stored.getEmail(), stored.getMobile()));

        City city = new StoresRemoteDS().getDefaultPing().blockingGet().getCity();
        StoresLocalDS stores = new StoresLocalDS();
        run(stores.saveCityWithStores(city));
        City storedCity = get(stores.getCityWithStores());
        // Both the zip of the default city and the order of its store names must survive saving
        // the city together with its stores.
        assertEquals("A16", storedCity.getZip().getZip());
        assertEquals(asList("Galmart", "Wine House"), names(storedCity.getStores()));

        // The cart holds product 1001 with quantity 2, which the saved item is checked for below.
        Order cart = new OrdersRemoteDS().addProductToCart(user.getToken(), "0", 20, 1001, 2).blockingGet();
        OrdersLocalDS orders = new OrdersLocalDS();
        run(orders.saveOrder(cart));
        // getOrder gives a stream, and blockingFirst takes its first emission, the order as just
        // saved. The test then walks to the first item of its first store.
        OrderItem item = orders.getOrder(cart.getId()).blockingFirst().getStores().get(0).getOrderItems().get(0);
        assertEquals(1001, item.getProduct().getId());
        // The quantity is a double compared with zero tolerance, so 2 must come back exactly.
        assertEquals(2.0, item.getQtyOrdered(), 0);
    }

    /**
     * Collects store names in list order, so the assertion checks their order as well as
     * membership.
     */
    private static List<String> names(List<Store> stores) {
        List<String> names = new ArrayList<>();
        for (Store store : stores) {
            names.add(store.getName());
        }
        return names;
    }

    @Test
    public void cartModelKeepsEveryValueOfTheJsonItsRetrofitCallReceives() throws Exception {
        String token = signIn();
        // The cart is filled through the app's own remote source first, so the compared cart is
        // not empty and holds product 1002.
        new OrdersRemoteDS().addProductToCart(token, "0", 20, 1002, 1).blockingGet();
        // A plain OkHttp client reads the body without going through Retrofit or Gson, so this
        // tree is the reference the model is measured against.
        JsonElement received = JsonParser.parseString(new OkHttpClient().newCall(new Request.Builder()
                .url(servers().shopBaseUrl() + "cart?token=" + token).build()).execute().body().string());

        // A default Gson drops null fields when it turns the model back into a tree, so only
        // values the model actually holds are compared.
        JsonElement model = new Gson().toJsonTree(InstashopRetrofitManager.init().getApi().getCart(token).blockingGet());
        List<String> differences = new ArrayList<>();
        compare("cart", model, received, differences);
        // Comparing against an empty list makes a failure print every differing path at once.
        assertEquals(new ArrayList<String>(), differences);
        // Without this check, a model that held nothing could still match; the added product must
        // be in it.
        assertTrue(model.toString().contains("1002"));
    }

    /** Each value the model holds is the value of the same key in the JSON it was read from. */
    private static void compare(String path, JsonElement model, JsonElement json, List<String> differences) {
        // Only the model's keys are visited, so JSON keys the model lacks are ignored. A model key
        // absent from the JSON gets null here, falls through every branch below and is recorded.
        if (model.isJsonObject() && json != null && json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : model.getAsJsonObject().entrySet()) {
                compare(path + "." + e.getKey(), e.getValue(), ((JsonObject) json).get(e.getKey()), differences);
            }
        } else if (model.isJsonArray() && json != null && json.isJsonArray() && model.getAsJsonArray().size() == json.getAsJsonArray().size()) {
            for (int i = 0; i < model.getAsJsonArray().size(); i++) {
                compare(path + "[" + i + "]", model.getAsJsonArray().get(i), json.getAsJsonArray().get(i), differences);
            }
        } else if (!model.equals(json)) {
            differences.add(path + ": " + model + " != " + json);
        }
    }

    /** The card-binding calls (UserRemoteDS; no screen of the app reaches them). */
    @Test
    public void cardBindingCallsAnswerThroughTheAppsClient() {
        String token = signIn();
        UserRemoteDS remote = new UserRemoteDS();
        assertTrue(remote.geCardBindingUrl(token, 20).blockingGet().startsWith("https://store.example/pay/binding/"));
        List<BindingsCard> cards = remote.getCards(token, 20).blockingGet();
        assertEquals(asList("bnd-4111", "411111******1111"), asList(cards.get(0).getBindingId(), cards.get(0).getMaskedPan()));
        // Unbinding the only seed card answers with an empty list of cards.
        assertEquals(0, remote.unbindCard(token, "bnd-4111", 20).blockingGet().size());
        // The server's log shows that exactly one unbind request reached it, sent as a GET.
        assertEquals(1, servers().calls("GET clients/unbind_card").size());
    }
}
