/*
 * Exposes the global login and cart navigation actions for this screen by forwarding to
 * MainNavigationDirections; the private constructor keeps it a static holder.
 */
package kz.dravevo.instashop.presentation.fragments.profilepersonaldata;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.MainNavigationDirections;

public class PersonalDataFragmentDirections {

    private PersonalDataFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalLoginNavigation() {
        return MainNavigationDirections.actionGlobalLoginNavigation();
    }

    @NonNull
    public static NavDirections actionGlobalCartFragment() {
        return MainNavigationDirections.actionGlobalCartFragment();
    }
}
