/*
 * Base RxJava Maybe observer bound to a presenter. The subscription's Disposable is registered
 * with the presenter. Success and empty completion do nothing until a subclass overrides them, and
 * errors go through displayError to the presenter.
 */
package kz.dravevo.instashop.presentation.base.observers;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import kz.dravevo.instashop.presentation.base.BasePresenter;

public class BaseMaybeObserver<T, P extends BasePresenter> implements MaybeObserver<T> {
    protected final P presenter;

    public BaseMaybeObserver(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    /**
     * Empty by default. A Maybe ends with either this, onComplete or onError, so a subclass that
     * needs the value overrides this one.
     */
    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable throwable) {
        displayError(throwable);
    }

    @Override
    public void onComplete() {
    }

    protected void displayError(Throwable throwable) {
        presenter.displayError(throwable);
    }
}
