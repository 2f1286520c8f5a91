/*
 * Starts a ZXing scan from an activity or a support fragment and reads the scanned text back from
 * the activity result.
 */
package kz.dravevo.instashop.presentation.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class BarcodeScannerHelper {
    public static void startBarcodeScanner(Activity currentActivity) {
        startBarcodeScanner(currentActivity, null, null);
    }

    public static void startBarcodeScanner(Activity currentActivity, String addExtraKey, String addExtraValue) {
        IntentIntegrator integrator = new IntentIntegrator(currentActivity);
        integrator.setPrompt("");
        // The extra is added only when a key is given, and the value may still be null.
        if (addExtraKey != null) {
            integrator.addExtra(addExtraKey, addExtraValue);
        }
        integrator.initiateScan();
    }

    public static String checkForBarcodeScannerResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for a request code that is not the scanner's, and a
        // cancelled scan gives null contents. Both cases return an empty string, so callers test
        // for empty rather than null.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        return scanningResult != null && scanningResult.getContents() != null ? scanningResult.getContents() : "";
    }

    public static void startBarcodeScannerForFragment(Fragment fragment) {
        IntentIntegrator.forSupportFragment(fragment).initiateScan();
    }
}
