/*
 * Exposes the two global navigation actions available from the note screen by delegating to
 * MainNavigationDirections; the private constructor keeps the class from being instantiated.
 */
package kz.dravevo.instashop.presentation.fragments.cartproductnote;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.MainNavigationDirections;

public class CartProductNoteFragmentDirections {
  private CartProductNoteFragmentDirections() {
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
