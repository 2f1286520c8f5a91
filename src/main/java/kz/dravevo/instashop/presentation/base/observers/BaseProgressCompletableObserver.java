/*
 * Completable observer that drives a presenter's loading and connectivity indicators. On subscribe
 * it registers the Disposable, clears any no-internet state and shows progress. Completion or
 * error hides progress, and a NoInternetConnectionException shows the no-internet state instead of
 * an error message. Each indicator call goes through a protected hook, so a subclass can redirect
 * or suppress it.
 */
package kz.dravevo.instashop.presentation.base.observers;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import kz.dravevo.instashop.domain.exceptions.NoInternetConnectionException;
import kz.dravevo.instashop.presentation.base.BasePresenter;

public class BaseProgressCompletableObserver<P extends BasePresenter> implements CompletableObserver {
    protected final P presenter;

    public BaseProgressCompletableObserver(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
        // The no-internet state is cleared before progress is shown, so a retry after a
        // connectivity failure replaces that state with the spinner.
        hideNoInternet();
        showProgress();
    }

    @Override
    public void onComplete() {
        hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        // Progress is hidden before the branch, so the spinner comes down on both kinds of
        // failure.
        hideProgress();
        if (throwable instanceof NoInternetConnectionException) {
            showNoInternet();
        } else {
            displayError(throwable);
        }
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
