/*
 * Base RxJava Completable observer tied to a presenter. On subscribe it hands the Disposable to
 * the presenter, which can then dispose it. Completion is ignored, and any error reaches the
 * presenter's displayError through a hook that subclasses can override.
 */
package kz.dravevo.instashop.presentation.base.observers;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import kz.dravevo.instashop.presentation.base.BasePresenter;

public class BaseCompletableObserver<P extends BasePresenter> implements CompletableObserver {
    private final P presenter;

    public BaseCompletableObserver(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        displayError(throwable);
    }

    /**
     * Subclasses override this to handle errors another way. The default passes the throwable to
     * the presenter unchanged.
     */
    protected void displayError(Throwable throwable) {
        presenter.displayError(throwable);
    }

}
