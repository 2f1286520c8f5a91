/*
 * Base dialog for MVP screens. It inflates the layout a subclass names, binds its views with
 * ButterKnife, and forwards each lifecycle callback to a Mosby fragment delegate, which creates
 * the presenter and attaches the view. Subclasses supply getContentView and createPresenter, set
 * up views in onInitView, and must call super in each @CallSuper override so the delegate sees
 * every lifecycle step. The class also widens the dialog window on resume, wraps NavController
 * calls, and shows errors and messages as short toasts.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby3.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby3.mvp.delegate.FragmentMvpDelegateImpl;
import com.hannesdorfmann.mosby3.mvp.delegate.MvpDelegateCallback;

import java.util.Objects;

import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;

public abstract class BaseDialogFragment<V extends BaseView, P extends BasePresenter<V>>
        extends DialogFragment
        implements MvpDelegateCallback<V, P>, BaseView {
    /**
     * The two true flags are Mosby's options to keep the presenter across configuration changes
     * and while the fragment sits on the back stack.
     */
    private FragmentMvpDelegate fragmentMvpDelegate = new FragmentMvpDelegateImpl<>(this, this, true, true);
    private Unbinder            unbinder;
    /**
     * Stays null until the delegate hands a presenter over through setPresenter.
     */
    private P                   presenter;

    @LayoutRes
    public abstract int getContentView();

    /**
     * Hook run from onCreateView right after binding, so bound fields are usable here. It runs
     * before onViewCreated passes the view to the delegate.
     */
    public void onInitView() {
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentMvpDelegate.onCreate(savedInstanceState);
    }

    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public V getMvpView() {
        // Unchecked cast: a subclass must itself implement V, as the replenish sheet does with
        // Presenter.View.
        return (V) this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment places the returned view itself.
        // The unbinder kept here is released in onDestroyView.
        View contentView = inflater.inflate(getContentView(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        onInitView();

        return contentView;
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentMvpDelegate.onViewCreated(view, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentMvpDelegate.onActivityCreated(savedInstanceState);
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentMvpDelegate.onAttach(activity);
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
        fragmentMvpDelegate.onDetach();
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        fragmentMvpDelegate.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: the dialog window is stretched to full width while its height
        // follows the content. requireNonNull throws if the fragment has no dialog or no window.
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(layoutParams);

        fragmentMvpDelegate.onResume();
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        fragmentMvpDelegate.onPause();
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        fragmentMvpDelegate.onStop();
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentMvpDelegate.onSaveInstanceState(outState);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragmentMvpDelegate.onDestroyView();

        // unbinder is null when no view was ever created. The unbinder throws if called twice, so
        // it is released once per created view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentMvpDelegate.onDestroy();
    }

    /**
     * NavHostFragment.findNavController throws when this fragment is not inside a navigation host,
     * so every navigate method below needs one.
     */
    private NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    public void navigateUp() {
        getNavController().navigateUp();
    }

    public void navigateTo(@IdRes int id) {
        getNavController().navigate(id);
    }

    public void navigateTo(@IdRes int id, Bundle args) {
        getNavController().navigate(id, args);
    }

    public void navigateTo(NavDirections directions) {
        getNavController().navigate(directions);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void displayError(Throwable throwable) {
        // The throwable's message is shown as-is in a short toast.
        showToast(throwable.getMessage());
    }

    @Override
    public void displayMessage(String message) {
        showToast(message);
    }

    @Override
    public void displayMessage(int messageRes) {
        showToast(getString(messageRes));
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT)
             .show();
    }
}
