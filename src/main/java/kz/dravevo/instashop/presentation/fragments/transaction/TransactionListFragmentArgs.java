/*
 * Converts this screen's one navigation argument, the store id, between a Bundle and a typed
 * object. fromBundle and toBundle go in each direction through a map keyed by "storeId". The
 * Builder fills the same kind of map, and build copies it into a new instance. equals, hashCode
 * and toString all call getStoreId, so they expect the key to be present.
 */
package kz.dravevo.instashop.presentation.fragments.transaction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TransactionListFragmentArgs implements NavArgs {
  /**
   * Raw map that holds the store id boxed as a Long. Every read casts it back to long.
   */
  private final HashMap arguments = new HashMap();

  private TransactionListFragmentArgs() {
  }

  private TransactionListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TransactionListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransactionListFragmentArgs __result = new TransactionListFragmentArgs();
    bundle.setClassLoader(TransactionListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("storeId")) {
      long storeId;
      storeId = bundle.getLong("storeId");
      __result.arguments.put("storeId", storeId);
    } else {
      // storeId has no default, so a bundle without it fails here when the arguments are built.
      throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getStoreId() {
    return (long) arguments.get("storeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only a key that is present is written back, so toBundle followed by fromBundle keeps the
    // same store id.
    if (arguments.containsKey("storeId")) {
      long storeId = (long) arguments.get("storeId");
      __result.putLong("storeId", storeId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TransactionListFragmentArgs that = (TransactionListFragmentArgs) object;
    // Presence is compared before the values, so two instances differ when only one of them holds
    // a store id.
    if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
      return false;
    }
    if (getStoreId() != that.getStoreId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XOR-ing its high and low halves. For storeId 5 the high
    // half is 0, so the result is 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getStoreId() ^ (getStoreId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "TransactionListFragmentArgs{"
        + "storeId=" + getStoreId()
        + "}";
  }

  /**
   * Builds the arguments used to navigate here. The long constructor always sets a store id. The
   * copying constructor takes whatever the original held.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long storeId) {
      this.arguments.put("storeId", storeId);
    }

    @SuppressWarnings("unchecked")
    public Builder(TransactionListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TransactionListFragmentArgs build() {
      // build copies the map, so later setStoreId calls on this builder do not change an instance
      // that was already built.
      TransactionListFragmentArgs result = new TransactionListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStoreId(long storeId) {
      this.arguments.put("storeId", storeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getStoreId() {
      return (long) arguments.get("storeId");
    }
  }
}
