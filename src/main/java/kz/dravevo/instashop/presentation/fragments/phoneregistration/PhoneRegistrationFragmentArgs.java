/*
 * Typed holder for the two required String navigation arguments of the phone registration screen,
 * mobile and code, kept in a raw HashMap under those keys. fromBundle validates a Bundle and fills
 * a new instance, and toBundle writes the map back. The nested Builder assembles an instance from
 * values or copies another. equals, hashCode and toString all read both keys through the getters.
 */
package kz.dravevo.instashop.presentation.fragments.phoneregistration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class PhoneRegistrationFragmentArgs implements NavArgs {

    // Keys are "mobile" and "code"; instances made by fromBundle or by Builder(String, String)
    // hold both, with non-null values.
    private final HashMap arguments = new HashMap();

    private PhoneRegistrationFragmentArgs() {

    }

    private PhoneRegistrationFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static PhoneRegistrationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PhoneRegistrationFragmentArgs __result = new PhoneRegistrationFragmentArgs();
        bundle.setClassLoader(PhoneRegistrationFragmentArgs.class.getClassLoader());
        // mobile is checked before code, so a bundle missing both reports the mobile error; a key
        // present with a null value fails with a different message than an absent key.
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

    @NonNull
    public String getMobile() {
        // Unchecked cast from the raw map; returns null only if the key was never stored.
        return (String) arguments.get("mobile");
    }

    @NonNull
    public String getCode() {
        return (String) arguments.get("code");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Keys absent from the map are left out of the bundle instead of being written as null.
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
        PhoneRegistrationFragmentArgs that = (PhoneRegistrationFragmentArgs) object;
        // Each key is compared in two steps, presence first and then value via null-safe equals,
        // so a stored key never matches a missing one.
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
        // Combines mobile and then code with multiplier 31, counting null as 0; with both null the
        // result is 31 * 31 = 961, and because order matters, swapping the two values usually
        // changes the hash.
        result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
        result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Yields, for example, PhoneRegistrationFragmentArgs{mobile=m, code=c}.
        return "PhoneRegistrationFragmentArgs{"
                + "mobile=" + getMobile()
                + ", code=" + getCode()
                + "}";
    }

    // Builds or copies argument sets under the same key rules, with each setter rejecting null.
    public static class Builder {

        private final HashMap arguments = new HashMap();

        public Builder(@NonNull String mobile, @NonNull String code) {
            // mobile is validated and stored before code is checked, so a null mobile throws
            // before code is looked at.
            if (mobile == null) {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobile", mobile);
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("code", code);
        }

        public Builder(PhoneRegistrationFragmentArgs original) {
            // Copies the entries, so later setter calls on this builder leave original untouched.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public PhoneRegistrationFragmentArgs build() {
            // The private constructor copies the builder's map, so changing the builder after
            // build does not alter the returned instance.
            PhoneRegistrationFragmentArgs result = new PhoneRegistrationFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setMobile(@NonNull String mobile) {
            if (mobile == null) {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobile", mobile);
            return this;
        }

        @NonNull
        public Builder setCode(@NonNull String code) {
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("code", code);
            return this;
        }

        @NonNull
        public String getMobile() {
            return (String) arguments.get("mobile");
        }

        @NonNull
        public String getCode() {
            return (String) arguments.get("code");
        }
    }
}
