/*
 * Application subclass that prepares the process at startup. attachBaseContext installs MultiDex
 * first; onCreate then keeps the application context in a static field and activates the
 * AppMetrica SDK with crash, native crash, installed-app and location collection, activity
 * auto-tracking and push support.
 */
package kz.dravevo.instashop;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.metrica.push.YandexMetricaPush;

public class App extends Application {

    /**
     * Set only in onCreate, so getContext returns null to any caller that runs before then.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();

        initContext();
        initYandexPushs();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so installing MultiDex here lets classes from
        // secondary dex files load once onCreate starts.
        MultiDex.install(this);
    }

    private void initContext() {
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    private void initYandexPushs() {
        // Creating an extended library configuration.
        YandexMetricaConfig config =
                YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                .withCrashReporting(true)
                .withNativeCrashReporting(true)
                .withInstalledAppCollecting(true)
                .withLocationTracking(true)
                .withSessionTimeout(5)
                .build();
        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);
        YandexMetricaPush.init(this);
    }
}
