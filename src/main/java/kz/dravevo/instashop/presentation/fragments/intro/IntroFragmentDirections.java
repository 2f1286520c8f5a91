/*
 * Navigation Component directions for the intro screen. Two factories build actions to the geo
 * screen that differ only in their action id, and each requires a non-null reason. Two global
 * actions are delegated to MainNavigationDirections. Arguments sit in a raw HashMap, getArguments
 * copies reason into a Bundle, and equals and hashCode combine reason with the action id. Because
 * equals also checks the class, the two action classes never compare equal, even with the same
 * reason.
 */
package kz.dravevo.instashop.presentation.fragments.intro;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

public class IntroFragmentDirections {
  private IntroFragmentDirections() {
  }

  @NonNull
  public static ActionMainFragmentToGeoFragment2 actionMainFragmentToGeoFragment2(
      @NonNull String reason) {
    return new ActionMainFragmentToGeoFragment2(reason);
  }

  @NonNull
  public static ActionMainFragmentToGeoFragment actionMainFragmentToGeoFragment(
      @NonNull String reason) {
    return new ActionMainFragmentToGeoFragment(reason);
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  public static class ActionMainFragmentToGeoFragment2 implements NavDirections {
    /**
     * Holds the reason key from construction on; setReason replaces the value, but nothing removes
     * the key.
     */
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToGeoFragment2(@NonNull String reason) {
      // The NonNull annotation is not checked at runtime, so this explicit test turns a null
      // reason into an IllegalArgumentException when the object is created.
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
    }

    @NonNull
    public ActionMainFragmentToGeoFragment2 setReason(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      // Returns this so the call can be chained onto the factory result.
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here, since the constructor stores reason.
      if (arguments.containsKey("reason")) {
        String reason = (String) arguments.get("reason");
        __result.putString("reason", reason);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id is all that separates this action from ActionMainFragmentToGeoFragment;
      // IntroFragment navigates with the other one.
      return R.id.action_mainFragment_to_geoFragment2;
    }

    @NonNull
    public String getReason() {
      return (String) arguments.get("reason");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToGeoFragment2 that = (ActionMainFragmentToGeoFragment2) object;
      // Both instances always contain reason, so equality comes down to the reason text and the
      // action id.
      if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
        return false;
      }
      if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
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
      // Example: reason "x" has hashCode 120, giving 31*(31+120)+actionId = 4681+actionId.
      result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToGeoFragment2(actionId=" + getActionId() + "){"
          + "reason=" + getReason()
          + "}";
    }
  }

  public static class ActionMainFragmentToGeoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same contract as the variant above: null is rejected and the reason is stored once at
     * creation.
     */
    private ActionMainFragmentToGeoFragment(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
    }

    @NonNull
    public ActionMainFragmentToGeoFragment setReason(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("reason")) {
        String reason = (String) arguments.get("reason");
        __result.putString("reason", reason);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_geoFragment;
    }

    @NonNull
    public String getReason() {
      return (String) arguments.get("reason");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToGeoFragment that = (ActionMainFragmentToGeoFragment) object;
      if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
        return false;
      }
      if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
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
      result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToGeoFragment(actionId=" + getActionId() + "){"
          + "reason=" + getReason()
          + "}";
    }
  }
}
