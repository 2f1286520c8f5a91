package kz.dravevo.instashop.presentation.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

/**
 * Helpers for vendor ROMs (OEM firmware) whose permission screens differ from stock Android.
 */
public class ORMUtils {

    /**
     * Opens MIUI's permission editor for this app. Where it is absent, the system app details
     * screen opens instead.
     */
    public static void startXiaomiPermissionActivity(FragmentActivity activity) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setClassName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity");
        intent.putExtra("extra_pkgname", activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(settings);
        }
    }
}
