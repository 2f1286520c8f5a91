/*
 * Navigation Component directions for the index screen. Static factories return NavDirections
 * objects that pair an action id with a Bundle of arguments, and two global actions are delegated
 * to MainNavigationDirections. Each action keeps its arguments in a raw HashMap keyed by name, and
 * getArguments copies only the keys that were put. equals and hashCode combine the argument values
 * with the action id, so two directions match only when both agree.
 */
package kz.dravevo.instashop.presentation.fragments.index;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

public class IndexFragmentDirections {
  private IndexFragmentDirections() {
  }

  @NonNull
  public static ActionIndexFragmentToListShopFragment actionIndexFragmentToListShopFragment() {
    return new ActionIndexFragmentToListShopFragment();
  }

  @NonNull
  public static ActionIndexFragmentToGeoFragment actionIndexFragmentToGeoFragment(
      @NonNull String reason) {
    return new ActionIndexFragmentToGeoFragment(reason);
  }

  @NonNull
  public static NavDirections actionGlobalLoginNavigation() {
    return MainNavigationDirections.actionGlobalLoginNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCartFragment() {
    return MainNavigationDirections.actionGlobalCartFragment();
  }

  public static class ActionIndexFragmentToListShopFragment implements NavDirections {
    /**
     * Empty until setZip is called, so the resulting bundle may lack the zip key entirely.
     */
    private final HashMap arguments = new HashMap();

    private ActionIndexFragmentToListShopFragment() {
    }

    @NonNull
    public ActionIndexFragmentToListShopFragment setZip(@Nullable String zip) {
      this.arguments.put("zip", zip);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Without setZip the bundle is empty. After setZip(null) it holds the key zip mapped to
      // null, and equals also tells these two cases apart.
      if (arguments.containsKey("zip")) {
        String zip = (String) arguments.get("zip");
        __result.putString("zip", zip);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_indexFragment_to_listShopFragment;
    }

    @Nullable
    public String getZip() {
      // Returns null both when zip was never set and when it was set to null.
      return (String) arguments.get("zip");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionIndexFragmentToListShopFragment that = (ActionIndexFragmentToListShopFragment) object;
      // Key presence is compared first, so an unset zip and an explicitly null zip are unequal
      // even though getZip returns null for both.
      if (arguments.containsKey("zip") != that.arguments.containsKey("zip")) {
        return false;
      }
      if (getZip() != null ? !getZip().equals(that.getZip()) : that.getZip() != null) {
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
      // Key presence is not hashed, so the unset and null-zip cases share a hash; that still
      // agrees with equals. Example: with zip null, result becomes 31*1+0 = 31, then
      // 31*31+actionId = 961+actionId.
      result = 31 * result + (getZip() != null ? getZip().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionIndexFragmentToListShopFragment(actionId=" + getActionId() + "){"
          + "zip=" + getZip()
          + "}";
    }
  }

  public static class ActionIndexFragmentToGeoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Reason is required and is checked at runtime as well as by annotation, so every instance
     * holds a reason key from construction on.
     */
    private ActionIndexFragmentToGeoFragment(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
    }

    @NonNull
    public ActionIndexFragmentToGeoFragment setReason(@NonNull String reason) {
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
      // Always true here, since the constructor stores reason and nothing removes it.
      if (arguments.containsKey("reason")) {
        String reason = (String) arguments.get("reason");
        __result.putString("reason", reason);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_indexFragment_to_geoFragment;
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
      ActionIndexFragmentToGeoFragment that = (ActionIndexFragmentToGeoFragment) object;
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
      return "ActionIndexFragmentToGeoFragment(actionId=" + getActionId() + "){"
          + "reason=" + getReason()
          + "}";
    }
  }
}
