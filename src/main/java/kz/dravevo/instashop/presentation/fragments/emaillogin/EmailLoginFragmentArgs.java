/*
 * fromBundle and Builder are the two ways to get an instance. The first reads and checks an
 * incoming Bundle, and the second starts from an email or from an existing instance. Both paths
 * throw IllegalArgumentException on a null email, and fromBundle also throws on a missing key, so
 * getEmail returns a non-null String. toBundle turns an instance back into a Bundle, and equals
 * and hashCode depend on the email alone.
 */
package kz.dravevo.instashop.presentation.fragments.emaillogin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of the navigation bundle, holding one required non-null String, "email".
 */
public class EmailLoginFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EmailLoginFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later Builder.setEmail calls leave the built instance unchanged.
   */
  @SuppressWarnings("unchecked")
  private EmailLoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EmailLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EmailLoginFragmentArgs __result = new EmailLoginFragmentArgs();
    // Set before reading, so anything unparceled from the bundle resolves against the app's
    // classes.
    bundle.setClassLoader(EmailLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present in every instance built here, since both ways in store it.
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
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
    EmailLoginFragmentArgs that = (EmailLoginFragmentArgs) object;
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With email "a": 31 * 1 + 97 = 128.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmailLoginFragmentArgs{"
        + "email=" + getEmail()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EmailLoginFragmentArgs original) {
      // Copies the entries into the builder's own map, so editing the builder leaves original as
      // it was.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @NonNull
    public EmailLoginFragmentArgs build() {
      // Each build returns a new instance with its own copy of the current entries.
      EmailLoginFragmentArgs result = new EmailLoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }
  }
}
