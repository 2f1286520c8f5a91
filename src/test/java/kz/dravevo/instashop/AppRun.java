package kz.dravevo.instashop;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import kz.dravevo.instashop.presentation.activities.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the stand-in servers once, points the app at them, launches MainActivity as
 * Android would, and lets the main looper and the app's background work run.
 */
public final class AppRun {
    public static StubServers servers;
    /** How far launch() set the shop server's clock from the real one. */
    public static java.time.Duration serverClock = java.time.Duration.ZERO;

    private AppRun() {
    }

    public static StubServers servers() {
        if (servers == null) {
            try {
                servers = StubServers.start();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            System.setProperty("instashop.api.url", servers.shopBaseUrl());
            System.setProperty("geocoder.api.url", servers.geoBaseUrl());
        }
        return servers;
    }

    /**
     * Launches the app as from a clean install: the stand-in servers go back to their seed data and
     * the app's singletons (database, interactors, API clients), which outlive a test in
     * Robolectric's class loader, are dropped so that they are built again on this test's
     * Application.
     */
    public static MainActivity launch() {
        servers().reset();
        // The shop server's clock reads 08:00 of today in the seed's zone, whatever the hour of the
        // run, so that every test sees the same delivery hours (all of today's still to come).
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now(java.time.ZoneId.of("Asia/Almaty"));
        serverClock = java.time.Duration.between(now, now.with(java.time.LocalTime.of(8, 0)));
        servers().passTime(serverClock);
        resetSingletons();
        // Android creates the manifest's content providers when the app's process starts;
        // Robolectric does not, so the host creates Facebook's, which starts its SDK (app events).
        if (!com.facebook.FacebookSdk.isInitialized()) {
            Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
                    "kz.dravevo.instashop.FacebookInitProvider");
        }
        return start();
    }

    /** Launches MainActivity again without clearing anything, as when the user reopens the app. */
    public static MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        return controller.get();
    }

    private static void resetSingletons() {
        // Work a previous test left running on RxJava's threads is stopped, so it can't reach this
        // test's singletons. The previous database is left as it is (closing it could wait on that
        // work); this test's Application has a new data directory.
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        try {
            for (Class<?> type : new Class<?>[]{
                    kz.dravevo.instashop.data.datasource.room.AppDatabase.class,
                    kz.dravevo.instashop.domain.interactors.SettingsInteractor.class,
                    kz.dravevo.instashop.domain.interactors.OrdersInteractor.class,
                    kz.dravevo.instashop.domain.interactors.UserInteractor.class,
                    kz.dravevo.instashop.domain.interactors.LocationInteractor.class,
                    kz.dravevo.instashop.domain.interactors.StoreInteractor.class}) {
                for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                    if (field.getType() == type && java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for about the given time while background work proceeds. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds (or fails after thirty seconds: a slow or busy machine needs the room). */
    public static void until(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (Exception | AssertionError ignored) {
                // not there yet
            }
            sleep(20);
        }
        throw new AssertionError("condition not reached in time");
    }

    public static Fragment currentFragment(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The texts of every shown TextView (buttons included) under the view, one per line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    public static void screenshot(View root, String path) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
