/*
 * Presenter base that tracks Rx subscriptions in a lazily created CompositeDisposable and disposes
 * them on both attach and detach, so work started for one view is cut off when the view changes.
 * The state helpers forward to getView(), which for this null-object base returns a no-op view
 * when none is attached.
 */
package kz.dravevo.instashop.presentation.base;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends BaseView> extends MvpNullObjectBasePresenter<V> {

  private CompositeDisposable compositeDisposable;

  @Override
  public void attachView(@NonNull V view) {
    super.attachView(view);
    // Disposing right after attach drops any subscriptions added while no view was attached.
    dispose();
  }

  @Override
  public void detachView() {
    super.detachView();
    dispose();
  }

  public void addDisposable(Disposable disposable) {
    if (compositeDisposable == null) {
      compositeDisposable = new CompositeDisposable();
    }

    compositeDisposable.add(disposable);
  }

  public void dispose() {
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
      // Reset to null because a disposed CompositeDisposable disposes anything added to it later;
      // the next addDisposable creates a fresh one.
      compositeDisposable = null;
    }
  }

  /**
   * стандартные методы для управления стандартным состоянием
   **/
  public void showProgress() {
    getView().showProgress();
  }

  public void hideProgress() {
    getView().hideProgress();
  }

  public void showNoInternet() {
    getView().showNoInternet();
  }

  public void hideNoInternet() {
    getView().hideNoInternet();
  }

  public void displayError(Throwable throwable) {
    getView().displayError(throwable);
  }
}
