/*
 * Helpers that darken a color and parse color text with a white fallback.
 */
package kz.dravevo.instashop.presentation.utils;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

public class ColorUtils {
    public static int darkenColor(@ColorInt int color){
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f; // value component
        // Scales the value component to 80%, so 1.0 becomes 0.8. HSVToColor returns an opaque
        // color, so any input alpha is lost.
        color = Color.HSVToColor(hsv);
        return color;
    }

    public static int parseColor(String colorHex) {
        if (!TextUtils.isEmpty(colorHex)) {
            return Color.parseColor(colorHex);
        }
        return Color.WHITE;
    }
}
