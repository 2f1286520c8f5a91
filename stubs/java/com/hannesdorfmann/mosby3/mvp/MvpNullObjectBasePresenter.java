/*
 * Stand-in for com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter of mosby3
 * mvp-nullobject-presenter 3.1.1 (only 3.0.x, without the 3.1 MvpPresenter API, is served by
 * Maven Central). Keeps the attached view weakly; while no view is attached getView() returns a
 * null object of the view interface whose methods do nothing (and return null, 0 or false).
 * The view interface is the first MvpView interface among the presenter's type arguments.
 */
package com.hannesdorfmann.mosby3.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class MvpNullObjectBasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final V nullView;
    private WeakReference<V> view;

    public MvpNullObjectBasePresenter() {
        Class<?> viewClass = findViewInterface();
        if (viewClass == null) {
            throw new IllegalArgumentException("The generic type <V extends MvpView> must be the first "
                    + "generic type argument of class " + getClass().getSimpleName()
                    + " (per convention). Otherwise we can't determine which type of View this"
                    + " Presenter coordinates.");
        }
        @SuppressWarnings("unchecked")
        V proxy = (V) Proxy.newProxyInstance(viewClass.getClassLoader(), new Class<?>[]{viewClass},
                (p, method, args) -> defaultValue(method));
        nullView = proxy;
    }

    private Class<?> findViewInterface() {
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type type : ((ParameterizedType) superType).getActualTypeArguments()) {
                Class<?> candidate = toClass(type);
                if (candidate != null && candidate.isInterface()
                        && MvpView.class.isAssignableFrom(candidate)) {
                    return candidate;
                }
            }
        }
        return null;
    }

    private static Class<?> toClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return toClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) type).getBounds();
            return bounds.length > 0 ? toClass(bounds[0]) : null;
        }
        return null;
    }

    private static Object defaultValue(Method method) {
        Class<?> r = method.getReturnType();
        if (!r.isPrimitive() || r == void.class) {
            return null;
        }
        if (r == boolean.class) {
            return false;
        }
        if (r == char.class) {
            return '\0';
        }
        if (r == long.class) {
            return 0L;
        }
        if (r == float.class) {
            return 0f;
        }
        if (r == double.class) {
            return 0d;
        }
        if (r == byte.class) {
            return (byte) 0;
        }
        if (r == short.class) {
            return (short) 0;
        }
        return 0;
    }

    @UiThread
    @Override
    public void attachView(@NonNull V view) {
        this.view = new WeakReference<>(view);
    }

    /** The attached view, or the null object when none is attached. */
    @UiThread
    @NonNull
    public V getView() {
        if (view != null) {
            V realView = view.get();
            if (realView != null) {
                return realView;
            }
        }
        return nullView;
    }

    @UiThread
    @Override
    public void detachView() {
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    /** Kept for the MvpPresenter interface; use detachView() and destroy(). */
    @Deprecated
    @UiThread
    @Override
    public void detachView(boolean retainInstance) {
    }

    @UiThread
    @Override
    public void destroy() {
    }
}
