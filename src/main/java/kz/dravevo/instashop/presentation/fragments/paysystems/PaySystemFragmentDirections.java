/*
 * Builds the two navigation actions that leave the pay-system list, one to the card-binding detail
 * screen and one to the company screen, each a NavDirections that keeps its arguments in a map
 * keyed by argument name. The static factories take the required arguments, and optional ones are
 * added through chained setters. getArguments copies only the keys present into a Bundle with
 * typed puts, and getActionId names the graph action to follow. equals and hashCode weigh each
 * argument's presence as well as its value.
 */
package kz.dravevo.instashop.presentation.fragments.paysystems;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.R;

/**
 * Actions leaving the pay-system list. Its graph is included on its own, so there are no global
 * actions here.
 */
public class PaySystemFragmentDirections {
  /**
   * Never instantiated; only the static factories are called.
   */
  private PaySystemFragmentDirections() {
  }

  /**
   * A null storeName or paySystemId makes the constructor throw IllegalArgumentException, so no
   * direction is returned.
   */
  @NonNull
  public static ActionPaySystemFragment2ToCardBindingDetailFragment2 actionPaySystemFragment2ToCardBindingDetailFragment2(@NonNull String storeName, long storeId, @NonNull String paySystemId) {
    return new ActionPaySystemFragment2ToCardBindingDetailFragment2(storeName, storeId, paySystemId);
  }

  /**
   * A null type throws IllegalArgumentException; storeId, being primitive, takes any long.
   */
  @NonNull
  public static ActionPaySystemFragment2ToCompanyFragment actionPaySystemFragment2ToCompanyFragment(long storeId, @NonNull String type) {
    return new ActionPaySystemFragment2ToCompanyFragment(storeId, type);
  }

  public static class ActionPaySystemFragment2ToCardBindingDetailFragment2 implements NavDirections {
    /**
     * Raw map of boxed values: storeId is kept as Long, navigationId as Integer, selectable as
     * Boolean, and each getter casts back and unboxes.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Fills the three required keys, so storeName, storeId and paySystemId are present in every
     * instance; the optional keys stay absent until their setters run.
     */
    @SuppressWarnings("unchecked")
    private ActionPaySystemFragment2ToCardBindingDetailFragment2(@NonNull String storeName, long storeId, @NonNull String paySystemId) {
      if (storeName == null) {
        throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeName", storeName);
      this.arguments.put("storeId", storeId);
      if (paySystemId == null) {
        throw new IllegalArgumentException("Argument \"paySystemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paySystemId", paySystemId);
    }

    /**
     * Replaces the value under the same key and returns this, so setters chain, as in
     * setNavigationId(id).setSelectable(true).
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaySystemFragment2ToCardBindingDetailFragment2 setStoreName(@NonNull String storeName) {
      if (storeName == null) {
        throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeName", storeName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaySystemFragment2ToCardBindingDetailFragment2 setStoreId(long storeId) {
      this.arguments.put("storeId", storeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaySystemFragment2ToCardBindingDetailFragment2 setPaySystemId(@NonNull String paySystemId) {
      if (paySystemId == null) {
        throw new IllegalArgumentException("Argument \"paySystemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paySystemId", paySystemId);
      return this;
    }

    /**
     * navigationId is optional: until this runs the key is absent, getArguments leaves it out, and
     * getNavigationId must not be called.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaySystemFragment2ToCardBindingDetailFragment2 setNavigationId(int navigationId) {
      this.arguments.put("navigationId", navigationId);
      return this;
    }

    /**
     * Optional like navigationId; a stored false is still a present key and goes into the Bundle.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaySystemFragment2ToCardBindingDetailFragment2 setSelectable(boolean selectable) {
      this.arguments.put("selectable", selectable);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies only the keys present. With nothing but the factory arguments, the Bundle holds
      // storeName, storeId and paySystemId, and the receiving screen sees navigationId and
      // selectable as missing.
      Bundle __result = new Bundle();
      if (arguments.containsKey("storeName")) {
        String storeName = (String) arguments.get("storeName");
        __result.putString("storeName", storeName);
      }
      if (arguments.containsKey("storeId")) {
        // The cast unboxes the stored Long, which both the constructor and setStoreId put in.
        long storeId = (long) arguments.get("storeId");
        __result.putLong("storeId", storeId);
      }
      if (arguments.containsKey("paySystemId")) {
        String paySystemId = (String) arguments.get("paySystemId");
        __result.putString("paySystemId", paySystemId);
      }
      if (arguments.containsKey("navigationId")) {
        int navigationId = (int) arguments.get("navigationId");
        __result.putInt("navigationId", navigationId);
      }
      if (arguments.containsKey("selectable")) {
        boolean selectable = (boolean) arguments.get("selectable");
        __result.putBoolean("selectable", selectable);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The same id for every instance of this class; NavController uses it to pick the action in
      // the graph.
      return R.id.action_paySystemFragment2_to_cardBindingDetailFragment2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreName() {
      return (String) arguments.get("storeName");
    }

    @SuppressWarnings("unchecked")
    public long getStoreId() {
      return (long) arguments.get("storeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPaySystemId() {
      return (String) arguments.get("paySystemId");
    }

    /**
     * Unboxing a missing navigationId throws NullPointerException, so call this only after
     * setNavigationId.
     */
    @SuppressWarnings("unchecked")
    public int getNavigationId() {
      return (int) arguments.get("navigationId");
    }

    /**
     * Same precondition as getNavigationId, with setSelectable.
     */
    @SuppressWarnings("unchecked")
    public boolean getSelectable() {
      return (boolean) arguments.get("selectable");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaySystemFragment2ToCardBindingDetailFragment2 that = (ActionPaySystemFragment2ToCardBindingDetailFragment2) object;
      // Each argument is checked for presence first, then for value, so a key missing on one side
      // never equals a set key on the other.
      if (arguments.containsKey("storeName") != that.arguments.containsKey("storeName")) {
        return false;
      }
      if (getStoreName() != null ? !getStoreName().equals(that.getStoreName()) : that.getStoreName() != null) {
        return false;
      }
      if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
        return false;
      }
      if (getStoreId() != that.getStoreId()) {
        return false;
      }
      if (arguments.containsKey("paySystemId") != that.arguments.containsKey("paySystemId")) {
        return false;
      }
      if (getPaySystemId() != null ? !getPaySystemId().equals(that.getPaySystemId()) : that.getPaySystemId() != null) {
        return false;
      }
      if (arguments.containsKey("navigationId") != that.arguments.containsKey("navigationId")) {
        return false;
      }
      // Optional values are compared only when present; the presence check above ensures the other
      // side has them too, and two absent keys count as equal.
      if (arguments.containsKey("navigationId") && getNavigationId() != that.getNavigationId()) {
        return false;
      }
      if (arguments.containsKey("selectable") != that.arguments.containsKey("selectable")) {
        return false;
      }
      if (arguments.containsKey("selectable") && getSelectable() != that.getSelectable()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // 31-multiplier hash over the same arguments equals compares, so equal directions hash
      // alike.
      int result = 1;
      result = 31 * result + (getStoreName() != null ? getStoreName().hashCode() : 0);
      // Folds the long into an int by XOR of its high and low halves: storeId 5 gives 5, and
      // storeId 4294967297 (high 1, low 1) gives 0.
      result = 31 * result + (int)(getStoreId() ^ (getStoreId() >>> 32));
      result = 31 * result + (getPaySystemId() != null ? getPaySystemId().hashCode() : 0);
      // An absent navigationId adds 0, the same as a stored 0, so those two collide here; equals
      // still tells them apart by presence.
      result = 31 * result + (arguments.containsKey("navigationId") ? getNavigationId() : 0);
      // Absent and false both add 0; only a stored true adds 1.
      result = 31 * result + (arguments.containsKey("selectable") && getSelectable() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Optional values are read from the map directly, so an absent one prints as null instead of
      // throwing as its getter would.
      return "ActionPaySystemFragment2ToCardBindingDetailFragment2(actionId=" + getActionId() + "){"
          + "storeName=" + getStoreName()
          + ", storeId=" + getStoreId()
          + ", paySystemId=" + getPaySystemId()
          + ", navigationId=" + arguments.get("navigationId")
          + ", selectable=" + arguments.get("selectable")
          + "}";
    }
  }

  /**
   * Same pattern as the card-binding action, with storeId and type required and only navigationId
   * optional.
   */
  public static class ActionPaySystemFragment2ToCompanyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * storeId goes in before type is checked; a null type still throws before any instance is
     * returned.
     */
    @SuppressWarnings("unchecked")
    private ActionPaySystemFragment2ToCompanyFragment(long storeId, @NonNull String type) {
      this.arguments.put("storeId", storeId);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaySystemFragment2ToCompanyFragment setStoreId(long storeId) {
      this.arguments.put("storeId", storeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaySystemFragment2ToCompanyFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    /**
     * Optional; until set, the key is absent from the Bundle and getNavigationId must not be
     * called.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaySystemFragment2ToCompanyFragment setNavigationId(int navigationId) {
      this.arguments.put("navigationId", navigationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // With only the factory arguments, the Bundle holds storeId and type; navigationId is added
      // only after setNavigationId.
      Bundle __result = new Bundle();
      if (arguments.containsKey("storeId")) {
        long storeId = (long) arguments.get("storeId");
        __result.putLong("storeId", storeId);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      if (arguments.containsKey("navigationId")) {
        int navigationId = (int) arguments.get("navigationId");
        __result.putInt("navigationId", navigationId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_paySystemFragment2_to_companyFragment;
    }

    @SuppressWarnings("unchecked")
    public long getStoreId() {
      return (long) arguments.get("storeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public int getNavigationId() {
      return (int) arguments.get("navigationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaySystemFragment2ToCompanyFragment that = (ActionPaySystemFragment2ToCompanyFragment) object;
      // Presence then value for each argument, as in the card-binding action; navigationId is
      // compared only when present.
      if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
        return false;
      }
      if (getStoreId() != that.getStoreId()) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      // storeId folds by XOR of its halves, and an absent navigationId adds 0 like a stored 0.
      result = 31 * result + (int)(getStoreId() ^ (getStoreId() >>> 32));
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (arguments.containsKey("navigationId") ? getNavigationId() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaySystemFragment2ToCompanyFragment(actionId=" + getActionId() + "){"
          + "storeId=" + getStoreId()
          + ", type=" + getType()
          + ", navigationId=" + arguments.get("navigationId")
          + "}";
    }
  }
}
