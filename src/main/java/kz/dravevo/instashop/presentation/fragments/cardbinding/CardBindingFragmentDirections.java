/*
 * A typed navigation action from the card binding list to its detail screen. The factory method
 * checks and stores the store name and id in a map, and getArguments copies them into a Bundle
 * under the keys storeName and storeId. getActionId names the navigation action. equals and
 * hashCode compare both argument values and the action id, so two actions for the same store are
 * equal as values.
 */
package kz.dravevo.instashop.presentation.fragments.cardbinding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.R;

public class CardBindingFragmentDirections {
  private CardBindingFragmentDirections() {
  }

  @NonNull
  public static ActionCardBindingFragmentToCardBindingDetailFragment actionCardBindingFragmentToCardBindingDetailFragment(
      @NonNull String storeName, long storeId) {
    // The only way to build the action, since its constructor is private.
    return new ActionCardBindingFragmentToCardBindingDetailFragment(storeName, storeId);
  }

  public static class ActionCardBindingFragmentToCardBindingDetailFragment implements NavDirections {
    /**
     * A raw map keyed by argument name; storeId is boxed to Long on put, so the getters cast
     * values back.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCardBindingFragmentToCardBindingDetailFragment(@NonNull String storeName, long storeId) {
      // Rejected at construction, so getArguments and getStoreName never yield a null name.
      if (storeName == null) {
        throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeName", storeName);
      this.arguments.put("storeId", storeId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Keys are checked before copying, but the constructor always puts both, so both always
      // reach the Bundle.
      if (arguments.containsKey("storeName")) {
        String storeName = (String) arguments.get("storeName");
        __result.putString("storeName", storeName);
      }
      if (arguments.containsKey("storeId")) {
        // The cast unboxes the Long that autoboxing stored in the constructor.
        long storeId = (long) arguments.get("storeId");
        __result.putLong("storeId", storeId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cardBindingFragment_to_cardBindingDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreName() {
      return (String) arguments.get("storeName");
    }

    @SuppressWarnings("unchecked")
    public long getStoreId() {
      // Unboxes the stored Long; the constructor always puts this key, so the value is never null.
      return (long) arguments.get("storeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCardBindingFragmentToCardBindingDetailFragment that = (ActionCardBindingFragmentToCardBindingDetailFragment) object;
      // Key presence is compared before values; with both keys always present, these checks always
      // pass.
      if (arguments.containsKey("storeName") != that.arguments.containsKey("storeName")) {
        return false;
      }
      // A null-safe string comparison; the constructor's null check means the null branch is never
      // reached.
      if (getStoreName() != null ? !getStoreName().equals(that.getStoreName()) : that.getStoreName() != null) {
        return false;
      }
      if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
        return false;
      }
      if (getStoreId() != that.getStoreId()) {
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
      result = 31 * result + (getStoreName() != null ? getStoreName().hashCode() : 0);
      // Folds the 64-bit id into an int the way Long.hashCode does: id 5 gives 5 ^ 0 = 5, and an
      // id of 2^32 gives 0 ^ 1 = 1.
      result = 31 * result + (int)(getStoreId() ^ (getStoreId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and both arguments, for logs.
      return "ActionCardBindingFragmentToCardBindingDetailFragment(actionId=" + getActionId() + "){"
          + "storeName=" + getStoreName()
          + ", storeId=" + getStoreId()
          + "}";
    }
  }
}
