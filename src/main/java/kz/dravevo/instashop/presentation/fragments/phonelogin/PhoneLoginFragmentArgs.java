/*
 * Carries the two required string arguments of the phone-login screen, mobile and code, between a
 * Bundle and a typed object. fromBundle validates both keys and copies them into the internal map,
 * and toBundle writes whichever keys the map holds back out. Builder lets a caller assemble a new
 * set of values or change a copy of an existing one. equals, hashCode and toString all read
 * through the getters, so two instances match when both keys are present with equal strings.
 */
package kz.dravevo.instashop.presentation.fragments.phonelogin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PhoneLoginFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; every value stored is a String, which the getters cast back.
   */
  private final HashMap arguments = new HashMap();

  private PhoneLoginFragmentArgs() {
  }

  /**
   * Used by Builder.build. Copying the entries means later builder changes do not reach an object
   * that was already built.
   */
  private PhoneLoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhoneLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PhoneLoginFragmentArgs __result = new PhoneLoginFragmentArgs();
    // Set before any lookup so the Bundle unparcels its contents with this app's class loader.
    bundle.setClassLoader(PhoneLoginFragmentArgs.class.getClassLoader());
    // Mobile is checked before code, so a bundle missing both reports the mobile error.
    if (bundle.containsKey("mobile")) {
      String mobile;
      mobile = bundle.getString("mobile");
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobile", mobile);
    } else {
      throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobile() {
    // Yields null instead of failing if the key was never stored. Instances from fromBundle or the
    // two-argument Builder always hold both keys.
    return (String) arguments.get("mobile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCode() {
    return (String) arguments.get("code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so toBundle followed by fromBundle gives back the
    // same two values.
    if (arguments.containsKey("mobile")) {
      String mobile = (String) arguments.get("mobile");
      __result.putString("mobile", mobile);
    }
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.putString("code", code);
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
    PhoneLoginFragmentArgs that = (PhoneLoginFragmentArgs) object;
    // Key presence is compared first, then the value, with two nulls counting as equal.
    if (arguments.containsKey("mobile") != that.arguments.containsKey("mobile")) {
      return false;
    }
    if (getMobile() != null ? !getMobile().equals(that.getMobile()) : that.getMobile() != null) {
      return false;
    }
    if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
      return false;
    }
    if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Mobile's hash is folded in first and code's second, each step multiplying by 31; a missing
    // value adds 0.
    result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhoneLoginFragmentArgs{"
        + "mobile=" + getMobile()
        + ", code=" + getCode()
        + "}";
  }

  /**
   * Builds instances field by field. The two-argument constructor and each setter reject null at
   * once, and build copies the current map into a new instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String mobile, @NonNull String code) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
    }

    /**
     * Starts from an existing instance's entries, so a caller can change one value and build a new
     * object while the original stays unchanged.
     */
    public Builder(PhoneLoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PhoneLoginFragmentArgs build() {
      PhoneLoginFragmentArgs result = new PhoneLoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMobile(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCode(@NonNull String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobile() {
      return (String) arguments.get("mobile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCode() {
      return (String) arguments.get("code");
    }
  }
}
