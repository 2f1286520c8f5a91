/*
 * Base RxJava Observable observer tied to a presenter. It registers the Disposable with the
 * presenter on subscribe. Items and completion are ignored unless a subclass overrides onNext or
 * onComplete, and errors are forwarded to the presenter's displayError.
 */
package kz.dravevo.instashop.presentation.base.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kz.dravevo.instashop.presentation.base.BasePresenter;

public class BaseObservableObserver<T, P extends BasePresenter> implements Observer<T> {
    protected final P presenter;

    public BaseObservableObserver(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    /**
     * Called once per item, any number of times before onComplete or onError. It does nothing
     * here.
     */
    @Override
    public void onNext(T t) {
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
