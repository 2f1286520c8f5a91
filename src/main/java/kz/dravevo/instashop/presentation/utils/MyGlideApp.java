/*
 * Registers the app's Glide module with @GlideModule and offers static helpers that load a URL or
 * resource into an ImageView through GlideApp. Each helper builds one request chain: the source,
 * then an optional circle crop or fit-center transform, an optional placeholder, thumbnail, target
 * size or encode quality, and finally into the view. Requests are tied to the given context's
 * lifecycle.
 */
package kz.dravevo.instashop.presentation.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

@GlideModule
public class MyGlideApp extends AppGlideModule {

    public static void loadCircle(Context context, String url, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .circleCrop()
                .into(imageView);
    }

    public static void loadCircle (Context context, int resId, ImageView imageView) {
        GlideApp.with(context)
                .load(resId)
                .circleCrop()
                .into(imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView, int placeholderResourceId) {
        GlideApp.with(context)
                .load(url)
                .circleCrop()
                .placeholder(placeholderResourceId)
                .into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        GlideApp.with(context).load(url).into(imageView);
    }

    /**
     * Uses fitCenter, which keeps the aspect ratio and, unlike centerInside, can also enlarge
     * images smaller than the view.
     */
    public static void loadCenterInside(Context context, String url, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .fitCenter()
                .into(imageView);
    }

    /**
     * The thumbnail URL loads alongside the main image and is shown until the full image is ready.
     */
    public static void loadCenterInside(Context context, String url, ImageView imageView, String thumbnail) {
        GlideApp.with(context)
                .load(url)
                .fitCenter()
                .thumbnail(GlideApp.with(context).load(thumbnail))
                .into(imageView);
    }

    /**
     * onLoadStarted runs synchronously, before the request is queued, so callback must not be
     * null. override resizes the decoded image to the given pixel size.
     */
    public static void load(Context context, String url, ImageView imageView, final int widht, final int height, final Callback callback) {
        callback.onLoadStarted();
        GlideApp.with(context)
                .load(url)
                .override(widht, height)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        callback.onLoadCompleted(false);
                        // Returning false lets Glide go on to apply the error drawable or the
                        // loaded image to the view; the callback only observes.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        callback.onLoadCompleted(true);
                        return false;
                    }
                })
                .into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView, int defaultResId) {
        GlideApp
                .with(context)
                .load(url)
                .placeholder(defaultResId)
                .into(imageView);
    }

    /**
     * loadQuality (0 to 100) is used when Glide compresses bitmaps into its disk cache; the
     * placeholder shows until the load ends.
     */
    public static void load(Context context, String url, ImageView imageView, int defaultResId, int loadQuality) {
        GlideApp
                .with(context)
                .load(url)
                .placeholder(defaultResId)
                .encodeQuality(loadQuality)
                .into(imageView);
    }

    public interface Callback {

        void onLoadStarted();

        void onLoadCompleted(boolean success);

    }

}
