/*
 * Base for MVP fragments that wraps each subclass layout in a shared shell (app bar, toolbar,
 * optional toolbar footer, progress overlay, no-internet view) and configures it from overridable
 * hooks. onCreateView inflates the shell and binds views, sets up the status bar, app bar, toolbar
 * and progress color, then calls onInitViewModels and onInitViews. onViewCreated subscribes to the
 * activity-scoped ResultsViewModel and MessageViewModel and finally calls onFragmentViewReady.
 * Results pass between screens through ResultsViewModel: navigateUp(key, value) posts one before
 * going back, and a receiver gets it in onGetNavigationResult only if the key is in
 * getAllowedNavigationResultCodes. Navigation goes through MainActivity's listener, so the host
 * must be a MainActivity.
 */
package kz.dravevo.instashop.presentation.base;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.ProgressView;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.events.MessageViewModel;
import kz.dravevo.instashop.presentation.events.ResultsViewModel;
import kz.dravevo.instashop.presentation.utils.ErrorHandler;
import kz.dravevo.instashop.presentation.views.nointernetconnection.NoInternetConnectionFrameLayout;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>>
    extends MvpFragment<V, P> implements BaseView {

  private MessageViewModel messageViewModel;
  private ResultsViewModel resultsViewModel;
  private Unbinder unbinder;

  /**
   * False after onCreate and set true in onDestroyView, so when the same instance rebuilds its
   * view, as on return from the back stack, onFragmentViewReady receives true, while a fresh
   * instance gets false.
   */
  private boolean isRestored = false;
  /**
   * Created in onCreate, so getPermission must not be called before onCreate.
   */
  private RxPermissions rxPermissions;

  // ui
  @BindView(R.id.appBarLayout) AppBarLayout appBarLayout;
  /**
   * These fields are filled by ButterKnife.bind in inflateContentView and cleared by unbind in
   * onDestroyView, so they are null outside the view's lifetime.
   */
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.v_fake_statusbar) View vFakeStatusbar;
  @BindView(R.id.content) FrameLayout flContent;
  @BindView(R.id.rl_progress) RelativeLayout rlProgress;
  @BindView(R.id.fl_no_internet) NoInternetConnectionFrameLayout flNoInternetView;
  @BindView(R.id.toolbarFooter) FrameLayout flToolbarFooter;

  @LayoutRes
  public abstract int contentView();

  public void onFragmentViewReady(boolean isRestored) {

  }

  /**
   * Returning 0 means no footer is inflated; getMenuRes and getProgressColor use the same 0
   * sentinel to skip their setup.
   */
  @LayoutRes
  public int toolbarFooterView() {
    return 0;
  }

  @MenuRes
  public int getMenuRes() {
    return 0;
  }

  @ColorRes
  public int getProgressColor() {
    return 0;
  }

  public boolean isStatusBarTransparent() {
    return false;
  }

  public boolean isHasAppBar() {
    return true;
  }

  protected boolean hasToolbar()
  {
    return true;
  }

  /**
   * When true, initToolbar wires the toolbar to the NavController, which needs this fragment to
   * sit inside a NavHostFragment.
   */
  protected boolean isNavigationToolbar() {
    return true;
  }

  protected void setToolbarTitle(String title) {
    toolbar.setTitle(title);
  }

  protected void setToolbarSubtitle(String title) {
    toolbar.setSubtitle(title);
  }

  public void setStatusBarTransparent() {
    StatusBarUtil.setTransparentForImageViewInFragment(requireActivity(), null);
  }

  public void setStatusBarTranslucent() {
    StatusBarUtil.setTranslucentForImageViewInFragment(requireActivity(), null);
  }

  public String getToolbarTitle() {
    return "";
  }

  public String getToolbarSubtitle() {
    return "";
  }

  public boolean isRestored() {
    return isRestored;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isRestored = false;
    rxPermissions = new RxPermissions(this);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // The shell is inflated and bound first because the init steps below use the bound toolbar,
    // app bar and progress views.
    View view = inflateContentView(inflater, container);

    initStatusBar();
    initAppBar();
    initToolbar();
    initProgress();

    // onInitViewModels runs before onInitViews, so subclass views can be set up against view
    // models that already exist.
    onInitViewModels();
    onInitViews();
    return view;
  }

  /**
   * метод для создания root вью фрагмента.
   * Создаем общую вью-обертку, куда инфлейтим вью дочернего фрагмента.
   * Можно расширять списое добавляемых вью (туллбары, бэкгроунды, прогрессбары)
   */
  private View inflateContentView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_base, container, false);
    FrameLayout flContent = view.findViewById(R.id.content);

    // The subclass layout is added first and the no-internet view after it, so the no-internet
    // view stacks above the content in the FrameLayout.
    flContent.addView(inflater.inflate(contentView(), flContent, false));

    inflateToolbarFooterIfNeeded(inflater, view);
    inflateNoInternetViewIfNeeded(inflater, flContent);

    // Binding happens after all inflation so that ids from the footer and the subclass layout are
    // also found; the Unbinder is kept for onDestroyView.
    unbinder = ButterKnife.bind(this, view);

    return view;
  }

  private void inflateToolbarFooterIfNeeded(LayoutInflater inflater, View view) {
    if (toolbarFooterView() != 0) {
      FrameLayout flToolbarFooter = view.findViewById(R.id.toolbarFooter);
      flToolbarFooter.addView(inflater.inflate(toolbarFooterView(), flToolbarFooter, false));
    }
  }

  @LayoutRes
  private int noInternetView() {
    return R.layout.view_no_internet_connection;
  }

  private void inflateNoInternetViewIfNeeded(LayoutInflater inflater, FrameLayout flContent) {
    if (noInternetView() != 0) {
      flContent.addView(inflater.inflate(noInternetView(), flContent, false));
    }
  }

  private void initStatusBar() {
    if (isStatusBarTransparent()) {
      setStatusBarTransparent();
    }
    else setStatusBarTranslucent();
  }

  private void initAppBar() {
    appBarLayout.setVisibility(isHasAppBar() ? View.VISIBLE : View.GONE);
  }

  private void initToolbar() {
    if (isNavigationToolbar()) {
      // setupWithNavController installs its own navigation click handling;
      // initToolbarBackNavigation below then replaces that listener so taps go through navigateUp.
      NavigationUI.setupWithNavController(toolbar, getNavController());
    }

    showToolbar();
    initToolbarBackNavigation();
    initToolbarTitle();
    initToolbarSubtitle();
    initToolbarMenu();
  }

  private void initToolbarBackNavigation() {
    toolbar.setNavigationOnClickListener(v -> navigateUp());
  }

  private void showToolbar() {
    toolbar.setVisibility(hasToolbar() ? View.VISIBLE : View.GONE);
  }

  private void initToolbarTitle() {
    // Empty titles from the default hooks are skipped, so a title already on the toolbar is kept;
    // the text color is applied either way.
    if (!TextUtils.isEmpty(getToolbarTitle())) {
      setToolbarTitle(getToolbarTitle());
    }
    toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen));
  }

  private void initToolbarSubtitle() {
    if (!TextUtils.isEmpty(getToolbarSubtitle())) {
      setToolbarSubtitle(getToolbarSubtitle());
    }
    toolbar.setSubtitleTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen));
  }

  private void initToolbarMenu() {
    if (getMenuRes() != 0) {
      toolbar.inflateMenu(getMenuRes());
      // Clicks are forwarded to onMenuItemClicked, which returns false by default and leaves the
      // item unhandled.
      toolbar.setOnMenuItemClickListener(this::onMenuItemClicked);
    }
  }

  public boolean onMenuItemClicked(final MenuItem item) {
    return false;
  }

  public Menu getMenu() {
    return toolbar.getMenu();
  }

  @Nullable
  protected MenuItem findMenuItem() {
    Menu menu = toolbar.getMenu();

    if (menu != null) {
      // Only action_search is looked up; the result is null when the inflated menu has no such
      // item.
      return menu.findItem(R.id.action_search);
    }

    return null;
  }

  protected void showToolbarFooter(boolean isShow) {
    flToolbarFooter.setVisibility(isShow ? View.VISIBLE : View.GONE);
  }

  private void initProgress() {
    initProgressColor();
  }

  private void initProgressColor() {
    if (getProgressColor() != 0) {
      ProgressBar progress = rlProgress.findViewById(R.id.progress);
      // MULTIPLY tints the spinner by multiplying its drawable's colors with the resource color.
      progress.getIndeterminateDrawable()
          .setColorFilter(ContextCompat.getColor(requireContext(), getProgressColor()),
                          PorterDuff.Mode.MULTIPLY);
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Both observers use the view lifecycle owner, so they stop at onDestroyView and are added
    // again each time the view is rebuilt; onFragmentViewReady runs after them so subclasses can
    // rely on them.
    initOnResultObserver();
    initOnMessageObserver();

    onFragmentViewReady(isRestored());
  }

  /**
   * Подписываемся на ViewModel, которая является Single-параметром
   */
  private void initOnResultObserver() {
    // Scoped to the activity, so every fragment in it shares one ResultsViewModel; that is how a
    // result posted on one screen reaches another.
    resultsViewModel = ViewModelProviders.of(requireActivity())
        .get(ResultsViewModel.class);

    resultsViewModel.observeEvent(getViewLifecycleOwner(), event -> {
      Pair<String, Object> result = event.getContent();

      if (result != null) {
        // The key is first peeked with getContent, and only a fragment listing that key consumes
        // it with getContentOnce; others leave it for the intended receiver. For example, a result
        // keyed "x" is taken only by a fragment whose list contains "x".
        List<String> allowedKeys = getAllowedNavigationResultCodes();

        if (allowedKeys != null && !allowedKeys.isEmpty() && allowedKeys.contains(result.first)) {
          Pair<String, Object> newResult = event.getContentOnce();

          if (newResult != null) {
            onGetNavigationResult(newResult.first, newResult.second);
          }
        }
      }
    });
  }

  /**
   * Метод который возвращает список разрешенных ключей-сообщений для получения результатов
   * обрабатывается в initOnResultObserver
   *
   * @return - List<String> возвращаемый листлист классовых ключей сообщений;
   */
  public List<String> getAllowedNavigationResultCodes() {
    // The default empty list makes the fragment accept no navigation results.
    return new ArrayList<>();
  }

  private void initOnMessageObserver() {
    messageViewModel = ViewModelProviders.of(requireActivity())
        .get(MessageViewModel.class);
    messageViewModel.observeEvent(getViewLifecycleOwner(), event -> onEventMessage(
        event.getContent().first, event.getContent().second));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Marks that the next view created on this instance counts as restored.
    isRestored = true;

    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  public ViewModelProvider getViewModelProvider(int graphId) {
    // graphId 0 selects the activity scope; any other id scopes view models to that navigation
    // graph, which must be on the back stack or the NavController throws.
    if (graphId == 0) {
      return ViewModelProviders.of(requireActivity());
    } else {
      ViewModelStoreOwner owner = getNavController().getViewModelStoreOwner(graphId);
      return new ViewModelProvider(owner);
    }
  }

  public ViewModelProvider getViewModelProvider() {
    return getViewModelProvider(0);
  }

  public void onInitViewModels() {
  }

  public void onInitViews() {
  }

  public void openDialog(DialogFragment dialogFragment) {
    openDialog(dialogFragment, null);
  }

  public void openDialog(DialogFragment dialogFragment, @Nullable String tag) {
    // A null dialog is ignored; the tag defaults to the class name, so two dialogs of the same
    // class share one tag.
    if (dialogFragment == null) return;

    if (tag == null) {
      tag = dialogFragment.getClass().getName();
    }

    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();

    // A dialog whose tag is already present is not shown again; executePendingTransactions commits
    // the show at once, so a quick second call already finds the tag.
    if (fm.findFragmentByTag(tag) == null) {
      dialogFragment.show(ft, tag);
      fm.executePendingTransactions();
    }
  }

  protected void closeDialog(String tag) {
    Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      ((DialogFragment) fragment).dismiss();
    }
  }

  private ProgressView getProgressView() {
    return baseProgressView;
  }

  /**
   * Toggles rlProgress, so it works only while the view is bound.
   */
  private ProgressView baseProgressView = new ProgressView() {
    @Override
    public void showProgress() {
      rlProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
      rlProgress.setVisibility(View.GONE);
    }
  };

  @Override
  public void onEventMessage(String key, Object content) {
  }

  private void showToast(String message) {
    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  public Observable<Boolean> getPermission(
      String... permissions) {
    return rxPermissions.request(permissions);
  }

  /**
   * Maps every item to true only on devices below API 23 whose manufacturer string matches
   * exactly; otherwise false, and the input value is ignored.
   */
  protected static <T> ObservableTransformer<T, Boolean> checkOldXiaomiDevice() {
    return observable -> observable.map(ignored -> {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return Build.MANUFACTURER.equals("Xiaomi");
      }
      else {
        return false;
      }
    });
  }

  public static Observable<Boolean> getOldPermission(Context context, String permission) {
    // The AppOps check runs when a subscriber attaches, not when this method is called.
    return Observable.create(emitter -> emitter.onNext(isOldPermissionAllowed(context, permission)));
  }

  private static boolean isOldPermissionAllowed(Context context, String permission) {
    // The permission string is passed to AppOpsManager.checkOp as an operation name; only
    // MODE_ALLOWED counts as granted, so default or ignored modes give false.
    return ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
        .checkOp(permission, android.os.Process.myUid(), context.getPackageName())
        == AppOpsManager.MODE_ALLOWED;
  }

  public void showOnNewProductInCartSnackbar() {
    // getString throws IllegalStateException when the fragment is not attached; that case is
    // swallowed and no snackbar appears.
    try
    {
      showSnackbar(
          getString(R.string.added_to_cart),
          getString(R.string.btn_open_cart),
          v -> navigateTo(R.id.action_global_cartFragment));
    }
    catch (IllegalStateException ignored) {}
  }

  private void showSnackbar(String message, String action, View.OnClickListener listener) {
    // Anchored to the content frame, so it needs the bound view.
    Snackbar snakbar = Snackbar.make(flContent, message, Snackbar.LENGTH_LONG);
    snakbar.setAction(action, listener);
    snakbar.show();
  }

  /**
   * Метод передачи результата из фрагмента-сообщения,
   * работает по аналогии с MessageViewModel, но через ResultsViewModel
   *
   * @param content сообщение
   * @param value   ассоциированное значение
   */
  private void setNavigationResult(String content, Object value) {
    // Used by navigateUp(key, value); the event sits in the shared ResultsViewModel until an
    // allowed receiver consumes it.
    resultsViewModel.createEvent(content, value);
  }

  public void onGetNavigationResult(String key, Object value) {
  }

  public void showNoInternet(String reason, NoInternetConnectionFrameLayout.Callback callback) {
    // The view is null when not bound, and then the call is ignored.
    if (flNoInternetView != null) {
      flNoInternetView.setVisibility(View.VISIBLE);
      flNoInternetView.setTitle(reason);
      flNoInternetView.setCallback(callback);
    }
  }

  @Override
  public void showNoInternet() {
    // This variant only shows a toast; the full-screen view is shown by the two-argument overload.
    displayMessage(getString(R.string.info_no_internet_connection));
  }

  @Override
  public void hideNoInternet() {
    if (flNoInternetView != null) {
      flNoInternetView.setVisibility(View.GONE);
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

  private NavController getNavController() {
    return NavHostFragment.findNavController(this);
  }

  /**
   * The host activity must be a MainActivity, or the cast throws.
   */
  public void navigateUp() {
    ((MainActivity) requireActivity()).getOnNavigationListener()
        .navigate(new MainActivity.UpNavigation());
  }

  /**
   * Отправляет результат навигации и возвращается на предыдущий экран
   *
   * @param content ключ результата
   * @param value   ассоциированное значение
   */
  public void navigateUp(String content, Object value) {
    // The result is posted before going back, so it is already waiting when the previous screen's
    // view observes ResultsViewModel.
    setNavigationResult(content, value);
    navigateUp();
  }

  public void navigateTo(@IdRes int id) {
    ((MainActivity) requireActivity()).getOnNavigationListener()
        .navigate(new MainActivity.ResNavigation(id));
  }

  public void navigateTo(NavDirections navDirections) {
    ((MainActivity) requireActivity()).getOnNavigationListener()
        .navigate(new MainActivity.NavDirectionNavigation(navDirections));
  }

  protected boolean isFromDeepLink() {
    // requireArguments throws when the fragment has no arguments bundle.
    return requireArguments().containsKey(NavController.KEY_DEEP_LINK_INTENT);
  }

  public Uri getDeepLink() {
    if (isFromDeepLink()) {
      final Intent deepLinkIntent =
          (Intent) requireArguments().get(NavController.KEY_DEEP_LINK_INTENT);
      if (deepLinkIntent != null) {
        return deepLinkIntent.getData();
      }
    }
    // Falls back to an empty Uri when the fragment was not opened from a deep link or the intent
    // is missing.
    return Uri.parse("");
  }

  /**
   * The host must extend BaseActivity, or the cast throws.
   */
  public void hideKeyboard() {
    ((BaseActivity) requireActivity()).hideKeyboard();
  }

  protected void showKeyboard(View view) {
    BaseActivity.showKeyboard(view);
  }
}
