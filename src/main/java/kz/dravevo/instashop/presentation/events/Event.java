/*
 * Wraps a non-null value so observers can consume it once: getContentOnce returns it on the first
 * call and null on every later call, while getContent returns it every time.
 */
package kz.dravevo.instashop.presentation.events;

import androidx.annotation.Nullable;

public class Event<T> {

    private boolean isHandled = false;
    private T content;

    public Event(T content) {
        if (content == null) {
            throw new IllegalArgumentException("null values in Event are not allowed");
        }
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    @Nullable
    public T getContentOnce() {
        if (isHandled) {
            return null;
        } else {
            isHandled = true;
            return content;
        }
    }
}
