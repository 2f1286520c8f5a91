/*
 * Shows the settings screen. When the view is created it asks the presenter for the stored push
 * and geolocation flags, which come back through displayPushEnable and displayGeolocationEnable
 * and set the switches. Taps on either switch pass through RxUtils.clickThrottle and are then sent
 * to the presenter with the switch's checked state after the click.
 */
package kz.dravevo.instashop.presentation.fragments.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class SettingsFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {
  @BindView(R.id.s_push) Switch sPush;
  @BindView(R.id.s_geolocation) Switch sGeolocation;

  @Override public String getToolbarTitle() {
    return getString(R.string.settings);
  }

  @Override public Presenter createPresenter() {
    return new Presenter();
  }

  @Override public void onInitViews() {
    super.onInitViews();
    initPushClick();
    initGeolocationClick();
  }

  private void initPushClick() {
    RxView
        .clicks(sPush)
        .compose(RxUtils.clickThrottle())
        .doOnNext(new Consumer<Object>() {
          @Override public void accept(Object value) throws Exception {
            // A Switch toggles itself before its click listener fires, so isChecked here already
            // holds the new state the user chose.
            getPresenter().setPushEnable(sPush.isChecked());
          }
        })
        .subscribe();
  }

  private void initGeolocationClick() {
    RxView
        .clicks(sGeolocation)
        .compose(RxUtils.clickThrottle())
        .doOnNext(new Consumer<Object>() {
          @Override public void accept(Object value) throws Exception {
            getPresenter().setGeolocationEnable(sGeolocation.isChecked());
          }
        })
        .subscribe();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Both flags are requested on every view creation so the switches show the stored settings
    // instead of the layout defaults.
    getPresenter().getPushEnable();
    getPresenter().getGeolocationEnable();
  }

  @Override public void displayPushEnable(boolean enable) {
    // setChecked does not fire the click listener, so showing a stored value does not send it back
    // to the presenter.
    sPush.setChecked(enable);
  }

  @Override public void displayGeolocationEnable(boolean enable) {
    sGeolocation.setChecked(enable);
  }

  @Override public int contentView() {
    return R.layout.fragment_settings;
  }
}
