/*
 * Builds the navigation actions from the email check to registration and to sign-in, each carrying
 * the email as its only argument. Each action class keeps the email in a private map and checks it
 * for null both on creation and in setEmail. When getArguments is called, it writes the email into
 * a fresh Bundle. The two classes differ only in the action id they report, and equals and
 * hashCode cover that id along with the email.
 */
package kz.dravevo.instashop.presentation.fragments.checkemail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.LoginNavigationDirections;
import kz.dravevo.instashop.R;

/**
 * Actions leaving the email check: on to registration or to sign-in with the checked email. The
 * global actions delegate to LoginNavigationDirections.
 */
public class CheckEmailFragmentDirections {
  private CheckEmailFragmentDirections() {
  }

  /**
   * A null email throws IllegalArgumentException at once, from the action's constructor.
   */
  @NonNull
  public static ActionCheckEmailFragmentToEmailRegistrationFragment actionCheckEmailFragmentToEmailRegistrationFragment(@NonNull String email) {
    return new ActionCheckEmailFragmentToEmailRegistrationFragment(email);
  }

  @NonNull
  public static ActionCheckEmailFragmentToSignInFragment actionCheckEmailFragmentToSignInFragment(@NonNull String email) {
    return new ActionCheckEmailFragmentToSignInFragment(email);
  }

  @NonNull
  public static NavDirections actionLoginGraphPop() {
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

  public static class ActionCheckEmailFragmentToEmailRegistrationFragment implements NavDirections {
    /**
     * Holds "email" mapped to a String; the constructor always puts it and nothing removes it, so
     * the key is never absent.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCheckEmailFragmentToEmailRegistrationFragment(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCheckEmailFragmentToEmailRegistrationFragment setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is made on each call, so changing the action afterwards does not alter
      // bundles already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The graph action this object stands for; navigating with the object uses this id together
      // with the bundle from getArguments.
      return R.id.action_checkEmailFragment_to_emailRegistrationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCheckEmailFragmentToEmailRegistrationFragment that = (ActionCheckEmailFragmentToEmailRegistrationFragment) object;
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      // Also compares action ids, which for two instances of this class are the same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: email "a" has hash 97, so result becomes 31 * 1 + 97 = 128, and then 31 * 128
      // plus the action id.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCheckEmailFragmentToEmailRegistrationFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }

  public static class ActionCheckEmailFragmentToSignInFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCheckEmailFragmentToSignInFragment(@NonNull String email) {
      // Same rule as the registration action: a null email fails here, before any navigation.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCheckEmailFragmentToSignInFragment setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Only this id sets the sign-in action apart from the registration one; the arguments and
      // checks are identical.
      return R.id.action_checkEmailFragment_to_signInFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCheckEmailFragmentToSignInFragment that = (ActionCheckEmailFragmentToSignInFragment) object;
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same scheme as the registration action, so an equal email and an equal id give equal
      // hashes.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCheckEmailFragmentToSignInFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
