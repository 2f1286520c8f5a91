/*
 * Builds throttleFirst transformers that pass the first item and drop the rest within each window;
 * clickThrottle uses a 500 ms window, which suits debouncing repeated taps.
 */
package kz.dravevo.instashop.presentation.utils;

import io.reactivex.ObservableTransformer;

import java.util.concurrent.TimeUnit;

public class RxUtils {

    public static final long THROTTLE_CLICK_DURATION = 500;

    public static <T>ObservableTransformer<T, T> clickThrottle() {
        return throttle(THROTTLE_CLICK_DURATION);
    }

    public static<T>ObservableTransformer<T, T> throttle(long interval) {
        return observable -> observable.throttleFirst(interval, TimeUnit.MILLISECONDS);
    }

}
