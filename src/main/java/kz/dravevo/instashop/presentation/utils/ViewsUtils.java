/*
 * Converts between dp and pixels using the application context's screen density, and tints a
 * TextView's text and compound drawables with a color resource. setTextViewColor applies the text
 * color, then delegates to setTextViewDrawableColor; the array form repeats this for each view.
 */
package kz.dravevo.instashop.presentation.utils;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kz.dravevo.instashop.App;

public class ViewsUtils {

    public static int dpToPx(float dp) {
        DisplayMetrics displayMetrics = App.getContext().getResources().getDisplayMetrics();
        // The scale is densityDpi / 160, and the result is truncated; for example, at 480 dpi, 16
        // dp gives 48 px and 10.9 dp gives 32 px.
        int px = (int) (dp * (displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    public static int pxToDp(float px) {
        DisplayMetrics displayMetrics = App.getContext().getResources().getDisplayMetrics();
        // The inverse division also truncates; for example, at 480 dpi, 50 px gives 16 dp, so
        // dpToPx(pxToDp(x)) can be smaller than x.
        int dp = (int) (px / (displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
        return dp;
    }



    public static void setTextViewDrawableColor(TextView textView, int colorResId) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                // mutate() gives this view its own drawable state, so the filter does not tint
                // other views sharing the same resource. SRC_IN keeps the icon's shape and alpha
                // but replaces its color.
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), colorResId), PorterDuff.Mode.SRC_IN));
            }
        }

        // The relative (start/end) drawables are tinted too; a drawable present in both arrays
        // just gets the same filter twice.
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), colorResId), PorterDuff.Mode.SRC_IN));
            }
        }
    }


    public static void setTextViewColor(TextView[] textViews, int colorResId) {
        for (int i = 0; i<textViews.length; i++) {
            setTextViewColor(textViews[i], colorResId);
        }
    }


    public static void setTextViewColor(TextView textView, int colorResId) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorResId));
        setTextViewDrawableColor(textView, colorResId);
    }
}
