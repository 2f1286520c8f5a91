/*
 * Builds Resources that resolve in a chosen language by overriding only the locale of the
 * context's current configuration.
 */
package kz.dravevo.instashop.presentation.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class ResourceUtils {

    /**
     * Resources of the given language, whatever the device locale.
     */
    public static Resources getResources(Context context, String language) {
        // A copy, so the caller's context keeps its own locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration).getResources();
    }
}
