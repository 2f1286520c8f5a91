/*
 * Contract that BaseActivity and BaseFragment implement and BasePresenter drives: progress,
 * offline state, errors and messages, plus key/value event messages sent through and received from
 * a shared view model.
 */
package kz.dravevo.instashop.presentation.base;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface BaseView extends MvpView {
  void showProgress();

  void hideProgress();

  void showNoInternet();

  void hideNoInternet();

  void displayError(Throwable e);

  void displayMessage(String message);

  void displayMessage(int message);

  void sendEventMessage(String content, Object value);

  void onEventMessage(String content, Object value);
}
