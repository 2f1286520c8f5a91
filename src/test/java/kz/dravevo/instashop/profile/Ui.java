package kz.dravevo.instashop.profile;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.Flows;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.fragments.profile.ProfileFragment;

import org.robolectric.shadows.ShadowToast;

/** Small steps of the profile area's tests: screens reached by taps, dialogs answered, menus used. */
final class Ui {
    private Ui() {
    }

    /** Signed in as the seed user (Flows.signIn) → the profile icon → the profile. */
    static MainActivity openProfile() {
        MainActivity a = Flows.signIn();
        go(a, R.id.iv_user, ProfileFragment.class);
        return a;
    }

    /** Taps the view and waits for the screen of the given class. */
    static <T extends Fragment> T go(MainActivity a, int viewId, Class<T> screen) {
        AppRun.until(() -> a.findViewById(viewId) != null && a.findViewById(viewId).isShown());
        a.findViewById(viewId).performClick();
        return on(a, screen);
    }

    static <T extends Fragment> T on(MainActivity a, Class<T> screen) {
        AppRun.until(() -> screen.isInstance(AppRun.currentFragment(a)) && AppRun.currentFragment(a).isResumed());
        AppRun.idle(600); // past the click throttle of the new screen's views
        return screen.cast(AppRun.currentFragment(a));
    }

    static void back(MainActivity a, Class<? extends Fragment> screen) {
        a.onBackPressed();
        on(a, screen);
    }

    /** The shown dialog of the type opened by the current screen (waits for it). */
    static <T extends DialogFragment> T dialog(MainActivity a, Class<T> type) {
        AppRun.until(() -> find(AppRun.currentFragment(a), type) != null);
        return find(AppRun.currentFragment(a), type);
    }

    private static <T extends DialogFragment> T find(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    static String texts(DialogFragment d) {
        return AppRun.texts(d.getDialog().getWindow().getDecorView());
    }

    /** Types into the dialog's field (if given) and taps its button. */
    static void answer(DialogFragment d, String text, int buttonId) {
        if (text != null) {
            ((EditText) d.getDialog().findViewById(R.id.et_edit)).setText(text);
        }
        d.getDialog().findViewById(buttonId).performClick();
        AppRun.idle(300);
    }

    /** Picks an item of the current screen's toolbar menu. */
    static void menu(MainActivity a, int itemId) {
        Toolbar toolbar = AppRun.currentFragment(a).requireView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    static void type(MainActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String screen(MainActivity a) {
        return AppRun.texts(AppRun.currentFragment(a).requireView());
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The parameters of the shop calls received with this verb and path. */
    static List<Map<String, String>> calls(String call) {
        return AppRun.servers().calls(call);
    }

    /** The delivery addresses the app holds, read as its address list reads them. */
    @SuppressWarnings("unchecked")
    static List<Address> storedAddresses() {
        Object[] last = {null};
        UserInteractor.getInstance().getAddresses(new io.reactivex.observers.DisposableObserver<List<Address>>() {
            public void onNext(List<Address> list) { last[0] = list; dispose(); }
            public void onError(Throwable e) { last[0] = e; }
            public void onComplete() { }
        });
        AppRun.until(() -> last[0] != null);
        return (List<Address>) last[0];
    }

    /** Items in the shown list with this id (-1 while it has no adapter). */
    static int rows(MainActivity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static void tap(View v) {
        v.performClick();
        AppRun.idle(300);
    }
}
