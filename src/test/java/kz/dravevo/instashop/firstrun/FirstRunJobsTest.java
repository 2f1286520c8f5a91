/*
 * Robolectric tests of the first-run path through MainActivity. They cover the intro pager, the
 * map screen that looks up a delivery zip for its point, and the address form filled in by hand.
 * They also cover the fallbacks when the zone is not served, when the point is in Russia, and when
 * location is refused or switched off. Each test drives views by id and waits with AppRun.until
 * for the expected fragment or text, because lookups finish asynchronously. Zip lookups are
 * checked in the server's log of GET clients/zip calls, matched on the latitude string the app
 * sent.
 */
package kz.dravevo.instashop.firstrun;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.mapview.MapView;

import java.util.Map;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.Flows;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.SettingsInteractor;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.fragments.changeaddress.ChangeAddressFragment;
import kz.dravevo.instashop.presentation.fragments.geo.GeoFragment;
import kz.dravevo.instashop.presentation.fragments.geo.GeoFragmentArgs;
import kz.dravevo.instashop.presentation.fragments.index.IndexFragment;
import kz.dravevo.instashop.presentation.fragments.intro.IntroFragment;
import kz.dravevo.instashop.presentation.fragments.listshop.ListStoresFragment;
import kz.dravevo.instashop.presentation.fragments.listshop.ListStoresFragmentArgs;
import kz.dravevo.instashop.presentation.fragments.russialocation.RussiaLocationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tutorial, finding the delivery zone on the map, correcting the address, zone not served. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunJobsTest {

    /**
     * The geocoded text for the map's current point, which the tests match against expected
     * addresses.
     */
    private static String address(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_street_address)).getText().toString();
    }

    /**
     * Scans every logged zip lookup for a latitude parameter equal to the given string. The match
     * is exact, so "43.24" does not match a call sent with "43.2389".
     */
    private static boolean zipAskedAt(String lat) {
        for (Map<String, String> call : AppRun.servers().calls("GET clients/zip")) {
            if (lat.equals(call.get("latitude"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void tutorialPagesThenStartShoppingOpensMapToFindZip() {
        MainActivity activity = AppRun.launch();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof IntroFragment);
        ViewPager pager = activity.findViewById(R.id.vp_pager);
        // The intro pager holds four pages.
        assertEquals(4, pager.getAdapter().getCount());

        // The start button opens the map, and its argument says the map is there to find a zip.
        activity.findViewById(R.id.b_start_shop).performClick();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof GeoFragment);
        assertEquals(GeoFragment.REASON_FIND_ZIP,
                GeoFragmentArgs.fromBundle(AppRun.currentFragment(activity).requireArguments()).getReason());
    }

    @Test
    public void mapFindsZipOfLocationFollowsMovesAndGoOpensStoresOfThatZip() {
        MainActivity activity = Flows.openMap(Flows.ABAY_LAT, Flows.ABAY_LON);
        assertEquals("проспект Абая 10, Алматы, Медеуский район", address(activity));
        // The starting point's zip was looked up with latitude sent as "43.24".
        assertTrue(zipAskedAt("43.24"));

        // The user drags the map to проспект Достык 97; once it settles the point is looked up again.
        MapView map = activity.findViewById(R.id.map_view);
        // Moving the camera to the new point at zoom 18, with no azimuth or tilt, has the same
        // effect as the user's drag.
        map.getMap().move(new CameraPosition(new Point(43.229, 76.957), 18, 0, 0));
        // The new address appears only after the map settles, and the zip lookup for the new point
        // follows it.
        AppRun.until(() -> address(activity).startsWith("проспект Достык 97"));
        assertTrue(zipAskedAt("43.229"));

        // The go button passes the zip found for the last point on to the store list.
        activity.findViewById(R.id.button_go).performClick();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ListStoresFragment);
        assertEquals("A16", ListStoresFragmentArgs.fromBundle(
                AppRun.currentFragment(activity).requireArguments()).getZip());
        // The list's rows load after the screen opens, so the test waits for a store name among
        // them.
        AppRun.until(() -> AppRun.texts(activity.findViewById(R.id.rv_stores)).contains("Galmart"));
    }

    @Test
    public void changeAddressByHandShowsPointAndZipAndMovesTheMapThere() {
        MainActivity activity = Flows.openMap(Flows.ABAY_LAT, Flows.ABAY_LON);
        activity.findViewById(R.id.tv_change_address).performClick();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ChangeAddressFragment);
        EditText city = activity.findViewById(R.id.et_city), street = activity.findViewById(R.id.et_street),
                house = activity.findViewById(R.id.et_house), zip = activity.findViewById(R.id.et_zip),
                point = activity.findViewById(R.id.et_coordinates);
        // The form opens already filled with the current city.
        assertEquals("Алматы", city.getText().toString());

        street.setText("Толе би");
        house.setText("59");
        // The search action on the house field starts the geocoding of city, street and house.
        // Point and zip texts fill in when it returns.
        house.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.until(() -> point.getText().toString().equals("43.253, 76.93"));
        assertEquals("Алматы, Медеуский район", zip.getText().toString());

        // Applying the address returns to the map, which moves to the typed point.
        activity.findViewById(R.id.b_change).performClick();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof GeoFragment);
        AppRun.until(() -> address(activity).startsWith("улица Толе би 59"));
        // The map settled at the typed address: its point was looked up again from the map.
        AppRun.until(() -> AppRun.servers().calls("GET clients/zip").stream()
                .filter(c -> "43.253".equals(c.get("latitude"))).count() == 2);
    }

    @Test
    public void zoneNotServedShowsIndexWhoseShowShopsListsTheDefaultZip() {
        // A point outside every served zone: the address carries the out-of-zone label.
        MainActivity activity = Flows.openMap(43.87, 77.07);
        assertEquals("улица Кунаева 12, Вне зоны доставки", address(activity));
        // With no served zone, going on leads to the index screen instead of a store list.
        activity.findViewById(R.id.button_go).performClick();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof IndexFragment);

        // Its show-shops button falls back to the default zip, the same one the served points
        // above resolve to.
        activity.findViewById(R.id.btn_show_shop).performClick();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof ListStoresFragment);
        assertEquals("A16", ListStoresFragmentArgs.fromBundle(
                AppRun.currentFragment(activity).requireArguments()).getZip());
        AppRun.until(() -> AppRun.texts(activity.findViewById(R.id.rv_stores)).contains("Galmart"));
    }

    /** Slip 5: the geo presenter never opened RussiaLocationFragment for an address in Russia. */
    @Test
    public void russianAddressWithoutZoneOpensRussiaScreen() {
        // A point in Russia with no delivery zone.
        MainActivity activity = Flows.openMap(55.7579, 37.6117);
        activity.findViewById(R.id.button_go).performClick();
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof RussiaLocationFragment);
    }

    /**
     * Slip 3: a refused permission falls back to the default city's point but leaves the app's
     * geolocation setting on (the old call switched it off, taking the refusal for the settings check).
     */
    @Test
    public void refusedPermissionShowsDefaultCityAndKeepsGeolocationSettingOn() {
        MainActivity activity = AppRun.launch();
        // Setting the device location first makes a wrong fallback visible: had the app used it, a
        // lookup at "43.24" would be logged.
        Flows.setDeviceLocation(Flows.ABAY_LAT, Flows.ABAY_LON);
        activity.findViewById(R.id.b_start_shop).performClick();
        // Denies the location permission prompt.
        Flows.answerLocationPrompt(activity, false);
        AppRun.until(() -> address(activity).startsWith("улица Толе би 59, Алматы, Бостандыкский район"));
        // The default city's point is looked up at "43.2389", and the device's point is never
        // looked up.
        assertTrue(zipAskedAt("43.2389"));
        assertFalse(zipAskedAt("43.24"));
        // blockingFirst reads the setting's current value from its stream.
        assertTrue(SettingsInteractor.getInstance().isGeolocationEnabled().blockingFirst());
    }

    /** Slip 3: declining device location asks for the system setting and switches the app's setting off. */
    @Test
    public void locationOffAsksForSettingShowsDefaultCityAndSwitchesGeolocationOff() {
        MainActivity activity = AppRun.launch();
        // Permission is granted but the GPS provider is disabled, so the app must ask for the
        // system setting instead of prompting for permission.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        activity.findViewById(R.id.b_start_shop).performClick();
        AppRun.until(() -> address(activity).startsWith("улица Толе би 59"));
        assertTrue(zipAskedAt("43.2389"));
        // The next activity started for a result is the system location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // In this case the app's setting ends up off, unlike after the refused permission above.
        assertFalse(SettingsInteractor.getInstance().isGeolocationEnabled().blockingFirst());
    }
}
