/*
 * Observable observer with the same indicator handling as the Completable variant. Subscribing
 * registers the Disposable, hides the no-internet state and shows progress. An error hides
 * progress, then shows either the no-internet state for NoInternetConnectionException or the error
 * through displayError.
 */
package kz.dravevo.instashop.presentation.base.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kz.dravevo.instashop.domain.exceptions.NoInternetConnectionException;
import kz.dravevo.instashop.presentation.base.BasePresenter;

public class BaseProgressObservableObserver<T, P extends BasePresenter> implements Observer<T> {
    protected final P presenter;

    public BaseProgressObservableObserver(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.presenter.addDisposable(disposable);
        hideNoInternet();
        showProgress();
    }

    @Override
    public void onNext(T t) {
        // Runs for every item, so progress hides as soon as the first item arrives and
        // hideProgress repeats for later items. A stream that emits nothing hides progress only in
        // onComplete or onError.
        hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        hideProgress();
        if (throwable instanceof NoInternetConnectionException) {
            showNoInternet();
        }else {
            displayError(throwable);
        }
    }

    @Override
    public void onComplete() {
        // Also covers streams that complete without emitting, which never reach onNext.
        hideProgress();
    }

    protected void showProgress() {
        presenter.showProgress();
    }

    protected void hideProgress() {
        presenter.hideProgress();
    }

    protected void showNoInternet() {
        presenter.showNoInternet();
    }

    protected void hideNoInternet() {
        presenter.hideNoInternet();
    }

    protected void displayError(Throwable throwable) {
        presenter.displayError(throwable);
    }
}
