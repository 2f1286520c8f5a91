package kz.dravevo.instashop;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.schedulers.Schedulers;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.fragments.geo.GeoFragment;
import kz.dravevo.instashop.presentation.fragments.intro.IntroFragment;
import kz.dravevo.instashop.presentation.fragments.listshop.ListStoresFragment;
import kz.dravevo.instashop.presentation.fragments.phoneauth.PhoneAuthFragment;
import kz.dravevo.instashop.presentation.fragments.phonelogin.PhoneLoginFragment;
import kz.dravevo.instashop.presentation.fragments.shopdetails.ShopDetailsFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** Shared setup flows: each reaches a state through the app's own screens, as a user would. */
public final class Flows {
    /** A served point of the seed data (проспект Абая 10, zip A16 with Galmart and Wine House). */
    public static final double ABAY_LAT = 43.24, ABAY_LON = 76.9455;

    private static ShadowActivity.PermissionsRequest answered;

    private Flows() {
    }

    /** The device's GPS reports this fix as its last known location. */
    public static void setDeviceLocation(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static boolean pendingPrompt(MainActivity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        return request != null && request != answered;
    }

    /** Answers the pending location permission prompt (waits for it) as the user would. */
    public static void answerLocationPrompt(MainActivity activity, boolean allow) {
        AppRun.until(() -> pendingPrompt(activity));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        answered = request;
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        android.content.Intent answer = new android.content.Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                android.app.Activity.RESULT_OK, answer);
    }

    /**
     * Clean install with the device at the given point → tutorial → "start shopping" → the map,
     * location allowed, until the found street address and "go" show.
     */
    public static MainActivity openMap(double lat, double lon) {
        MainActivity activity = AppRun.launch();
        setDeviceLocation(lat, lon);
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof IntroFragment);
        activity.findViewById(R.id.b_start_shop).performClick();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof GeoFragment);
        // The prompt shows unless the permission was already given earlier in this run.
        AppRun.until(() -> {
            if (pendingPrompt(activity)) {
                answerLocationPrompt(activity, true);
            }
            return activity.findViewById(R.id.button_go).getVisibility() == View.VISIBLE
                    && ((TextView) activity.findViewById(R.id.tv_street_address)).length() > 0;
        });
        return activity;
    }

    /** Taps the shown list row whose texts hold the given text. */
    public static void tapRow(RecyclerView list, String text) {
        AppRun.until(() -> row(list, text) != null);
        row(list, text).performClick();
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Clean install → tutorial → map (device at проспект Абая 10, location allowed) → "go" → the
     * store list of that zip → the named store → its store home, loaded with its shelves.
     */
    public static MainActivity chooseStore(String storeName) {
        MainActivity activity = openMap(ABAY_LAT, ABAY_LON);
        activity.findViewById(R.id.button_go).performClick();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ListStoresFragment);
        tapRow(activity.findViewById(R.id.rv_stores), storeName);
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ShopDetailsFragment
                && storeName.contentEquals(((TextView) activity.findViewById(R.id.tv_shop_name)).getText())
                && ((RecyclerView) activity.findViewById(R.id.rv_shelves)).getAdapter().getItemCount() > 0);
        return activity;
    }

    /** Seed user 1 of stubs/server/data.json (Алия Серикова, country code 7). */
    public static final String SEED_PHONE = "7010000001";

    /**
     * Clean install → Galmart chosen (chooseStore) → signed in as the seed user through the UI
     * (signIn(activity, phone)); shows the store home again, user, addresses and cart stored.
     */
    public static MainActivity signIn() {
        MainActivity activity = chooseStore("Galmart");
        signIn(activity, SEED_PHONE);
        return activity;
    }

    /**
     * From the store home with no user: the profile icon opens the login graph's phone entry →
     * the number (country code as shown, 7) → "next" → the SMS code the server sent → "login";
     * waits until the login graph has closed, the user is stored and the store home shows again.
     */
    public static void signIn(MainActivity activity, String phone) {
        openPhoneEntry(activity);
        enterPhone(activity, phone);
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof PhoneLoginFragment);
        String code = AppRun.servers().lastSmsCode("7" + phone);
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        activity.findViewById(R.id.b_login).performClick();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ShopDetailsFragment && storedUser() != null);
        // Sign-in reloads the store with the user's token; later steps must not race that reload.
        AppRun.until(() -> AppRun.servers().calls("GET clients/ping").stream()
                .anyMatch(p -> p.get("store_id") != null && p.get("token") != null && !p.get("token").isEmpty()));
        AppRun.idle(1000);
    }

    /** From the store home with no user: the profile icon → the login graph's phone entry. */
    public static void openPhoneEntry(MainActivity activity) {
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ShopDetailsFragment);
        activity.findViewById(R.id.iv_user).performClick();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof PhoneAuthFragment);
    }

    /** On the phone entry: types the number (ten digits after the shown country code) → "next". */
    public static void enterPhone(MainActivity activity, String phone) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.b_next).performClick();
    }

    /** The user the app holds (Room, read through UserInteractor as its screens do), or null. */
    public static User storedUser() {
        return UserInteractor.getInstance().getUser().subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Signed in: puts qty of a product into the cart as the lists' add button does
     * (OrdersInteractor.addProductToCart, which orders in the current store). A store other than the
     * current one is first made current as choosing it does (StoreInteractor.saveCurrentStore) and
     * stays current. E.g. fillCart(20, 1006, 4): 4 kg of Galmart's apples (3560 ₸, above its minimum).
     * Answers the cart the server returned.
     */
    public static kz.dravevo.instashop.domain.models.Order fillCart(long storeId, long productId, double qty) {
        Throwable[] failed = new Throwable[1];
        kz.dravevo.instashop.domain.models.Order[] done = new kz.dravevo.instashop.domain.models.Order[1];
        kz.dravevo.instashop.domain.interactors.StoreInteractor.getInstance().saveCurrentStore(storeId,
                new io.reactivex.observers.DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        kz.dravevo.instashop.domain.interactors.OrdersInteractor.getInstance().addProductToCart(productId, qty,
                                new io.reactivex.observers.DisposableSingleObserver<kz.dravevo.instashop.domain.models.Order>() {
                                    @Override
                                    public void onSuccess(kz.dravevo.instashop.domain.models.Order order) {
                                        done[0] = order;
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        failed[0] = e;
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        failed[0] = e;
                    }
                });
        AppRun.until(() -> done[0] != null || failed[0] != null);
        if (failed[0] != null) {
            throw new AssertionError("fillCart", failed[0]);
        }
        return done[0];
    }
}
