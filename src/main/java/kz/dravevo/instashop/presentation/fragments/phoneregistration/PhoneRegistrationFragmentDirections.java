/*
 * Static factories for the navigation actions available from the phone registration screen; the
 * private constructor blocks instances.
 */
package kz.dravevo.instashop.presentation.fragments.phoneregistration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.LoginNavigationDirections;
import kz.dravevo.instashop.R;

public class PhoneRegistrationFragmentDirections {

    private PhoneRegistrationFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionPhoneRegistrationFragmentToCheckEmailFragment() {
        // Carries no arguments, so the check-email destination receives nothing from this screen.
        return new ActionOnlyNavDirections(R.id.action_phoneRegistrationFragment_to_checkEmailFragment);
    }

    @NonNull
    public static NavDirections actionLoginGraphPop() {
        // This factory and the next two delegate to the matching LoginNavigationDirections
        // factory.
        return LoginNavigationDirections.actionLoginGraphPop();
    }

    @NonNull
    public static NavDirections actionGlobalLoginNavigation() {
        return LoginNavigationDirections.actionGlobalLoginNavigation();
    }

    @NonNull
    public static NavDirections actionGlobalCartFragment() {
        return LoginNavigationDirections.actionGlobalCartFragment();
    }

}
