/*
 * Base for MVP activities. onCreate sets the subclass layout and binds its views, then calls the
 * onInitViews hook, subscribes to an activity-scoped MessageViewModel and stores an FBEventer in a
 * static field that getFBEventer exposes. BaseView calls for progress, messages and errors go to
 * toasts or to the overridable progress view. sendEventMessage posts into the view model, and
 * events that arrive come back through onEventMessage. The keyboard helpers are static so that
 * fragments can reuse them.
 */
package kz.dravevo.instashop.presentation.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.hannesdorfmann.mosby3.mvp.MvpActivity;

import kz.dravevo.instashop.presentation.ProgressView;
import kz.dravevo.instashop.presentation.events.MessageViewModel;
import kz.dravevo.instashop.presentation.utils.ErrorHandler;
import kz.dravevo.instashop.presentation.utils.FBEventer;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>>
    extends MvpActivity<V, P> implements BaseView {

  private MessageViewModel messageViewModel;
  /**
   * Static, so it holds the instance obtained by the most recently created activity; getFBEventer
   * returns null until some BaseActivity has run onCreate.
   */
  private static FBEventer fbEventer;

  public static FBEventer getFBEventer() {
    return fbEventer;
  }

  @LayoutRes
  public abstract int getContentView();

  public void onInitViews() {
  }

  /**
   * The default builds a new no-op view on every call, so showProgress and hideProgress do nothing
   * unless a subclass overrides this.
   */
  public ProgressView getProgressView() {
    return new ProgressView() {
      @Override
      public void showProgress() {

      }

      @Override
      public void hideProgress() {

      }
    };
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Order matters: the layout must be set and bound before onInitViews touches views, and the
    // observer is registered after that so onEventMessage handlers can use bound views.
    initContent();
    onInitViews();
    initOnMessageObserver();
    initFBEvents();
  }

  private void initContent() {
    setContentView(getContentView());
    ButterKnife.bind(this);
  }

  private void initOnMessageObserver() {
    messageViewModel = ViewModelProviders.of(this)
        .get(MessageViewModel.class);
    // Each event is unpacked into its key and content pair and passed to onEventMessage, which is
    // empty here.
    messageViewModel.observeEvent(this, event -> onEventMessage(
        event.getContent().first, event.getContent().second));
  }

  private void initFBEvents() {
    fbEventer = FBEventer.getInstance(this);
  }

  private void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  public static void showKeyboard(View v) {
    if (v != null) {
      // Focus is requested first so the forced keyboard sends its input to v; a null view is
      // ignored.
      v.setFocusableInTouchMode(true);
      v.requestFocus();
      InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
      }
    }
  }

  public void hideKeyboard() {
    // Uses whichever view holds focus; when nothing is focused there is no window token to hide
    // from, so nothing happens.
    View view = this.getCurrentFocus();
    if (view != null) {
      Context context = view.getContext();
      hideKeyboard(context, view);
    }
  }

  public static void hideKeyboard(Context context, View view) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  public void showProgress() {
    if (getProgressView() != null) {
      getProgressView().showProgress();
    }
  }

  @Override
  public void hideProgress() {
    if (getProgressView() != null) {
      getProgressView().hideProgress();
    }
  }

  @Override
  public void showNoInternet() {
  }

  @Override
  public void hideNoInternet() {

  }

  @Override
  public void displayError(Throwable throwable) {
    showToast(ErrorHandler.parseError(throwable));
  }

  @Override
  public void displayMessage(String message) {
    showToast(message);
  }

  @Override
  public void displayMessage(int message) {
    showToast(getString(message));
  }

  @Override
  public void sendEventMessage(String key, Object content) {
    messageViewModel.createEvent(key, content);
  }

  @Override
  public void onEventMessage(String key, Object content) {

  }
}
