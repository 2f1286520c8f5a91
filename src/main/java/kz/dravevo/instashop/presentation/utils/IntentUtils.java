/*
 * Launches other apps through implicit intents: a Play Store page for a package, a browser for a
 * link, the dialer, and the system share sheet. For the Play Store it prefers the installed store
 * app through a market URI. It falls back to the https store page when no store package is found,
 * or when nothing answers the market intent. Only phoneCall and the market attempt catch
 * ActivityNotFoundException; the other launches let it reach the caller.
 */
package kz.dravevo.instashop.presentation.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

public class IntentUtils {

    public static void openGooglePlay(Context context, String packageName) {
        if (isGooglePlayExist(context)) {
            try {
                openGooglePlayApp(context, packageName);
            } catch (ActivityNotFoundException e) {
                openGooglePlaySite(context, packageName);
            }
        } else {
            openGooglePlaySite(context, packageName);
        }
    }

    /**
     * Scans the installed packages for either known Play Store package name. The
     * GET_UNINSTALLED_PACKAGES flag also lists apps that were removed but kept their data.
     */
    private static boolean isGooglePlayExist(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packs = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (PackageInfo pi : packs) {
            if (pi.packageName.equals("com.google.market") || pi.packageName.equals("com.android.vending")) {
                return true;
            }
        }
        return false;
    }

    private static void openGooglePlayApp(Context context, String packageName) {
        actionViewIntent(context, "market://details?id=" + packageName);
    }

    private static void openGooglePlaySite(Context context, String packageName) {
        actionViewIntent(context, "https://play.google.com/store/apps/details?id=" + packageName);

    }

    public static void openBrowser(Context context, String link) {
        actionViewIntent(context, link);
    }

    private static void actionViewIntent(Context context, String string) {
        actionViewIntent(context, Uri.parse(string));
    }

    private static void actionViewIntent(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    public static void phoneCall(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {

        }
    }

    /**
     * The link becomes the shared text, and message is used only as the chooser's title.
     */
    public static void openShare(Context context, String link, String message) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        context.startActivity(Intent.createChooser(intent, message));
    }

}
