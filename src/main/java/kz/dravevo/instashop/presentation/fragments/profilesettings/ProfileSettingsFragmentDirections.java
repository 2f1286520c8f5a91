/*
 * Builds the navigation directions for the routes out of the profile settings screen. The personal
 * data and settings routes return ActionOnlyNavDirections with no arguments, and the login and
 * cart routes are taken from MainNavigationDirections. The address-list route returns
 * ActionProfileSettingsFragmentToListAddressFragment, which keeps its arguments in a map and
 * copies them into a Bundle when navigation asks for them. The private constructor leaves only the
 * static factory methods.
 */
package kz.dravevo.instashop.presentation.fragments.profilesettings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

public class ProfileSettingsFragmentDirections {
  private ProfileSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileSettingsFragmentToPersonalDataFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_personalDataFragment);
  }

  @NonNull
  public static ActionProfileSettingsFragmentToListAddressFragment actionProfileSettingsFragmentToListAddressFragment(
      @NonNull String reason) {
    return new ActionProfileSettingsFragmentToListAddressFragment(reason);
  }

  @NonNull
  public static NavDirections actionProfileSettingsFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_settingsFragment);
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  public static class ActionProfileSettingsFragmentToListAddressFragment implements NavDirections {
    /**
     * Holds only the arguments actually given, keyed by their Bundle names; a missing key means
     * the argument was never set, and getArguments and equals check that for both keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileSettingsFragmentToListAddressFragment(@NonNull String reason) {
      // reason is required. A null is rejected here and again in setReason, so the map never holds
      // a null reason.
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
    }

    @NonNull
    public ActionProfileSettingsFragmentToListAddressFragment setReason(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      return this;
    }

    @NonNull
    public ActionProfileSettingsFragmentToListAddressFragment setNavigationId(int navigationId) {
      // navigationId is optional; until this is called it is absent from both the map and the
      // Bundle.
      this.arguments.put("navigationId", navigationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call with only the keys present in the map; e.g. with just
      // reason set, the Bundle holds only the "reason" string.
      Bundle __result = new Bundle();
      if (arguments.containsKey("reason")) {
        String reason = (String) arguments.get("reason");
        __result.putString("reason", reason);
      }
      if (arguments.containsKey("navigationId")) {
        int navigationId = (Integer) arguments.get("navigationId");
        __result.putInt("navigationId", navigationId);
      }
      return __result;
    }

    @NonNull
    public String getReason() {
      return (String) arguments.get("reason");
    }

    /**
     * Unboxes the stored Integer, so call it only after setNavigationId; with the key absent the
     * map returns null and the unboxing throws NullPointerException.
     */
    public int getNavigationId() {
      return (Integer) arguments.get("navigationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionProfileSettingsFragmentToListAddressFragment that = (ActionProfileSettingsFragmentToListAddressFragment) object;
      // Two actions are equal only if they set the same keys, hold equal values for them and share
      // the action id. Presence is compared before value, so an unset navigationId is never
      // unboxed.
      if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
        return false;
      }
      if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
        return false;
      }
      if (arguments.containsKey("navigationId") != that.arguments.containsKey("navigationId")) {
        return false;
      }
      if (arguments.containsKey("navigationId") && getNavigationId() != that.getNavigationId()) {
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
      // Combines reason, navigationId and the action id with the 31 multiplier, the same fields
      // equals compares; an unset navigationId adds 0, e.g. 31 * (31 * (31 + reasonHash) + 0) +
      // actionId.
      result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
      result = 31 * result + (arguments.containsKey("navigationId") ? getNavigationId() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads navigationId with arguments.get, so an unset value prints as null rather than
      // throwing.
      return "ActionProfileSettingsFragmentToListAddressFragment(actionId=" + getActionId() + "){"
          + "reason=" + getReason()
          + ", navigationId=" + arguments.get("navigationId")
          + "}";
    }

    @Override
    public int getActionId() {
      // Every instance shares this action id; only the arguments vary.
      return R.id.action_profileSettingsFragment_to_listAddressFragment;
    }
  }
}
