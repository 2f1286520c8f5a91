/*
 * An offline notice with a title and a reconnect link. After click throttling, a reconnect tap
 * takes one connectivity reading from ReactiveNetwork and calls the Callback only if the network
 * is reported as available, so taps made while still offline do nothing. The host sets the title
 * and registers the callback.
 */
package kz.dravevo.instashop.presentation.views.nointernetconnection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.BaseFrameLayout;

public class NoInternetConnectionFrameLayout extends BaseFrameLayout<Presenter.View, Presenter>
    implements Presenter.View {

  @BindView(R.id.tv_no_internet_title)
  TextView tvNoInternetTitle;
  @BindView(R.id.tv_no_internet_reconnect)
  TextView tvNoInternetReconnect;

  private NoInternetConnectionFrameLayout.Callback callback;

  public NoInternetConnectionFrameLayout(Context context) {
    super(context);
  }

  public NoInternetConnectionFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NoInternetConnectionFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public Presenter createPresenter() {
    return new Presenter();
  }

  @Override
  public void onInitViews() {
    // Keeps whatever the base class does in onInitViews before the reconnect tap is wired.
    super.onInitViews();
    initOnReconnectClick();
  }

  private void initOnReconnectClick() {
    RxView.clicks(tvNoInternetReconnect)
        .compose(RxUtils.clickThrottle())
        .flatMapSingle(new Function<Object, SingleSource<Connectivity>>() {
          @Override
          public SingleSource<Connectivity> apply(Object o) throws Exception {
            // firstOrError takes only the current connectivity state for each tap and ignores
            // later changes.
            return ReactiveNetwork.observeNetworkConnectivity(getContext()).firstOrError();
          }
        })
        .filter(new Predicate<Connectivity>() {
          @Override
          public boolean test(Connectivity connectivity) throws Exception {
            // Unavailable readings are dropped here, so onReconnect runs only once a network is
            // reported.
            return connectivity.available();
          }
        })
        .doOnNext(new Consumer<Object>() {
          @Override
          public void accept(Object o) throws Exception {
            // No callback registered means a successful reconnect check is simply ignored.
            if (callback != null) {
              callback.onReconnect();
            }
          }
        })
        .subscribe();
  }

  public void setTitle(String title) {
    // Writes straight to the bound title view, so call it only between binding and unbind.
    tvNoInternetTitle.setText(title);
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  public interface Callback {
    void onReconnect();
  }
}
