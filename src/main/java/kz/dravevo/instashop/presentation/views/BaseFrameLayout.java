/*
 * Supplies the shared BaseView behaviour for frame-layout MVP views. Errors and messages become
 * short toasts, and events go to the activity-scoped MessageViewModel. Navigation goes through
 * MainActivity's navigation listener, and Rx subscriptions registered with addDisposable are
 * disposed when the view leaves the window. The progress, no-internet and incoming-event hooks do
 * nothing unless a subclass overrides them.
 */
package kz.dravevo.instashop.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.hannesdorfmann.mosby3.PresenterManager;
import com.hannesdorfmann.mosby3.mvp.layout.MvpFrameLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.events.MessageViewModel;
import kz.dravevo.instashop.presentation.utils.ErrorHandler;

/**
 * Base for MVP views declared as the root tag of their own layout. When inflation finishes the
 * children are bound and onInitViews runs; the presenter exists from onAttachedToWindow on.
 */
public abstract class BaseFrameLayout<V extends BaseView, P extends BasePresenter<V>>
    extends MvpFrameLayout<V, P> implements BaseView {

  /**
   * Created lazily by addDisposable and cleared on detach; null means nothing is held.
   */
  private CompositeDisposable compositeDisposable;

  public BaseFrameLayout(Context context) {
    super(context);
  }

  public BaseFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding comes first so that onInitViews in a subclass can already use the bound children.
    ButterKnife.bind(this);
    onInitViews();
  }

  public void onInitViews() {
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Dropping the disposed container lets addDisposable build a fresh one after a reattach; a
    // disposed CompositeDisposable would dispose anything added to it at once.
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
      compositeDisposable = null;
    }
  }

  public void addDisposable(Disposable disposable) {
    if (compositeDisposable == null) {
      compositeDisposable = new CompositeDisposable();
    }
    compositeDisposable.add(disposable);
  }

  private FragmentActivity getActivity() {
    // The cast requires the view's context to unwrap to a FragmentActivity; navigateTo further
    // needs it to be MainActivity, or a ClassCastException is thrown.
    return (FragmentActivity) PresenterManager.getActivity(getContext());
  }

  public void navigateTo(@IdRes int id) {
    ((MainActivity) getActivity()).getOnNavigationListener()
        .navigate(new MainActivity.ResNavigation(id));
  }

  private void showToast(String message) {
    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showProgress() {
  }

  @Override
  public void hideProgress() {
  }

  @Override
  public void showNoInternet() {
  }

  @Override
  public void hideNoInternet() {
  }

  @Override
  public void displayError(Throwable throwable) {
    // ErrorHandler.parseError turns the throwable into the text the toast shows.
    showToast(ErrorHandler.parseError(throwable));
  }

  @Override
  public void displayMessage(String message) {
    showToast(message);
  }

  @Override
  public void displayMessage(int message) {
    showToast(getContext().getString(message));
  }

  @Override
  public void sendEventMessage(String key, Object content) {
    // ViewModelProviders.of(activity) returns the activity's shared instance, so every view and
    // fragment of that activity sends to the same MessageViewModel.
    ViewModelProviders.of(getActivity()).get(MessageViewModel.class).createEvent(key, content);
  }

  @Override
  public void onEventMessage(String key, Object content) {
  }
}
