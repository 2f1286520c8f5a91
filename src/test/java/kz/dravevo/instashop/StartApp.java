package kz.dravevo.instashop;

import android.view.View;

import kz.dravevo.instashop.presentation.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not run with the tests): starts the stand-in servers, launches
 * MainActivity under Robolectric, prints the texts of the screen it shows and saves a PNG of it
 * (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("shop API: " + AppRun.servers().shopBaseUrl());
        System.out.println("geocoder: " + AppRun.servers().geoBaseUrl());
        MainActivity activity = AppRun.launch();
        AppRun.idle(2000);
        View root = activity.getWindow().getDecorView();
        System.out.println("=== screen: " + AppRun.currentFragment(activity).getClass().getSimpleName());
        System.out.println(AppRun.texts(root));
        AppRun.screenshot(root, "target/screen.png");
        System.out.println("=== saved target/screen.png");
    }
}
