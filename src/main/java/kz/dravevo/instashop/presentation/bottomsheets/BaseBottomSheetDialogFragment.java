/*
 * Abstract Material bottom-sheet dialog fragment that also acts as a Mosby MVP view. A
 * FragmentMvpDelegate built in the constructor receives each lifecycle callback right after the
 * framework's own, and it reaches the presenter and view through the MvpDelegateCallback methods
 * here. Subclasses supply the layout through getContentView and set up views in onInitView, which
 * runs once ButterKnife has bound the inflated layout. The class also offers Navigation component
 * helpers, shows errors and messages as short toasts and opens child dialogs. Its progress,
 * connectivity and event hooks are left empty for subclasses.
 */
package kz.dravevo.instashop.presentation.bottomsheets;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hannesdorfmann.mosby3.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby3.mvp.delegate.FragmentMvpDelegateImpl;
import com.hannesdorfmann.mosby3.mvp.delegate.MvpDelegateCallback;

import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;

public abstract class BaseBottomSheetDialogFragment<V extends BaseView, P extends BasePresenter<V>>
        extends BottomSheetDialogFragment implements BaseView, MvpDelegateCallback<V, P> {

    /**
     * Receives every lifecycle callback forwarded below, and reads and stores the presenter
     * through getPresenter and setPresenter.
     */
    private FragmentMvpDelegate fragmentMvpDelegate;
    private P presenter;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    private Unbinder unbinder;

    public BaseBottomSheetDialogFragment() {
        // The delegate exists before any lifecycle call, so each override below can forward to it
        // from the very first callback.
        fragmentMvpDelegate = new FragmentMvpDelegateImpl<>(this, this, true, true);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each override here calls super first and then the delegate, so Mosby always sees the
        // fragment in the state the framework has already set up.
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

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding, so subclasses can use their bound view fields here.
        onInitView();
        return view;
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

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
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
        // The delegate is told first, then the ButterKnife binding is released. The null check
        // covers a view that was never created.
        fragmentMvpDelegate.onDestroyView();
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

    public void onInitView() {
    }

    @LayoutRes
    public abstract int getContentView();

    @Override
    public V getMvpView() {
        // Unchecked cast: it only holds when the concrete subclass itself implements V.
        return (V) this;
    }

    public NavController getNavController() {
        // Resolves the controller through the NavHostFragment hosting this fragment. It throws if
        // no NavController can be found.
        return NavHostFragment.findNavController(this);
    }

    public void navigateUp() {
        getNavController().navigateUp();
    }

    public void navigateTo(@IdRes int actionId) {
        getNavController().navigate(actionId);
    }

    public void navigateTo(@IdRes int actionId, Bundle args) {
        getNavController().navigate(actionId, args);
    }

    public void navigateTo(NavDirections navDirections) {
        getNavController().navigate(navDirections);
    }

    @Override
    public void displayError(Throwable throwable) {
        // Shows only the throwable's message, as a short toast.
        showToast(throwable.getMessage());
    }

    @Override
    public void displayMessage(String message) {
        showToast(message);
    }

    @Override
    public void displayMessage(int stringId) {
        // The id is resolved through getString, so it must be a valid string resource.
        showToast(getString(stringId));
    }

    private void showToast(String message) {
        // Uses getContext(), so calls should come while the fragment is attached.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void openDialog(DialogFragment dialogFragment) {
        openDialog(dialogFragment, null);
    }

    public void openDialog(DialogFragment dialogFragment, String tag) {
        if (dialogFragment != null) {
            // A null dialog is ignored. Without a tag, the dialog's fully qualified class name is
            // used. The dialog is shown on the child fragment manager, so it belongs to this
            // fragment.
            dialogFragment.show(getChildFragmentManager(), tag != null ? tag : dialogFragment.getClass().getName());
        }
    }

    /**
     * The event, progress and connectivity hooks from here on are empty; subclasses override the
     * ones they need.
     */
    @Override
    public void sendEventMessage(String key, Object data) {

    }

    @Override
    public void onEventMessage(String key, Object data) {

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
}
