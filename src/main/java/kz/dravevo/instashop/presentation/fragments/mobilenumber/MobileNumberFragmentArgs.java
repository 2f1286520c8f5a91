/*
 * Typed wrapper for this screen's navigation arguments: a required maskedPan string and an
 * optional navigationId int, both kept in one map keyed by argument name. fromBundle and the
 * Builder are the two ways to create it, and each rejects a missing or null maskedPan. toBundle
 * writes back only the keys present in the map. Presence matters: an absent navigationId and one
 * set to 0 read the same through the getter, but they are unequal under equals and print
 * differently in toString.
 */
package kz.dravevo.instashop.presentation.fragments.mobilenumber;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MobileNumberFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. A key is present only when that argument was supplied,
   * which toBundle and equals rely on.
   */
  private final HashMap arguments = new HashMap();

  private MobileNumberFragmentArgs() {
  }

  private MobileNumberFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MobileNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MobileNumberFragmentArgs __result = new MobileNumberFragmentArgs();
    // Set before reading so that values in the bundle resolve against this app's class loader.
    bundle.setClassLoader(MobileNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("maskedPan")) {
      String maskedPan;
      maskedPan = bundle.getString("maskedPan");
      if (maskedPan == null) {
        throw new IllegalArgumentException("Argument \"maskedPan\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("maskedPan", maskedPan);
    } else {
      throw new IllegalArgumentException("Required argument \"maskedPan\" is missing and does not have an android:defaultValue");
    }
    // When absent, navigationId is left out of the map rather than stored as zero; its getter
    // then gives 0.
    if (bundle.containsKey("navigationId")) {
      int navigationId;
      navigationId = bundle.getInt("navigationId");
      __result.arguments.put("navigationId", navigationId);
    }
    return __result;
  }

  @NonNull
  public String getMaskedPan() {
    // Cannot be null for instances built by fromBundle or the Builder, since both reject a null
    // maskedPan.
    return (String) arguments.get("maskedPan");
  }

  @SuppressWarnings("unchecked")
  public int getNavigationId() {
    // Gives the graph's default 0 when navigationId was never set. equals, hashCode and toString
    // check presence before calling it.
    return arguments.containsKey("navigationId") ? (int) arguments.get("navigationId") : 0;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("maskedPan")) {
      String maskedPan = (String) arguments.get("maskedPan");
      __outBundle.putString("maskedPan", maskedPan);
    }
    if (arguments.containsKey("navigationId")) {
      int navigationId = (int) arguments.get("navigationId");
      __outBundle.putInt("navigationId", navigationId);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MobileNumberFragmentArgs that = (MobileNumberFragmentArgs) object;
    if (arguments.containsKey("maskedPan") != that.arguments.containsKey("maskedPan")) {
      return false;
    }
    if (getMaskedPan() != null ? !getMaskedPan().equals(that.getMaskedPan()) : that.getMaskedPan() != null) {
      return false;
    }
    if (arguments.containsKey("navigationId") != that.arguments.containsKey("navigationId")) {
      return false;
    }
    if (arguments.containsKey("navigationId") && getNavigationId() != that.getNavigationId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: maskedPan "a" with no navigationId gives 31 * 1 + 97 = 128, then 31 * 128 + 0 =
    // 3968. Setting navigationId to 0 yields the same hash, which is allowed because equal hashes
    // need not mean equal objects.
    int result = 1;
    result = 31 * result + (getMaskedPan() != null ? getMaskedPan().hashCode() : 0);
    result = 31 * result + (arguments.containsKey("navigationId") ? getNavigationId() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MobileNumberFragmentArgs{"
        + "maskedPan=" + getMaskedPan()
        + ", navigationId=" + arguments.get("navigationId")
        + "}";
  }

  /**
   * Mutable builder. build copies its map into a new instance, so later setter calls do not change
   * instances already built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull String maskedPan) {
      if (maskedPan == null) {
        throw new IllegalArgumentException("Argument \"maskedPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("maskedPan", maskedPan);
    }

    /**
     * Copies the original's entries, including whether navigationId was present.
     */
    public Builder(MobileNumberFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MobileNumberFragmentArgs build() {
      MobileNumberFragmentArgs result = new MobileNumberFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMaskedPan(@NonNull String maskedPan) {
      if (maskedPan == null) {
        throw new IllegalArgumentException("Argument \"maskedPan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("maskedPan", maskedPan);
      return this;
    }

    @NonNull
    public Builder setNavigationId(int navigationId) {
      this.arguments.put("navigationId", navigationId);
      return this;
    }

    @NonNull
    public String getMaskedPan() {
      return (String) arguments.get("maskedPan");
    }

    @SuppressWarnings("unchecked")
    public int getNavigationId() {
      return arguments.containsKey("navigationId") ? (int) arguments.get("navigationId") : 0;
    }
  }
}
