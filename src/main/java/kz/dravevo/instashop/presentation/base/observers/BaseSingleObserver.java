/*
 * Base RxJava Single observer bound to a presenter. The Disposable is registered with the
 * presenter on subscribe, onSuccess does nothing until a subclass overrides it, and errors pass to
 * the presenter's displayError with no progress or connectivity handling.
 */
package kz.dravevo.instashop.presentation.base.observers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import kz.dravevo.instashop.presentation.base.BasePresenter;

public class BaseSingleObserver<T, P extends BasePresenter> implements SingleObserver<T> {
    protected final P presenter;

    public BaseSingleObserver(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable throwable) {
        displayError(throwable);
    }

    protected void displayError(Throwable throwable) {
        presenter.displayError(throwable);
    }
}
