/*
 * Builds the navigation actions out of the phone entry screen. Both phone actions share
 * PhoneAction, which keeps an action id and the two strings and packs them into a Bundle under the
 * keys "mobile" and "code"; the destination screens read them by those names. The email action
 * carries no arguments.
 */
package kz.dravevo.instashop.presentation.fragments.phoneauth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kz.dravevo.instashop.R;

/**
 * Navigation actions from the phone entry screen; both phone screens take "mobile" and "code".
 */
public class PhoneAuthFragmentDirections {
  /**
   * The constructor is private, so actions come only from the static factories.
   */
  private PhoneAuthFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPhoneAuthFragmentToPhoneLoginFragment(@NonNull String mobile, @NonNull String code) {
    return new PhoneAction(R.id.action_phoneAuthFragment_to_phoneLoginFragment, mobile, code);
  }

  @NonNull
  public static NavDirections actionPhoneAuthFragmentToPhoneRegistrationFragment(@NonNull String mobile, @NonNull String code) {
    return new PhoneAction(R.id.action_phoneAuthFragment_to_phoneRegistrationFragment, mobile, code);
  }

  @NonNull
  public static NavDirections actionPhoneAuthFragmentToCheckEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_phoneAuthFragment_to_checkEmailFragment);
  }

  /**
   * Shared argument holder: the login and registration actions differ only in the action id they
   * pass in, so the Bundle layout is the same for both.
   */
  private static class PhoneAction implements NavDirections {
    private final int actionId;
    private final String mobile;
    private final String code;

    private PhoneAction(int actionId, String mobile, String code) {
      this.actionId = actionId;
      this.mobile = mobile;
      this.code = code;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to it never reach the
      // stored fields; a null string is stored as a key with a null value.
      Bundle __result = new Bundle();
      __result.putString("mobile", mobile);
      __result.putString("code", code);
      return __result;
    }

    @Override
    public int getActionId() {
      return actionId;
    }
  }
}
