/*
 * Checks that a clean launch, with the servers reset and the singletons rebuilt by AppRun.launch,
 * reaches the tutorial with a visible start button carrying the Russian label.
 */
package kz.dravevo.instashop;

import android.view.View;
import android.widget.Button;

import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.fragments.intro.IntroFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Test
    public void cleanInstallShowsTutorialWithStartShopping() {
        MainActivity activity = AppRun.launch();
        // Polls, because the tutorial may show only after the looper has run; it fails after
        // thirty seconds.
        AppRun.until(() -> AppRun.currentFragment(activity) instanceof IntroFragment);

        Button start = activity.findViewById(R.id.b_start_shop);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("Начать покупки", start.getText().toString());
    }
}
