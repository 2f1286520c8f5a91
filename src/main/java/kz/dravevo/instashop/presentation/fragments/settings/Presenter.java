/*
 * Reads and writes the settings screen's two flags, push and geolocation, through
 * SettingsInteractor. The get methods subscribe and forward each emitted value to the View. The
 * set methods store the new flag with a BaseCompletableObserver that adds no handling of its own.
 */
package kz.dravevo.instashop.presentation.fragments.settings;

import kz.dravevo.instashop.domain.interactors.SettingsInteractor;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseCompletableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseObservableObserver;

public class Presenter extends BasePresenter<Presenter.View> {

  private SettingsInteractor settingsInteractor = SettingsInteractor.getInstance();

  public void getPushEnable() {
    settingsInteractor.isPushEnabled(new BaseObservableObserver<Boolean, Presenter>(this) {
      @Override
      public void onNext(Boolean value) {
        // super.onNext runs first so the base observer's handling still happens before the value
        // reaches the view.
        super.onNext(value);
        Presenter.this.getView().displayPushEnable(value);
      }
    });
  }

  public void setPushEnable(boolean enable) {
    settingsInteractor.setPushEnabled(enable, new BaseCompletableObserver<>(this));
  }

  public void getGeolocationEnable() {
    settingsInteractor.isGeolocationEnabled(new BaseObservableObserver<Boolean, Presenter>(this) {
      @Override
      public void onNext(Boolean value) {
        super.onNext(value);
        Presenter.this.getView().displayGeolocationEnable(value);
      }
    });
  }

  public void setGeolocationEnable(boolean enable) {
    settingsInteractor.setGeolocationEnabled(enable, new BaseCompletableObserver(this));
  }

  /**
   * Contract the settings fragment implements to receive the stored flags and show them on its
   * switches.
   */
  public interface View extends BaseView {
    void displayPushEnable(boolean enable);

    void displayGeolocationEnable(boolean enable);
  }
}
